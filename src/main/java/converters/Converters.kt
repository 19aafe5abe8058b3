package converters

import com.fenbevex.calreno.TabData
import com.fenbevex.calreno.components.conversation.ConversationAccountEntity
import com.fenbevex.calreno.components.systemnotifications.NotificationChannelData
import com.fenbevex.calreno.db.entity.DraftAttachment
import com.fenbevex.calreno.entity.Attachment
import com.fenbevex.calreno.entity.Emoji
import com.fenbevex.calreno.entity.HashTag
import com.fenbevex.calreno.entity.NewPoll
import com.fenbevex.calreno.entity.Poll
import com.fenbevex.calreno.entity.Status
import com.squareup.moshi.Moshi
import app.quote.QuotePolicyMapper
import app.settings.TabParser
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

    /** The name the poll updates (DeferredWriteAction) call [pollToJson] by. */
    fun pollToString(poll: Poll?): String = pollToJson(poll)

    fun toConversationAccounts(json: String?): List<ConversationAccountEntity>? =
        json?.let { listAdapter(ConversationAccountEntity::class.java).fromJson(it) }

    fun toConversationAccount(json: String?): ConversationAccountEntity? = json?.let { moshi.adapter(ConversationAccountEntity::class.java).fromJson(it) }

    fun toAttachments(json: String?): List<Attachment>? = json?.let { listAdapter(Attachment::class.java).fromJson(it) }

    fun toMentions(json: String?): List<Status.Mention>? = json?.let { listAdapter(Status.Mention::class.java).fromJson(it) }

    fun toTags(json: String?): List<HashTag>? = json?.let { listAdapter(HashTag::class.java).fromJson(it) }

    fun toPoll(json: String?): Poll? = json?.let { moshi.adapter(Poll::class.java).fromJson(it) }

    fun attachments(json: String?): List<DraftAttachment>? = json?.let { listAdapter(DraftAttachment::class.java).fromJson(it) }

    fun poll(json: String?): NewPoll? = json?.let { moshi.adapter(NewPoll::class.java).fromJson(it) }

    fun quotePolicy(value: String?): QuotePolicy = QuotePolicyMapper.fromValue(value) ?: throw NoSuchElementException("no quote policy $value")

    /** The account's tabs, stored as their ids joined with ";". */
    fun tabs(value: String?): List<TabData> = TabParser.parseTabs(value).orEmpty()

    /** The notification kinds filtered out, stored as a JSON array of names; unknown names are left out. */
    fun channels(json: String?): Set<NotificationChannelData> {
        val names = JSONArray(json ?: "[]")
        return (0 until names.length()).mapNotNull { i -> NotificationChannelData.entries.find { it.name == names.getString(i) } }.toSet()
    }
}
