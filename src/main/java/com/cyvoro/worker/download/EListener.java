/*
 * Download listener that removes the finished task from TaskQueue and, only for a completed
 * download, opens the saved file: photos go to any app handling an image view intent, other files
 * to SingleFragmentActivity with the name and path as extras.
 */
package com.cyvoro.worker.download;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PathUtils;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;

import java.io.File;
import java.io.IOException;

import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.cause.ResumeFailedCause;

import com.liulishuo.okdownload.core.listener.DownloadListener1;

/**
 * Like DListener, but after the task completes it also opens the downloaded item.
 */
public class EListener extends DownloadListener1 {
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
        // Removal comes before the cause check so that errors and cancels also leave the queue and
        // fire the list notification.
        FileTask fileTask = new FileTask(task,mFileItem);
        TaskQueue.get().removeTask(fileTask);
        if(cause != com.liulishuo.okdownload.core.cause.EndCause.COMPLETED){
            return;
        }

        // Rebuilds the same path FileDownload saved to, so the two must stay in step.
        String fileDir = PathUtils.getAppDataPathExternalFirst() + "/yxgDownload";
        File file = new File(fileDir,mFileItem.getUp_filename());
        // Checked again because the filename comes from the FileItem; a name that resolves outside
        // the folder stops the opening.
        if(!isInsideDir(new File(fileDir), file)){
            return;
        }
        if(mFileItem.isPhoto()){
            //查看图片
            if(file.exists()){
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // NEW_TASK lets the view intent start when the current context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // Every photo is offered as image/jpeg whatever its real format.
                intent.setDataAndType(uri,"image/jpeg");
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            }
        }else{
            //查看文件
            Intent intent = new Intent(YXGApp.getInstance(),SingleFragmentActivity.class);
            intent.putExtra("dataType", "X5文件预览");
            intent.putExtra("fileName",mFileItem.getUp_filename());
            // The path is the resolved location inside the download folder.
            intent.putExtra("filePath",file.getPath());
            com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
        }
    }

    /**
     * Compares canonical paths, which resolve .. and symlinks, and appends a separator to the base
     * so that /data/yxgDownload2/a does not count as inside /data/yxgDownload. Any IOException
     * counts as outside.
     */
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
