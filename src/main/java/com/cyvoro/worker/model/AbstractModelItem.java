/*
 * Base for flexible-adapter rows whose identity is their id alone. equals and hashCode use only
 * the id, so two item objects built from the same record count as one item. Title, subtitle and
 * extra are data for display and for the screen, and they never affect equality.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * A list item of the flexible adapter, told apart from the others by its id; it also carries a
 * title and a subtitle.
 */
public abstract class AbstractModelItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> implements Serializable {
    private String id;
    private String title;
    private Object extra;
    /**
     * Text or styled text (the finance headers show an HTML subtitle).
     */
    private CharSequence subtitle;

    public AbstractModelItem(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // A null id equals only the same object. Only instanceof AbstractModelItem is checked, so
        // two different subclasses with the same id are equal.
        return o == this || (o instanceof AbstractModelItem && id != null && id.equals(((AbstractModelItem) o).id));
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals.
        return id == null ? 0 : id.hashCode();
    }

    public String getId() {
        return id;
    }

    /** Any object the screen keeps with the row (e.g. the machine a result row belongs to). */
    public AbstractModelItem<VH> setExtra(Object extra) {
        // Returns this so calls can be chained.
        this.extra = extra;
        return this;
    }

    public Object getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }
}
