/*
 * Console entry point that reads the cached user, saves a fresh UserModel, and creates an
 * OperationCallbacks that overrides nothing.
 */
package com.cyvoro.worker.cache;

import com.cyvoro.worker.callback.OperationCallbacks;
import com.cyvoro.worker.model.UserModel;

public class Test {
    public static void main(String[] args) {
        System.out.println("12345");
        UserModel user = Cache.getUser();
        Cache.saveUser(new UserModel());

        OperationCallbacks mOperationCallbacks = new OperationCallbacks() {

        };

    }
}
