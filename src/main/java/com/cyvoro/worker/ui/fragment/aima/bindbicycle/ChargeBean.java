/*
 * Serializable data holder for a charge record. It carries the QR url and the pending and
 * processed counts read by BindBicycleFragment, plus id, user, creation time, type, contact and
 * card fields. Every value is a String, including the counts. Only id, mobile and realname are set
 * by the constructors; the other seven fields stay null until their setters are called. toString
 * prints all ten fields and is what the fragment's logging shows.
 */
package com.cyvoro.worker.ui.fragment.aima.bindbicycle;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChargeBean implements Serializable {
    private String card_id;
    private String created;
    private String id;
    private String mobile;
    /**
     * Counts are kept as text; BindAdapter.showCount decides whether a count is shown by
     * converting it with ExtensionsKt.getInt.
     */
    private String pendingCount;
    private String processedCount;
    private String realname;
    private String type;
    private String url;
    private String user_id;

    /**
     * Leaves url and both counts null, so a bean built here and bound directly clears the QR code
     * and counts.
     */
    public ChargeBean(String id, String mobile, String realname) {
        this.id = id;
        this.mobile = mobile;
        this.realname = realname;
    }

    public final String getCard_id() {
        return this.card_id;
    }

    public final String getCreated() {
        return this.created;
    }

    public final String getId() {
        return this.id;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getPendingCount() {
        return this.pendingCount;
    }

    public final String getProcessedCount() {
        return this.processedCount;
    }

    public final String getRealname() {
        return this.realname;
    }

    public final String getType() {
        return this.type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final void setCard_id(String card_id) {
        this.card_id = card_id;
    }

    public final void setCreated(String created) {
        this.created = created;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setPendingCount(String pendingCount) {
        this.pendingCount = pendingCount;
    }

    public final void setProcessedCount(String processedCount) {
        this.processedCount = processedCount;
    }

    public final void setRealname(String realname) {
        this.realname = realname;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Fields are printed with url and the two counts first, then the rest, so the values the
        // screen uses lead the log line.
        StringBuilder sb = new StringBuilder("ChargeBean(url=");
        sb.append(this.url);
        sb.append(", pendingCount=");
        sb.append(this.pendingCount);
        sb.append(", processedCount=");
        sb.append(this.processedCount);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", user_id=");
        sb.append(this.user_id);
        sb.append(", created=");
        sb.append(this.created);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(", realname=");
        sb.append(this.realname);
        sb.append(", card_id=");
        sb.append(this.card_id);
        sb.append(')');
        return sb.toString();
    }

    // bit 4 of the mask means realname was left out and defaults to ""
    public ChargeBean(String id, String mobile, String realname, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 makes realname "" whatever value is passed, while mask 0 passes
        // realname through unchanged; other bits have no effect here.
        this(id, mobile, (mask & 4) != 0 ? "" : realname);
    }
}
