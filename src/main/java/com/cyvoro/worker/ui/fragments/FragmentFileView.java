/*
 * File preview page that reads a file path and name from the host activity's extras. It adds a
 * full-size reader view to the page's root and opens the file in it only when the reader accepts
 * the file's type. The reader is stopped when the fragment is destroyed, and there is no list data
 * to load.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.ImageUtil;
import com.tencent.smtt.sdk.TbsReaderView;

/**
 * Previews a downloaded file ("X5文件预览"): the host activity's extras give filePath and fileName;
 * the file opens in a TbsReaderView when the reader takes its type.
 */
public class FragmentFileView extends BaseFragment {
    private TbsReaderView mTbsReaderView;
    private String filePath;
    private String fileName;

    @Override
    public void initActivityBundle(Bundle bundle) {
        filePath = bundle.getString("filePath");
        fileName = bundle.getString("fileName");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_file_view;
    }

    @Override
    View initView(View parent) {
        // Without a file name the activity keeps whatever title it already had.
        if (fileName != null) mActivity.setTitle(fileName);
        // The reader's callback ignores every event.
        mTbsReaderView = new TbsReaderView(mActivity, (actionType, args, result) -> {
        });
        ((ViewGroup) parent).addView(mTbsReaderView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // preOpen is asked with the type derived from the path; a false result leaves the page
        // blank and shows no error.
        if (mTbsReaderView.preOpen(ImageUtil.getFileType(filePath), false)) {
            Bundle bundle = new Bundle();
            bundle.putString("filePath", filePath);
            bundle.putString("tempPath", mContext.getCacheDir().getPath());
            mTbsReaderView.openFile(bundle);
        }
        return parent;
    }

    @Override
    void getFirstData() {
    }

    @Override
    void getNextData() {
    }

    @Override
    public void onDestroy() {
        if (mTbsReaderView != null) mTbsReaderView.onStop();
        super.onDestroy();
    }
}
