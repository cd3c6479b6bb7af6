/*
 * Holds the process-wide list of downloads in progress; entries are added when a download starts
 * and removed by the listeners when it ends, each removal posting an EventBus Channel addressed to
 * FragmentDownList that carries the finished FileItem.
 */
package com.cyvoro.worker.download;

import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TaskQueue {
    private ArrayList<FileTask> allTasks = new ArrayList<>();

    public static class SingletonHolder {
        /**
         * Created when get is first called, with class initialization making it happen once.
         */
        private static TaskQueue instance = new TaskQueue();

        private SingletonHolder() {
        }
    }

    public static TaskQueue get() {
        return SingletonHolder.instance;
    }

    private TaskQueue() {
    }

    public void addTask(final FileTask task) {
        Common.showLog("TaskQueue addTask " + task.toString());
        allTasks.add(task);
    }

    public void clearTask() {
        allTasks.clear();
    }

    public ArrayList<FileTask> getTasks() {
        // Returns the live list, so callers see later additions and removals.
        return allTasks;
    }

    public void removeTask(final FileTask task) {
        for (int i = 0; i < allTasks.size(); i++) {
            // Matches by DownloadTask reference, so a wrapper built in a listener finds the entry
            // added by FileDownload.
            if (allTasks.get(i).getDownloadTask() == task.getDownloadTask()) {
                Common.showLog("TaskQueue removeTask " + task.toString());
                FileTask fileTask = allTasks.get(i);
                allTasks.remove(i);

                Common.showLog("下载好了 TaskQueue" + i);
                Channel<FileItem> channel = new Channel<>();
                channel.setReceiver("FragmentDownList");
                channel.setObject(fileTask.getFileItem());
                EventBus.getDefault().post(channel);
            }
        }
    }
}
