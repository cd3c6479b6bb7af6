/*
 * Captures the user model from the Network singleton once, in the constructor, and returns that
 * same reference from getUser; a later replacement of the singleton's model object is not seen
 * here.
 */
package com.cyvoro.worker.viewmodel;

import app.base.BaseViewModel;

import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;

public class AppViewModel extends BaseViewModel {


    public final UserModel getUser() {
        return user;
    }

    private final UserModel user;


    private int page = 1;
    private int pageSize = 20;

    public AppViewModel() {
        super();
        user = Network.getInstance().getUserModel();
    }

}
