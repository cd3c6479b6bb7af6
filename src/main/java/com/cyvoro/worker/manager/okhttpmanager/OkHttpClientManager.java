/*
 * Turns RequestParams into OkHttp requests on one shared client. The client has 60-second connect,
 * read and write timeouts and reuses its connection pool for every call. Both methods call
 * onRequestStart on the caller's thread and then enqueue, so results reach the callback on an
 * OkHttp worker thread.
 */
package com.cyvoro.worker.manager.okhttpmanager;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * One shared OkHttp client; get and post send RequestParams asynchronously to the callback.
 */
public class OkHttpClientManager {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();


    public static void get(String url, RequestParams params, BaseCallback callback) {
        // HttpUrl.get throws IllegalArgumentException for a string that is not an http or https
        // URL; this happens before onRequestStart runs.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
            // Only urlParams go into the query, each pair percent-encoded and appended in put
            // order. For example {page=1, q=a b} gives ?page=1&q=a%20b.
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        callback.onRequestStart();
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(callback);
    }

    public static void post(String url, RequestParams params, BaseCallback callback) {
        RequestBody body;
        // Without files the body is a urlencoded form. Any file switches the whole request to
        // multipart/form-data, with text fields sent as plain parts.
        if (params.fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
                multi.addFormDataPart(e.getKey(), e.getValue());
            }
            for (Map.Entry<String, File> e : params.fileParams.entrySet()) {
                // The part's file name is File.getName and the content is always labelled
                // octet-stream; the file is read when the body is written, not here.
                multi.addFormDataPart(e.getKey(), e.getValue().getName(),
                        RequestBody.create(e.getValue(), MediaType.parse("application/octet-stream")));
            }
            body = multi.build();
        }
        callback.onRequestStart();
        client.newCall(new Request.Builder().url(url).post(body).build()).enqueue(callback);
    }
}
