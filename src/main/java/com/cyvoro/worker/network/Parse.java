/*
 * Turns a JSON string into an object of the given Type through the shared YXGApp.sGson.
 */
package com.cyvoro.worker.network;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.utils.LogUtils;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a server reply into the given type with the app's Gson; a reply that is not valid JSON
 * for that type gives null.
 */
public class Parse {
    public static <T> T parse(String json, Type type) {
        try {
            return YXGApp.sGson.fromJson(json, type);
        } catch (JsonParseException e) {
            LogUtils.LOGE("Parse", "parse failed: " + json);
            return null;
        }
    }
}
