/*
 * A Parcelable carrier for the composer's starting state. Kotlin callers use the primary
 * constructor, whose fields all default to null. Two secondary constructors take the kind as an
 * int and map it through kindOf; one of them sets mediaDescriptions, mentionedUsernames and
 * modifiedInitialState to null. writeToParcel writes the fields in declaration order. Each
 * nullable field goes either through a Parcel call that records null itself or behind a 0/1
 * presence int. CREATOR has to read the fields back in exactly that order and encoding.
 */
package compose

import android.os.Parcel
import android.os.Parcelable
import com.fenbevex.calreno.components.compose.ComposeActivity.ComposeKind
import com.fenbevex.calreno.db.entity.DraftAttachment
import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.NewPoll
import model.Visibility

/**
 * What the composer opens with (a reply, a draft, a scheduled or posted status to edit; all null: a new post).
 * The fields are in the order app.parcel.ParcelCreator case 9 reads them back; its CREATOR is that case.
 * `re.ComposeOptions` (ActivityAction) is this class.
 */
data class ComposeOptions(
    @JvmField val scheduledStatusId: String? = null,
    @JvmField val draftId: Int? = null,
    @JvmField val content: String? = null,
    @JvmField val mediaUrls: List<String>? = null,
    @JvmField val mediaDescriptions: List<String>? = null,
    @JvmField val mentionedUsernames: Set<String>? = null,
    @JvmField val inReplyToId: String? = null,
    @JvmField val replyVisibility: Visibility? = null,
    @JvmField val visibility: Visibility? = null,
    @JvmField val contentWarning: String? = null,
    @JvmField val replyingStatusAuthor: String? = null,
    @JvmField val replyingStatusContent: String? = null,
    @JvmField val mediaAttachments: List<Attachment>? = null,
    @JvmField val draftAttachments: List<DraftAttachment>? = null,
    @JvmField val scheduledAt: String? = null,
    @JvmField val sensitive: Boolean? = null,
    @JvmField val poll: NewPoll? = null,
    @JvmField val modifiedInitialState: Boolean? = null,
    @JvmField val language: String? = null,
    @JvmField val statusId: String? = null,
    @JvmField val kind: ComposeKind? = null,
) : Parcelable {

    /** As ParcelCreator case 9 builds it: the kind as 0 (none) or 1 + its ordinal. */
    constructor(
        scheduledStatusId: String?, draftId: Int?, content: String?, mediaUrls: List<String>?,
        mediaDescriptions: List<String>?, mentionedUsernames: Set<String>?, inReplyToId: String?,
        replyVisibility: Visibility?, visibility: Visibility?, contentWarning: String?, replyingStatusAuthor: String?,
        replyingStatusContent: String?, mediaAttachments: List<Attachment>?, draftAttachments: List<DraftAttachment>?,
        scheduledAt: String?, sensitive: Boolean?, poll: NewPoll?, modifiedInitialState: Boolean?, language: String?,
        statusId: String?, kind: Int,
    ) : this(
        scheduledStatusId, draftId, content, mediaUrls, mediaDescriptions, mentionedUsernames, inReplyToId,
        replyVisibility, visibility, contentWarning, replyingStatusAuthor, replyingStatusContent, mediaAttachments,
        draftAttachments, scheduledAt, sensitive, poll, modifiedInitialState, language, statusId, kindOf(kind),
    )

    /** As a draft reopens (MultiStateCoroutine case 21): no media urls, descriptions, mentions or initial-state flag. */
    constructor(
        scheduledStatusId: String?, draftId: Int?, content: String?, mediaUrls: List<String>?, inReplyToId: String?,
        replyVisibility: Visibility?, visibility: Visibility?, contentWarning: String?, replyingStatusAuthor: String?,
        replyingStatusContent: String?, mediaAttachments: List<Attachment>?, draftAttachments: List<DraftAttachment>?,
        scheduledAt: String?, sensitive: Boolean?, poll: NewPoll?, language: String?, statusId: String?, kind: Int,
    ) : this(
        scheduledStatusId, draftId, content, mediaUrls, null, null, inReplyToId, replyVisibility, visibility,
        contentWarning, replyingStatusAuthor, replyingStatusContent, mediaAttachments, draftAttachments, scheduledAt,
        sensitive, poll, null, language, statusId, kindOf(kind),
    )

    /**
     * Reports no special contents, so no file-descriptor flag is set.
     */
    override fun describeContents(): Int = 0

    /** Written in the order ParcelCreator case 9 reads it: optional values as a presence int, then the value. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings and string lists carry no presence int, because Parcel.writeString and
        // writeStringList record null themselves.
        dest.writeString(scheduledStatusId)
        // A draft id of 0 is written as 1 then 0, and a missing id as just 0, so the presence int
        // is what tells them apart.
        dest.writeInt(if (draftId == null) 0 else 1)
        draftId?.let(dest::writeInt)
        dest.writeString(content)
        dest.writeStringList(mediaUrls)
        dest.writeStringList(mediaDescriptions)
        dest.writeInt(if (mentionedUsernames == null) 0 else 1)
        // The set is written as its size followed by each name in the set's iteration order.
        mentionedUsernames?.let { names -> dest.writeInt(names.size); names.forEach(dest::writeString) }
        dest.writeString(inReplyToId)
        // Both visibilities use the same encoding: a presence int, then the constant's name. The
        // parcel therefore holds names, not ordinals.
        for (value in listOf(replyVisibility, visibility)) {
            dest.writeInt(if (value == null) 0 else 1)
            value?.let { dest.writeString(it.name) }
        }
        dest.writeString(contentWarning)
        dest.writeString(replyingStatusAuthor)
        dest.writeString(replyingStatusContent)
        dest.writeInt(if (mediaAttachments == null) 0 else 1)
        // An empty list is written as 1 then 0, and a null list as just 0. Each element writes
        // itself with the same flags.
        mediaAttachments?.let { list ->
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(if (draftAttachments == null) 0 else 1)
        draftAttachments?.let { list ->
            dest.writeInt(list.size)
            list.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(scheduledAt)
        writeFlag(dest, sensitive)
        dest.writeInt(if (poll == null) 0 else 1)
        // The poll writes its own fields only after a presence int of 1.
        poll?.writeToParcel(dest, flags)
        writeFlag(dest, modifiedInitialState)
        dest.writeString(language)
        dest.writeString(statusId)
        // Here the kind is written by name, while the int constructors take 0 for none or 1 plus
        // the ordinal; the two encodings are separate.
        dest.writeInt(if (kind == null) 0 else 1)
        kind?.let { dest.writeString(it.name) }
    }

    /**
     * A Boolean? takes one or two ints: null is written as 0, false as 1 then 0, and true as 1
     * then 1.
     */
    private fun writeFlag(dest: Parcel, flag: Boolean?) {
        dest.writeInt(if (flag == null) 0 else 1)
        flag?.let { dest.writeInt(if (it) 1 else 0) }
    }

    companion object {
        /** The first commit's creator, case 9 of the merged app.parcel.ParcelCreator. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ComposeOptions> = app.parcel.ParcelCreator(9) as Parcelable.Creator<ComposeOptions>

        /**
         * For example, 0 gives null and 3 gives the third ComposeKind entry. A negative int, or
         * one above the entry count, throws an index error.
         */
        private fun kindOf(kind: Int): ComposeKind? = if (kind == 0) null else ComposeKind.entries[kind - 1]
    }
}
