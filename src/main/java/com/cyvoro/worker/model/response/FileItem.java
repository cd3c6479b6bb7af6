/*
 * Describes one uploaded file by its id, delete flag, uploader, time, type, two URLs and stored
 * file name, plus a hasDownload flag that starts false. isPhoto decides whether the file is an
 * image by looking at the stored file name alone, never at the file's contents or its type field.
 */
package com.cyvoro.worker.model.response;

import android.text.TextUtils;

public class FileItem {

    private String id;
    private String flag;//删除标记 0：正常
    private String up_person;
    private String up_name;
    private String up_time;
    private String up_type;
    private String up_fileurl;
    private String up_file_ossurl;
    /**
     * Changes only through setHasDownload; nothing here checks the file itself.
     */
    private boolean hasDownload = false;
    /**
     * Read and written through getUp_filename and setUp_filename, whose names do not match this
     * field.
     */
    private String up_old_filename;

    public String getFlag() {
        return flag;
    }

    public String getId() {
        return id;
    }

    public String getUp_file_ossurl() {
        return up_file_ossurl;
    }

    public String getUp_filename() {
        return up_old_filename;
    }

    public boolean isHasDownload() {
        return hasDownload;
    }

    public String getUp_fileurl() {
        return up_fileurl;
    }

    public String getUp_name() {
        return up_name;
    }

    public String getUp_person() {
        return up_person;
    }

    public String getUp_time() {
        return up_time;
    }

    public String getUp_type() {
        return up_type;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setHasDownload(boolean hasDownload) {
        this.hasDownload = hasDownload;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUp_file_ossurl(String up_file_ossurl) {
        this.up_file_ossurl = up_file_ossurl;
    }

    public void setUp_filename(String up_filename) {
        this.up_old_filename = up_filename;
    }

    public void setUp_fileurl(String up_fileurl) {
        this.up_fileurl = up_fileurl;
    }

    public void setUp_name(String up_name) {
        this.up_name = up_name;
    }

    public void setUp_person(String up_person) {
        this.up_person = up_person;
    }

    public void setUp_time(String up_time) {
        this.up_time = up_time;
    }

    public void setUp_type(String up_type) {
        this.up_type = up_type;
    }

    /**
     * Returns false when the name is null or empty, since TextUtils.isEmpty covers both; otherwise
     * it matches case-sensitive substrings anywhere in the name rather than the extension, so
     * "a.png" gives true and "A.PNG" gives false.
     */
    public boolean isPhoto()
    {
        if (TextUtils.isEmpty(up_old_filename))
            return false;

        return up_old_filename.contains("jpg") || up_old_filename.contains("jpeg") || up_old_filename.contains("png");
    }
}
