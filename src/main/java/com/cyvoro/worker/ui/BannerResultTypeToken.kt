/*
 * Captures Base<List<CommonModel>> as a runtime type so Gson can parse banner results.
 */
package com.cyvoro.worker.ui

import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CommonModel

class BannerResultTypeToken :  TypeToken<Base<List<CommonModel>>>() {
}
