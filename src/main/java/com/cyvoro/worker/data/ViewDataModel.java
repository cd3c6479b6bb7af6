/*
 * Declares how list data of BaseListAdapter.IdNameItem subtypes is fetched by id, reloaded,
 * swapped per model and reported as changed, alongside an integer status.
 */
package com.cyvoro.worker.data;

import com.cyvoro.worker.adapter.BaseListAdapter;

import java.util.List;

public interface ViewDataModel {

    <T extends BaseListAdapter.IdNameItem>  List<T> getData(int id);

    <T extends BaseListAdapter.IdNameItem>  T getModel(T item);

    <T extends BaseListAdapter.IdNameItem>  void setData(List<T>... reLoadData);

    <T extends BaseListAdapter.IdNameItem>   void onDataChanged(T item);

    <T extends BaseListAdapter.IdNameItem>  T setModel(T item);

    int getStatus();

    void setStatus(int status);


}
