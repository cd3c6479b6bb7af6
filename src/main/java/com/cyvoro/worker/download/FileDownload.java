/*
 * Starts a download of a FileItem into the app's yxgDownload folder and records it in TaskQueue;
 * type selects the listener, 0 for DListener and 1 for EListener, which also opens the file once
 * it completes.
 */
package com.cyvoro.worker.download;

import com.blankj.utilcode.util.PathUtils;
import com.cyvoro.worker.model.response.FileItem;

import java.io.File;
import java.io.IOException;

import com.liulishuo.okdownload.DownloadTask;

public class FileDownload {
    public static void addTask(FileItem fileItem,int type){
        String fileDir = PathUtils.getAppDataPathExternalFirst() + "/yxgDownload";
        File dir = new File(fileDir);
        if(!dir.exists()){
            // mkdir creates only the last folder, so the parent data path must already exist.
            dir.mkdir();
        }
        if(!isInsideDir(dir, new File(dir, fileItem.getUp_filename()))){
            return;
        }
        // okdownload reports progress at most every 30 ms, and with passIfAlreadyCompleted false
        // an earlier completed copy is downloaded again.
        DownloadTask.Builder builder = new DownloadTask.Builder(fileItem.getUp_file_ossurl(), dir)
                .setFilename(fileItem.getUp_filename()) // the filename
                .setMinIntervalMillisCallbackProcess(30)
                .setPassIfAlreadyCompleted(false);
        DownloadTask task = builder.build();
        FileTask fileTask = new FileTask(task,fileItem);
        // Registered before enqueue so the entry exists when a listener's taskEnd removes it.
        TaskQueue.get().addTask(fileTask);
        if(type==0){
            DListener dListener = new DListener();
            dListener.setFileItem(fileItem);
            task.enqueue(dListener);
        }else if(type==1){
            EListener eListener = new EListener();
            eListener.setFileItem(fileItem);
            task.enqueue(eListener);
        }
    }

    private static boolean isInsideDir(File dir, File file){
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
