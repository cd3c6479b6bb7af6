package com.cyvoro.worker.download;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.model.response.FileItem;

import m9.c_2;

import p9.b_2;

import w9.a_2;

/**
 * Listener whose only work is dropping the ended task from TaskQueue; all other callbacks do
 * nothing.
 */
public class DListener extends a_2 {
    private FileItem mFileItem;

    public FileItem getFileItem() {
        return mFileItem;
    }

    public void setFileItem(FileItem fileItem) {
        mFileItem = fileItem;
    }

    @Override
    public void taskStart(c_2 task, x9.a_2.b_2 model) {
    }

    @Override
    public void retry(final c_2 task, final b_2 cause) {
    }

    @Override
    public void connected(c_2 task, int blockCount,
                          long currentOffset, long totalLength) {
    }

    @Override
    public void progress(c_2 task, long currentOffset,
                         long totalLength) {
    }

    @Override
    public void taskEnd(c_2 task, p9.a_2 cause,
                        @Nullable Exception realCause, @NonNull x9.a_2.b_2 model) {
        // This wrapper is only a lookup key. removeTask matches by task reference, so mFileItem
        // does not decide which entry goes.
        FileTask fileTask = new FileTask(task,mFileItem);
        TaskQueue.get().removeTask(fileTask);
    }
}
