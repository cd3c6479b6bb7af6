/*
 * Binds FileItem entries to recy_download_item rows, showing the uploaded file name and a
 * TextProgressBar button. The item's downloaded flag sets the button text and the click code sent
 * to the inherited item click listener: 1 for a downloaded file, 0 for one still to fetch.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.RecyDownloadItemBinding;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.widget.TextProgressBar;

import java.util.List;

public class DownListAdapter extends BaseAdapter<FileItem, RecyDownloadItemBinding> {



    public DownListAdapter(List<FileItem> fileItems, Context context) {
        super(fileItems, context);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_download_item;
    }

    @Override
    public void bindData(FileItem target, ViewHolder<RecyDownloadItemBinding> holder, int position) {
        holder.baseBind.fileNameS.setText(YXGApp.getIdString(R.string.batch_format_string_3732) + target.getUp_filename());

        // The handler is chosen again on every bind. A row whose item changes to downloaded
        // switches from code 0 to code 1 once it is rebound.
        if (target.isHasDownload()) {

            ((TextProgressBar) holder.baseBind.downloadNow).setText("已下载，点击查看");

            holder.baseBind.downloadNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is used without a null check, so it must be set before the
                    // button is tapped.
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });

        } else {
            ((TextProgressBar) holder.baseBind.downloadNow).setText(YXGApp.getIdString(R.string.batch_format_string_3733));
            holder.baseBind.downloadNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            });

        }

    }


}
