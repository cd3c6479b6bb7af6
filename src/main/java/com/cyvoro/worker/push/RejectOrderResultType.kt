package com.cyvoro.worker.push

import com.cyvoro.worker.model.Base
import com.google.gson.reflect.TypeToken

/** The answer to refusing an order: ret and msg only. */
class RejectOrderResultType : TypeToken<Base<Any>>()
