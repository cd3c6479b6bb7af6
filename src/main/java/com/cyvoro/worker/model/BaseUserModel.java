/*
 * The user id, token, admin id and username common to every logged-in user, as the list item base
 * type.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.adapter.BaseListAdapter;

/**
 * The account fields the server sends for every user; UserModel adds the rest.
 */
public class BaseUserModel extends BaseListAdapter.IdNameItem {
    public String userid;
    public String token;
    public String adminid;
    public String username;

    public String getUserid() {
        return userid;
    }

    public String getToken() {
        return token;
    }
}
