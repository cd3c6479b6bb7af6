/*
 * Declares insert, delete, single-field update by uid, and lookup by order number and state for
 * ImageEntity records.
 */
package com.cyvoro.worker.data;

import com.cyvoro.worker.core.ImageEntity;

import java.util.List;

public interface ImageDao {

    void update(String uid,String fieldname,String fieldvalue);

    List<ImageEntity> getImageByOrderno(String orderNo,String state);

    void insert(ImageEntity imageEntity);

    void delete(ImageEntity imageEntity);

}
