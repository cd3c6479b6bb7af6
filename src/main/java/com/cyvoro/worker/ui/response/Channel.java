/*
 * Pairs a receiver name with a payload of generic type Target, plus an untyped extra value and a
 * keyword, and prints all four in toString. The three constructors set nothing, the receiver, or
 * the receiver and payload; hands then starts null and keyword the empty string, and keyword is
 * reached only through its public field.
 */
package com.cyvoro.worker.ui.response;

public class Channel<Target> {

    //接收者
    private String receiver;
    private Target object;

    public Object hands;
    public String keyword = "";

    public Channel() {
    }

    public Object getHands() {
        return hands;
    }

    public Target getObject() {
        return object;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setHands(Object hands) {
        this.hands = hands;
    }

    public void setObject(Target object) {
        this.object = object;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    @Override
    public String toString() {
        return "Channel{" +
                "receiver='" + receiver + '\'' +
                ", object=" + object +
                ", hands=" + hands +
                ", keyword='" + keyword + '\'' +
                '}';
    }

    public Channel(String receiver) {
        this.receiver = receiver;
    }

    public Channel(String receiver, Target object) {
        this.receiver = receiver;
        this.object = object;
    }
}
