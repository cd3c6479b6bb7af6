/*
 * When a line-status response has element "1", posts an EventBus Channel addressed to
 * "FragmentRightList" with the object "hasBind". Subscription, completion and errors are ignored.
 */
package com.cyvoro.worker.ui

import com.cyvoro.worker.interf.model.BaseResponse
import com.cyvoro.worker.ui.response.Channel

import io.reactivex.Observer
import org.greenrobot.eventbus.EventBus

class LineStatusObserver : Observer<BaseResponse<String>> {
    override fun onSubscribe(d: io.reactivex.disposables.Disposable) {

    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }

    override fun onNext(t: BaseResponse<String>) {
        // The literal is compared first, so a null element simply does not match.
        if ("1" == t.element){
            val channel = Channel<Any>()
            channel.receiver = "FragmentRightList"
            channel.`object` = "hasBind"
            EventBus.getDefault().post(channel)
        }
    }
}
