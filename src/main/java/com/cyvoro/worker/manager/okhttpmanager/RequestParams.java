/*
 * Collects a request's fields in two ordered maps, text and files, for OkHttpClientManager to read
 * directly.
 */
package com.cyvoro.worker.manager.okhttpmanager;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * Form fields of one request; a File value is sent as a multipart file part. A repeated key keeps
 * the last value.
 */
public class RequestParams {
    /**
     * Package-private so OkHttpClientManager can read them; LinkedHashMap keeps put order, so
     * fields go out in the order they were added.
     */
    final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        if (value instanceof File) {
            fileParams.put(key, (File) value);
        } else {
            // null becomes "", anything else String.valueOf, e.g. put("count", 3) stores "3".
            urlParams.put(key, value == null ? "" : String.valueOf(value));
        }
    }

    @Override
    public String toString() {
        // With no files only the text map prints, e.g. {page=1}.
        return urlParams + (fileParams.isEmpty() ? "" : " files=" + fileParams);
    }
}
