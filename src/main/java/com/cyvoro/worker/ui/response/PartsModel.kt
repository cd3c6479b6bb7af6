/*
 * Holds one spare part's data, filled from the backend through Gson and passed around as
 * Serializable. Identity depends on id, type and stype only, so two entries with different counts,
 * codes or prices compare equal and collide in sets and maps. The codes list holds codes that
 * removeCode drops one at a time, logging the whole object through toString after each call.
 */
package com.cyvoro.worker.ui.response

import com.google.gson.annotations.SerializedName
import com.cyvoro.worker.utils.LogUtils

import java.io.Serializable
import java.util.ArrayList

/**
 * 备件model对象
 */
class PartsModel : Serializable {
    var id: String? = null
    var name: String? = null
    var typename: String? = null
    var classname: String? = null
    var a_number: String? = null
    var type: String? = null
    var brand: String? = null
    var machinetype: String? = null
    var picurl: String? = null
    var stype: Int = 0
    var nums: Float = 0.0f
    var codes: MutableList<String> = ArrayList()
    var amount: String? = null
    var location: String? = null
    /**
     * Gson reads the JSON key newnums into this field.
     */
    @SerializedName("newnums")
    var storeCount: String? = null //后台平台返回的库存字段
    var occupynums: String? = null
    var price: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a PartsModel.
        if (javaClass != other?.javaClass) return false

        other as PartsModel

        if (id != other.id) return false
        if (type != other.type) return false
        if (stype != other.stype) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's nullable hashCode gives 0 for a null id or type, which keeps this consistent
        // with equals, where two nulls count as equal.
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + stype
        return result
    }

    fun removeCode(code: String?) {
        if (code != null) {
            // Removes only the first matching entry; duplicates stay, and an absent code leaves
            // the list unchanged.
            codes.remove(code)
        }
        LogUtils.LOGD("PartsModel", "removeCode code=$code, result=$this")
    }

    override fun toString(): String {
        return "PartsModel(id=$id, name=$name, typename=$typename, classname=$classname, a_number=$a_number, type=$type, " +
                "brand=$brand, machinetype=$machinetype, picurl=$picurl, stype=$stype, nums=$nums, codes=$codes, amount=$amount," +
                " location=$location，storeCount=$storeCount，occupynums=$occupynums, price=$price )"
    }


}
