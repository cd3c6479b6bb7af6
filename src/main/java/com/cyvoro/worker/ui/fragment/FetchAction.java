package com.cyvoro.worker.ui.fragment;

import kotlin.coroutines.Continuation;

import java.util.List;

import u1.s0_2;

public interface FetchAction<Key, Model> {

    /**
     * This has the Kotlin suspend shape: it returns the list or a suspension marker and resumes
     * through the continuation.
     */
    Object fetchData(Key key, s0_2.a_2<Key> goodsReqInfo, Continuation<? super List<? extends Model>> continuation);

}
