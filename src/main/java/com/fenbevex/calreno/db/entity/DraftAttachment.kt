package com.fenbevex.calreno.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.fenbevex.calreno.entity.Attachment
import com.squareup.moshi.JsonClass
import draft.DraftAttachmentType

/** A media file kept with a draft, stored as JSON in the draft's row. */
@JsonClass(generateAdapter = true)
data class DraftAttachment(
    @JvmField val uriString: String,
    @JvmField val description: String?,
    @JvmField val focus: Attachment.Focus?,
    @JvmField val type: DraftAttachmentType,
) : Parcelable {
    override fun describeContents() = 0

    /** The uri, the description, the focus (a presence int, then x and y), the type, as [CREATOR] reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uriString)
        dest.writeString(description)
        dest.writeInt(if (focus == null) 0 else 1)
        focus?.let { dest.writeFloat(it.x); dest.writeFloat(it.y) }
        dest.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraftAttachment> = object : Parcelable.Creator<DraftAttachment> {
            override fun createFromParcel(source: Parcel): DraftAttachment {
                val uri = source.readString()!!
                val description = source.readString()
                val focus = if (source.readInt() == 0) null else Attachment.Focus(source.readFloat(), source.readFloat())
                return DraftAttachment(uri, description, focus, DraftAttachmentType.valueOf(source.readString()!!))
            }

            override fun newArray(size: Int): Array<DraftAttachment?> = arrayOfNulls(size)
        }
    }
}
