/*
 * Lists the files the user can download, 20 per page, and marks each file already stored in the
 * local download folder. A row action of 0 queues a download through FileDownload, and an action
 * of 1 opens the local copy: photos go to an image viewer, and other files go to a preview screen
 * in SingleFragmentActivity. Storage and phone permissions are requested on creation, and denial
 * closes the screen. EventBus Channel messages carrying a FileItem mark it as downloaded and
 * redraw the list.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.PathUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.download.FileDownload;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.perm.PermissionManager;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.DownListAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CameraUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class FragmentDownList extends BaseListFragment<BaseListResponse<FileItem>, DownListAdapter, FileItem> {

    /**
     * Needed so onMessage receives Channel posts.
     */
    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_3115);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The log runs even after finish on denial, and returning null satisfies the callback's
        // required return value.
        PermissionManager.Companion.from(this)
                .request(Arrays.asList(CameraUtils.STORAGE_AND_PHONE))
                .rationale("我们需要读写文件夹的权限来保存和查看文件")
                .checkPermission(result -> {
                    if(!result)
                        finish();
                    Log.d(className, "checkPermission success=" + result);
                    return null;
                });
    }

    @Override
    public void initAdapter() {
        mAdapter = new DownListAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos, int action) {
                if(action == 0) {

                    FileDownload.addTask(allItems.get(pos), 0);

                } else if (action == 1) {
                    // A null file means the name resolved outside the download folder, so nothing
                    // is opened.
                    File file = downloadFile(allItems.get(pos).getUp_filename());
                    if (file == null) {
                        return;
                    }
                    // A photo opens only when the local file exists, while a non-photo is handed
                    // to the preview screen with its path whether or not the file is present.
                    if (allItems.get(pos).isPhoto()) {
                        if(file.exists()) {
                            Uri uri = Uri.fromFile(file);
                            Intent view_intent = new Intent();
                            view_intent.setAction(Intent.ACTION_VIEW);//设置动作
                            view_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            view_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//读取权限
                            view_intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//写入权限
                            view_intent.setDataAndType(uri, "image/jpeg");
                            startActivity(view_intent);
                        }
                    } else {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("dataType", "X5文件预览");
                        intent.putExtra("fileName", allItems.get(pos).getUp_filename());
                        intent.putExtra("filePath", file.getPath());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public Observable<BaseListResponse<FileItem>> initApi() {
        return Retro.get().getDownLoadList(mUserModel.getToken(), mUserModel.getUserid(), nowPage, 20);
    }

    /**
     * Only resolves a path under the external-first app data folder plus "/yxgDownload" and
     * fetches nothing; a name such as "a.pdf" yields that file, while a name whose canonical path
     * leaves the folder, such as "../x", returns null, and an IOException also gives null.
     */
    private static File downloadFile(String name) {
        File base = new File(PathUtils.getAppDataPathExternalFirst() + "/yxgDownload");
        File file = new File(base, name);
        try {
            // The trailing separator stops a sibling folder that merely starts with the same name
            // from passing the prefix check.
            String basePath = base.getCanonicalPath() + File.separator;
            if (file.getCanonicalPath().startsWith(basePath)) {
                return file;
            }
        } catch (IOException e) {
            Log.d("FragmentDownList", "downloadFile failed " + e.getMessage());
        }
        return null;
    }

    private void success(String s) {

    }

    private void error(String s) {

    }


    /**
     * A null or empty page defers to the base class; otherwise each item whose local file exists
     * and is longer than 20 bytes is flagged as downloaded before the page is shown.
     */
    @Override
    public List<FileItem> presentData() {
        if (mResponse == null || mResponse.getList() == null || mResponse.getList().size() == 0) {
            return super.presentData();
        } else {
            List<FileItem> presentList = mResponse.getList();
            for (FileItem item : presentList) {
                File root = downloadFile(item.getUp_filename());
                if (root != null && root.exists() && root.length() > 20) {
                    item.setHasDownload(true);
                }
            }
            return presentList;
        }
    }

    /**
     * Assumes the Channel carries a FileItem; only the first row with an equal id is flagged, and
     * the whole adapter is refreshed even when no row matched.
     */
    @Override
    public void onMessage(Channel channel) {
        FileItem changeData = (FileItem) channel.getObject();
        for (FileItem item : allItems) {
            if (item.getId().equals(changeData.getId())) {
                item.setHasDownload(true);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }


}
