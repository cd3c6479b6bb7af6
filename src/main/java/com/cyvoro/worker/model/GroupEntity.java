/*
 * A serializable named group that holds a list of ChildEntity entries.
 */
package com.cyvoro.worker.model;

import java.io.Serializable;
import java.util.List;

/**
 * GroupEntity as the server sends it; the fields carry the JSON names.
 */
public class GroupEntity implements Serializable {
    public List<ChildEntity> childEntities;
    public String groupName;

    /**
     * Neither constructor sets childEntities, so getChildEntities returns null until
     * setChildEntities or JSON reading fills it; the no-argument form also leaves groupName null.
     */
    public GroupEntity(String groupName) {
        this.groupName = groupName;
    }

    public GroupEntity() {
    }

    public List<ChildEntity> getChildEntities() {
        return childEntities;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setChildEntities(List<ChildEntity> childEntities) {
        this.childEntities = childEntities;
    }
}
