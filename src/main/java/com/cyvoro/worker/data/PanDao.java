/*
 * Declares a per-user lookup plus insert and delete for PanEntity rows.
 */
package com.cyvoro.worker.data;

import com.cyvoro.worker.core.PanEntity;

import java.util.List;

public interface PanDao {
    List<PanEntity> getPanByUserID(String userid);

    void insert(PanEntity cat);

    public void delete(PanEntity log);

}
