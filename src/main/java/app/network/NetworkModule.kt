package app.network

import com.fenbevex.calreno.entity.Quote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import model.QualifierAnnotation
import model.Visibility

/** What the app talks to the server with. */
object NetworkModule {
    /**
     * Reads and writes the server's JSON: the generated adapters are found by class name, the
     * entities without one are read by reflection, dates are ISO-8601, a visibility this app does
     * not know reads as UNKNOWN, and Status.quote goes through [QuoteAdapterFactory].
     */
    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .add(Date::class.java, Rfc3339DateJsonAdapter())
        .add(Visibility::class.java, EnumJsonAdapter.create(Visibility::class.java).withUnknownFallback(Visibility.UNKNOWN).nullSafe())
        .add(QuoteAdapterFactory)
        .addLast(KotlinJsonAdapterFactory())
        .build()

    /**
     * Serves Quote under the qualifier QualifierAnnotation(2) that StatusJsonAdapter asks for: a
     * quote that does not read as a Quote (a state this app does not know, a broken quoted
     * status) is left out as null, so the status that carries it still loads.
     */
    private object QuoteAdapterFactory : JsonAdapter.Factory {
        override fun create(type: java.lang.reflect.Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
            if (type != Quote::class.java || annotations != setOf(QualifierAnnotation(2))) return null
            val quoteAdapter = moshi.adapter(Quote::class.java)
            return object : JsonAdapter<Quote>() {
                override fun fromJson(reader: JsonReader): Quote? {
                    val peeked = reader.peekJson()
                    val quote = try {
                        quoteAdapter.fromJson(peeked)
                    } catch (e: JsonDataException) {
                        null
                    } finally {
                        peeked.close()
                    }
                    reader.skipValue()
                    return quote
                }

                override fun toJson(writer: JsonWriter, value: Quote?) = quoteAdapter.toJson(writer, value)
            }
        }
    }
}
