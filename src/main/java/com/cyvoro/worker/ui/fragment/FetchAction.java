/*
 * Describes a paged fetch, callable from Java, that turns a key and paging load parameters into a
 * list of models through a Kotlin continuation.
 */
package com.cyvoro.worker.ui.fragment;

import kotlin.coroutines.Continuation;

import java.util.List;

import androidx.paging.PagingSource;

public interface FetchAction<Key, Model> {

    /**
     * Follows the Kotlin suspend calling convention: the returned Object is either the list itself
     * or the coroutine-suspended marker, and in the latter case the continuation is resumed later.
     */
    Object fetchData(Key key, PagingSource.LoadParams<Key> goodsReqInfo, Continuation<? super List<? extends Model>> continuation);

}
