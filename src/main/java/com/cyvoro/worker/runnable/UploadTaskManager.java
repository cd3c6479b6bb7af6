/*
 * Keeps one shared FIFO queue of UploadFileTask objects and refuses any task whose file URL was
 * seen before. Producers call addDownloadTask, which appends to the tail. A consumer polls
 * getDownloadTask, which takes from the head or returns null when the queue is empty.
 */
package com.cyvoro.worker.runnable;

import android.util.Log;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class UploadTaskManager {

    private final LinkedList<UploadFileTask> downloadTasks = new LinkedList<>();
    /**
     * Holds every URL ever accepted. Entries are only ever added, so a URL whose task has already
     * been taken off the queue still blocks a later task with the same URL.
     */
    private final Set<String> taskIdSet = new HashSet<>();

    private static UploadTaskManager sUploadTaskManager;

    private UploadTaskManager() {

    }

    public static synchronized UploadTaskManager getInstance() {
        if (sUploadTaskManager == null) {
            sUploadTaskManager = new UploadTaskManager();
        }
        return sUploadTaskManager;
    }

    public void addDownloadTask(UploadFileTask task) {
        synchronized (downloadTasks) {
            // The queue lock is held while isTaskRepeat takes the set lock, so the check and the
            // append happen as one step. The two locks are always taken in this order.
            if (!isTaskRepeat(task.getFileUrl())) {
                downloadTasks.addLast(task);
            }
        }
    }

    public UploadFileTask getDownloadTask() {
        synchronized (downloadTasks) {
            if (downloadTasks.size() > 0) {
                Log.d("UploadTask", "上传管理器增加任务：取出任务");
                return downloadTasks.removeFirst();
            } else {
                return null;
            }
        }
    }


    /**
     * 判断任务是否已添加过，未添加过则记录下来
     * 防止相同文件重复添加
     */
    public boolean isTaskRepeat(String fileName) {
        synchronized (taskIdSet) {
            if (taskIdSet.contains(fileName)) {
                return true;
            } else {
                Log.d("UploadTask", YXGApp.getIdString(R.string.batch_format_string_6163) + fileName);
                taskIdSet.add(fileName);
                return false;
            }
        }
    }


}
