package converters

import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import com.fenbevex.calreno.db.entity.DraftAttachment
import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.Emoji
import com.fenbevex.calreno.entity.HashTag
import com.fenbevex.calreno.entity.NewPoll
import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.Status
import com.squareup.moshi.Moshi
import com.fenbevex.calreno.settings.QuotePolicy
import com.squareup.moshi.Types
import org.json.JSONArray

/**
 * The database's type converters: lists and objects that a row keeps in one text column are
 * stored as the JSON of the app's Moshi. The database is given one instance; the DAO code looks
 * it up there.
 */
class Converters(@JvmField val moshi: Moshi) {
    private fun <T> listAdapter(type: Class<T>) = moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type))

    fun emojisToJson(emojis: List<Emoji>?): String? = emojis?.let { listAdapter(Emoji::class.java).toJson(it) }

    fun emojis(json: String?): List<Emoji>? = json?.let { listAdapter(Emoji::class.java).fromJson(it) }

    fun attachmentsToJson(attachments: List<Attachment>?): String? = attachments?.let { listAdapter(Attachment::class.java).toJson(it) }

    fun mentionsToJson(mentions: List<Status.Mention>?): String? = mentions?.let { listAdapter(Status.Mention::class.java).toJson(it) }

    /** A null list is written as the JSON null. */
    fun tagsToJson(tags: List<HashTag>?): String = listAdapter(HashTag::class.java).toJson(tags)

    /** A null poll is written as the JSON null. */
    fun pollToJson(poll: Poll?): String = moshi.adapter(Poll::class.java).toJson(poll)

    fun attachments(json: String?): List<DraftAttachment>? = json?.let { listAdapter(DraftAttachment::class.java).fromJson(it) }

    fun poll(json: String?): NewPoll? = json?.let { moshi.adapter(NewPoll::class.java).fromJson(it) }

    fun quotePolicy(value: String?): QuotePolicy = QuotePolicy.entries.first { it.value == value }

    /** The account's tabs, stored as their ids joined with ";". */
    fun tabs(value: String?): List<TabData> = value?.split(";")?.filter { it.isNotEmpty() }?.map { TabData(it) }.orEmpty()

    /** The notification kinds filtered out, stored as a JSON array of names; unknown names are left out. */
    fun channels(json: String?): Set<NotificationChannelData> {
        val names = JSONArray(json ?: "[]")
        return (0 until names.length()).mapNotNull { i -> NotificationChannelData.entries.find { it.name == names.getString(i) } }.toSet()
    }
}
