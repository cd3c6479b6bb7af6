/*
 * Gson TypeToken capturing Base<List<FinishModel>> so the full generic type survives erasure.
 */
package com.cyvoro.worker.ui.fragment

import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.FinishModel

class FinishOrderMultiFinishModelListToken : TypeToken<Base<List<FinishModel>>>()
