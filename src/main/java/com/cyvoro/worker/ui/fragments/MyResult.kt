/*
 * Parcelable holder for an activity result that writes the request code, the result code and the
 * Intent in that order.
 */
package com.cyvoro.worker.ui.fragments

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class MyResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestCode)
        parcel.writeInt(resultCode)
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<MyResult> {
        override fun createFromParcel(parcel: Parcel): MyResult {
            // Reads must follow the write order; arguments are evaluated left to right, so the
            // first readInt is requestCode.
            return MyResult(parcel.readInt(), parcel.readInt(), parcel.readParcelable<Intent>(MyResult::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<MyResult?> {
            return arrayOfNulls(size)
        }
    }
}
