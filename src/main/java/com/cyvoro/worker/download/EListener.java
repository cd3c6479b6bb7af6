package com.cyvoro.worker.download;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.m_2;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.response.FileItem;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;

import java.io.File;
import java.io.IOException;

import m9.c_2;

import p9.b_2;

import w9.a_2;

/**
 * Like DListener, but after the task ends it also opens the downloaded item.
 */
public class EListener extends a_2 {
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
        // Runs on every task end, whatever cause and realCause hold.
        FileTask fileTask = new FileTask(task,mFileItem);
        TaskQueue.get().removeTask(fileTask);

        // Same folder as FileDownload uses. mFileItem must be set before taskEnd runs, or
        // getUp_filename throws a NullPointerException.
        String fileDir = m_2.b() + "/yxgDownload";
        File file = new File(fileDir,mFileItem.getUp_filename());
        // A name such as "../x" that resolves outside yxgDownload opens nothing.
        if(!isInsideDir(new File(fileDir), file)){
            return;
        }
        // Photos go to an external viewer as image/jpeg, and only if the file exists. Other files
        // go to SingleFragmentActivity with name and path extras.
        if(mFileItem.isPhoto()){
            //查看图片
            if(file.exists()){
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.setDataAndType(uri,"image/jpeg");
                com.blankj.utilcode.util.a_2.e(intent);
            }
        }else{
            //查看文件
            Intent intent = new Intent(YXGApp.getInstance(),SingleFragmentActivity.class);
            intent.putExtra("dataType", "X5文件预览");
            intent.putExtra("fileName",mFileItem.getUp_filename());
            intent.putExtra("filePath",file.getPath());
            com.blankj.utilcode.util.a_2.e(intent);
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. Adding the separator keeps a sibling like
     * "/yxgDownload2/a" from matching "/yxgDownload". Any IOException counts as outside.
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
