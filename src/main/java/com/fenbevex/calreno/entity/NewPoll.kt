package com.fenbevex.calreno.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/** A poll the user writes into a post or a draft. */
data class NewPoll(
    @JvmField val options: List<String>,
    @Json(name = "expires_in") @JvmField val expiresIn: Int,
    @JvmField val multiple: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    /** The options, the duration in seconds, the multiple-choice flag as an int, as [CREATOR] reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(options)
        dest.writeInt(expiresIn)
        dest.writeInt(if (multiple) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewPoll> = object : Parcelable.Creator<NewPoll> {
            override fun createFromParcel(source: Parcel): NewPoll =
                NewPoll(source.createStringArrayList()!!, source.readInt(), source.readInt() != 0)

            override fun newArray(size: Int): Array<NewPoll?> = arrayOfNulls(size)
        }
    }
}
