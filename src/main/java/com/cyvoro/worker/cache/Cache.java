/*
 * Persists objects as Gson JSON strings in the private "local_cache" SharedPreferences file, one
 * key per object; only the user model under "local_user" is stored so far. save writes
 * asynchronously with apply, and get returns null when the key is absent or holds an empty string.
 */
package com.cyvoro.worker.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;

public class Cache {

    private final static String TITLE = "local_cache";
    private final static String USER_KEY = "local_user";

    //通用
    private static <T> void save(T value, String key) {
        SharedPreferences pref = YXGApp.getInstance().getSharedPreferences(TITLE, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        String json = YXGApp.sGson.toJson(value);
        edit.putString(key, json);
        // apply writes to disk in the background, but a following get sees the new value in memory
        // at once.
        edit.apply();
    }

    private static <T> T get(Class<T> tClass, String key) {
        SharedPreferences pref = YXGApp.getInstance().getSharedPreferences(TITLE, Context.MODE_PRIVATE);
        String json = pref.getString(key, "");
        T bean = null;
        if (!TextUtils.isEmpty(json)) {
            bean = YXGApp.sGson.fromJson(json, tClass);
        }
        return bean;
    }

    //保存用户信息
    public static void saveUser(UserModel user) {
        save(user, USER_KEY);
    }

    //获取用户信息
    public static UserModel getUser() {
        return get(UserModel.class, USER_KEY);
    }
}
