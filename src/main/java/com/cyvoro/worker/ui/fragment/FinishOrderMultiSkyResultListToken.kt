/*
 * Gson TypeToken capturing Base<List<SkyResultModel>> so the full generic type survives erasure.
 */
package com.cyvoro.worker.ui.fragment

import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.SkyResultModel

class FinishOrderMultiSkyResultListToken : TypeToken<Base<List<SkyResultModel>>>()
