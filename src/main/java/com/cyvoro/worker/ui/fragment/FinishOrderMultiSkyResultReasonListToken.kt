/*
 * Gson TypeToken capturing ReasonBase<List<SkyResultModel>>, keeping the nested generic arguments
 * available to Gson at runtime.
 */
package com.cyvoro.worker.ui.fragment

import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.model.ReasonBase
import com.cyvoro.worker.model.SkyResultModel

class FinishOrderMultiSkyResultReasonListToken : TypeToken<ReasonBase<List<SkyResultModel>>>()
