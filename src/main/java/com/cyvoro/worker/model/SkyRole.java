/*
 * Wraps an integer role code. isSky is true for any non-zero value, while each other check matches
 * exactly one value from 1 to 5. A non-zero code outside 1..5 counts as Sky but matches none of
 * the specific roles.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

public class SkyRole implements Serializable {
    private static final long serialVersionUID = -5723367514575018378L;
    /**
     * 0 is the default from both the field initializer and the no-argument constructor, and it
     * means not Sky.
     */
    public int role = 0;

    public SkyRole() {
        role = 0;
    }

    public SkyRole(int role) {
        this.role = role;
    }

    public boolean isSky(){
        return role !=0;
    }

    public boolean isManager(){
        return role == 1;
    }

    public boolean isDepot(){
        return role == 2;
    }

    public boolean isFixScreen(){
        return role == 3;
    }

    public boolean isInnerFix(){
        return role == 4;
    }

    public boolean isMaster(){
        return role == 5;
    }

    @Override
    public String toString() {
        return "SkyRole{" +
                "role=" + role +
                '}';
    }
}
