/*
 * A Runnable that uploads one order picture through OSSHelper. run first tells the manager the
 * upload has started, and the callback later reports the outcome with this same task, which the
 * manager can match by getFileUrl.
 */
package com.cyvoro.worker.runnable;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.manager.UploadManager;
import com.cyvoro.worker.utils.OSSHelper;

/**
 * Uploads one order picture and reports started / complete / failed to the upload manager.
 */
public class UploadFileTask implements Runnable {

    private final UploadManager mManager;
    private final OrderPicManager.OrderPicItem mItem;

    public UploadFileTask(UploadManager manager, OrderPicManager.OrderPicItem item) {
        mManager = manager;
        mItem = item;
    }

    public OrderPicManager.OrderPicItem getOrderPicItem() {
        return mItem;
    }

    /**
     * The local file, which identifies the task.
     */
    public String getFileUrl() {
        return mItem.getLocalPath();
    }

    @Override
    public void run() {
        mManager.handleState(this, UploadManager.UPLOAD_STARTED);
        OSSHelper.getInstance(YXGApp.getInstance()).uploadFile(0, mItem.getPicName(), mItem.getLocalPath(),
                new SimpleCallbck() {
                    @Override
                    public void onSuccess(Object type, String key, String size) {
                        // The item gets its remote URL (OSSBASE_URL plus the returned key), its
                        // size and upload state 1 before the manager is told, so the manager sees
                        // a finished item.
                        mItem.setPicUrl(OSSHelper.OSSBASE_URL + key);
                        mItem.imageSize = size;
                        mItem.setUploadState(1);
                        mManager.handleState(UploadFileTask.this, UploadManager.UPLOAD_COMPLETE);
                    }

                    @Override
                    public void onFailure(Object type, String file, String error) {
                        // A failure leaves the item's URL, size and state as they were.
                        mManager.handleState(UploadFileTask.this, UploadManager.UPLOAD_FAILED);
                    }
                });
    }
}
