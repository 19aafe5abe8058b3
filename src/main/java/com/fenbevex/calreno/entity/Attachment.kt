package com.fenbevex.calreno.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A media attachment of a status. */
data class Attachment(
    @JvmField val id: String,
    @JvmField val url: String,
    @Json(name = "preview_url") @JvmField val previewUrl: String? = null,
    @JvmField val meta: MetaData? = null,
    @JvmField val type: Type,
    @JvmField val description: String? = null,
    @JvmField val blurhash: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /** Id, url, preview url, type, description and blurhash (the meta stays behind), as [CREATOR] reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(id, url, previewUrl, type.name, description, blurhash).forEach(dest::writeString)
    }

    companion object {
        /** Read back as [writeToParcel] wrote it (app.parcel.ParcelCreator reads a descriptor's or composer's attachments with it). */
        @JvmField
        val CREATOR: Parcelable.Creator<Attachment> = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(source: Parcel): Attachment {
                val id = source.readString()!!
                val url = source.readString()!!
                val previewUrl = source.readString()
                val type = Type.valueOf(source.readString()!!)
                return Attachment(id, url, previewUrl, null, type, source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
        }
    }

    enum class Type {
        @Json(name = "image") IMAGE,
        @Json(name = "gifv") GIFV,
        @Json(name = "video") VIDEO,
        @Json(name = "audio") AUDIO,
        @Json(name = "unknown") UNKNOWN,
    }

    /** What the server knows of the media; Attachment_MetaDataJsonAdapter reads it. */
    @JsonClass(generateAdapter = true)
    data class MetaData(
        @JvmField val focus: Focus? = null,
        @JvmField val duration: Float? = null,
        @JvmField val original: Size? = null,
        @JvmField val small: Size? = null,
    )

    /** The point of an image to keep in view when it is cropped, each axis from -1 to 1. */
    data class Focus(
        @JvmField val x: Float,
        @JvmField val y: Float,
    )

    /** Dimensions of the original or the small version; Attachment_SizeJsonAdapter reads it. */
    @JsonClass(generateAdapter = true)
    data class Size(
        @JvmField val width: Int = 0,
        @JvmField val height: Int = 0,
        @JvmField val aspect: Float = 0f,
        @JvmField val duration: Float = 0f,
    )
}
