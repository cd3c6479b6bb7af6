/*
 * Groups RevertItem entries under a random identifier and an optional box number.
 */
package com.cyvoro.worker.ui.response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * 代表一个箱子，涉及到退件时选择配件装到不同的箱子中。
 */
public class Box implements Serializable {
    /**
     * The list starts empty rather than null, and getItems hands out this same list, so edits made
     * through it change the box.
     */
    private List<RevertItem> mItems = new ArrayList<>();
    /**
     * Generated fresh for each instance, so two boxes with identical items stay unequal.
     */
    private String uuid = UUID.randomUUID().toString();

    // Boxes are identified by their uuid only
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Box box = (Box) o;
        return Objects.equals(uuid, box.uuid);
    }

    public List<RevertItem> getItems() {
        return mItems;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uuid);
    }

    // Appends to the existing items instead of replacing them
    public void setItems(List<RevertItem> items) {
        // A null argument throws NullPointerException from addAll.
        mItems.addAll(items);
    }

    /**
     * This changes equals and hashCode, so remove the box from any HashSet, or from use as a
     * HashMap key, before the call and re-add it afterwards.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "Box{" +
                "mItems=" + mItems +
                ", uuid='" + uuid + '\'' +
                ", boxno='" + boxno + '\'' +
                '}';
    }

    /**
     * Ignored by equals and hashCode.
     */
    private String boxno;
    public String getBoxno() {
        return boxno;
    }

    public void setBoxno(String boxno) {
        this.boxno = boxno;
    }

}
