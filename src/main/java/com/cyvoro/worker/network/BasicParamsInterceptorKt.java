/*
 * Reads a request body fully into memory and returns it as UTF-8 text, or an empty string for
 * null.
 */
package com.cyvoro.worker.network;

import okhttp3.RequestBody;

import java.io.IOException;

import okio.Buffer;

public  final class BasicParamsInterceptorKt {

    public static final String bodyToString(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }

        Buffer  buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }
}
