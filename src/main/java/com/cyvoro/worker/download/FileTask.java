/*
 * Pairs an okdownload task with the FileItem it fetches, so queue entries can be matched by task
 * and reported by item.
 */
package com.cyvoro.worker.download;

import com.cyvoro.worker.model.response.FileItem;

import com.liulishuo.okdownload.DownloadTask;

public class FileTask {
    public FileTask(DownloadTask downloadTask, FileItem fileItem) {
        mDownloadTask = downloadTask;
        mFileItem = fileItem;
    }

    public DownloadTask getDownloadTask() {
        return mDownloadTask;
    }

    public FileItem getFileItem() {
        return mFileItem;
    }

    /**
     * TaskQueue.removeTask compares this reference, not the FileTask itself.
     */
    private DownloadTask mDownloadTask;
    private FileItem mFileItem;

    public void setDownloadTask(DownloadTask downloadTask) {
        mDownloadTask = downloadTask;
    }

    public void setFileItem(FileItem fileItem) {
        mFileItem = fileItem;
    }
}
