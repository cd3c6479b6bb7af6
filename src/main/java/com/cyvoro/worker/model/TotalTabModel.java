/*
 * Holds one tab's total entry: its position, a TotalType, an integer state and an optional
 * message, built by one of two constructors and printed by toString.
 */
package com.cyvoro.worker.model;

import com.cyvoro.worker.enumtypes.TotalType;

public class TotalTabModel {

    public int tabIndex;
    public int state;
    public TotalType type;
    public String message;

    public TotalTabModel(int tabIndex, TotalType type, int state) {
        this.tabIndex = tabIndex;
        this.type = type;
        this.state = state;
    }

    /**
     * Same as the three-argument constructor but also sets message, which otherwise stays null.
     */
    public TotalTabModel(int tabIndex, TotalType type, int state, String message) {
        this.tabIndex = tabIndex;
        this.type = type;
        this.state = state;
        this.message = message;
    }

    @Override
    public String toString() {
        return "TotalCountModel{" +
                "tabIndex=" + tabIndex +
                ", state=" + state +
                ", type=" + type +
                ", message=" + message +
                '}';
    }
}
