/*
 * Serializable record of a user's id, name and phone, plus an optional, mutable list of order
 * names.
 */
package com.cyvoro.worker.model

import java.io.Serializable

data class AimaCheck(
        val id: String,
        val user_name: String,
        val user_phone: String,
        val order_name_list: MutableList<String>?
) : Serializable {

    override fun toString(): String {
        return "AimaCheck(id='$id', user_name='$user_name', user_phone='$user_phone', order_name_list='$order_name_list')"
    }

}
