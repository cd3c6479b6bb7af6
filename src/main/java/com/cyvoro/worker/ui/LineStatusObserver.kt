package com.cyvoro.worker.ui

import com.cyvoro.worker.interf.model.BaseResponse
import com.cyvoro.worker.ui.response.Channel

import fd.j_2
import xf.c_2

/**
 * Only onNext acts; subscription, errors and completion are ignored.
 */
class LineStatusObserver : j_2<BaseResponse<String>> {
    override fun onSubscribe(d: gd.c_2) {

    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }

    override fun onNext(t: BaseResponse<String>) {
        // Only an element of "1" sends a "hasBind" channel addressed to "FragmentRightList". Any
        // other value sends nothing.
        if ("1" == t.element){
            val channel = Channel<Any>()
            channel.receiver = "FragmentRightList"
            channel.`object` = "hasBind"
            c_2.c().k(channel)
        }
    }
}
