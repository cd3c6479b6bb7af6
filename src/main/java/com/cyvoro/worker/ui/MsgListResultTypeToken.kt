/*
 * Captures Base<List<MsgModel>> as a runtime type so Gson can parse message lists.
 */
package com.cyvoro.worker.ui

import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.MsgModel

class MsgListResultTypeToken : TypeToken<Base<List<MsgModel>>>(){
}
