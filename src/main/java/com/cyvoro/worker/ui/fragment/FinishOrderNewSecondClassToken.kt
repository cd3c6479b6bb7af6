/*
 * Gson TypeToken capturing Base<MachineTypeModel>, keeping its generic argument despite erasure
 * for deserialization.
 */
package com.cyvoro.worker.ui.fragment

import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.MachineTypeModel

class FinishOrderNewSecondClassToken : TypeToken<Base<MachineTypeModel>>()
