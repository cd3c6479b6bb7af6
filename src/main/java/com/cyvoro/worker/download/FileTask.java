package com.cyvoro.worker.download;

import com.cyvoro.worker.model.response.FileItem;

import m9.c_2;

/**
 * Pairs a download task with its item. TaskQueue tells entries apart by the task reference only,
 * so two FileTasks sharing a task count as the same entry.
 */
public class FileTask {
    public FileTask(c_2 downloadTask, FileItem fileItem) {
        mDownloadTask = downloadTask;
        mFileItem = fileItem;
    }

    public c_2 getDownloadTask() {
        return mDownloadTask;
    }

    public FileItem getFileItem() {
        return mFileItem;
    }

    private c_2 mDownloadTask;
    private FileItem mFileItem;

    public void setDownloadTask(c_2 downloadTask) {
        mDownloadTask = downloadTask;
    }

    public void setFileItem(FileItem fileItem) {
        mFileItem = fileItem;
    }
}
