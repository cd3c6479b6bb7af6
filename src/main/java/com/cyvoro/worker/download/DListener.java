/*
 * Download listener that keeps TaskQueue in step with okdownload: whichever way a task ends, its
 * entry is removed, and the queue then posts an event for the FragmentDownList receiver. The other
 * callbacks do nothing.
 */
package com.cyvoro.worker.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.model.response.FileItem;

import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import com.liulishuo.okdownload.core.listener.DownloadListener1;

public class DListener extends DownloadListener1 {
    /**
     * Must be set before the task is enqueued, because taskEnd wraps it into the queue removal and
     * its notification.
     */
    private FileItem mFileItem;

    public FileItem getFileItem() {
        return mFileItem;
    }

    public void setFileItem(FileItem fileItem) {
        mFileItem = fileItem;
    }

    @Override
    public void taskStart(DownloadTask task, com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {
    }

    @Override
    public void retry(final DownloadTask task, final ResumeFailedCause cause) {
    }

    @Override
    public void connected(DownloadTask task, int blockCount,
                          long currentOffset, long totalLength) {
    }

    @Override
    public void progress(DownloadTask task, long currentOffset,
                         long totalLength) {
    }

    @Override
    public void taskEnd(DownloadTask task, com.liulishuo.okdownload.core.cause.EndCause cause,
                        @Nullable Exception realCause, @NonNull com.liulishuo.okdownload.core.listener.assist.Listener1Assist.Listener1Model model) {
        // A fresh wrapper is enough: removeTask matches on the DownloadTask reference, not on the
        // FileTask object, and this runs for every end cause, errors and cancels included.
        FileTask fileTask = new FileTask(task,mFileItem);
        TaskQueue.get().removeTask(fileTask);
    }
}
