package app.network

import android.content.Context
import coil3.ImageLoader
import coil3.bitmapFactoryExifOrientationStrategy
import coil3.decode.ExifOrientationStrategy
import coil3.disk.DiskCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.fenbevex.calreno.entity.Quote
import db.AccountEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.Date
import model.QualifierAnnotation
import model.Visibility
import okhttp3.OkHttpClient
import okio.BufferedSource
import okio.Path.Companion.toOkioPath
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import t9.ResultCallAdapterFactory
import urls.toScheme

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

    /** One OkHttp for every account, so they share its connections. */
    private val okHttpClient = OkHttpClient()

    /**
     * A server API (network.MastodonApi, MediaUploadApi) for the account, null before login. Its
     * calls go to the account's domain with its token (see [AuthInterceptor]); a call that names
     * a "domain" header goes to that server; before login any other call is refused.
     */
    @JvmStatic
    fun <T> create(service: Class<T>, account: AccountEntity?): T {
        val domain = account?.domain ?: "dummy.placeholder"
        return Retrofit.Builder()
            .baseUrl("${domain.toScheme()}://$domain/")
            .callFactory(AuthInterceptor(account, client()))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .build()
            .create(service)
    }

    /**
     * Coil's image loader (media, avatars, the singleton the composables and views load through): its fetches go
     * over the same client as the API's calls, so they reach the server as those do, and it keeps them on disk in the
     * app's cache folder (Coil's own default is one folder for the whole machine). Pictures decode through
     * BitmapFactory, their EXIF orientation respected whatever their type: with a strategy of its own Coil leaves
     * ImageDecoder out, whose native code under Robolectric uses one thread's JNIEnv on another and aborts the run.
     */
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = ImageLoader.Builder(context)
        .components { add(OkHttpNetworkFetcherFactory(callFactory = { client() })) }
        .diskCache { DiskCache.Builder().directory(context.cacheDir.resolve("image_cache").toOkioPath()).build() }
        .bitmapFactoryExifOrientationStrategy(object : ExifOrientationStrategy {
            override fun supports(mimeType: String?, source: BufferedSource) = ExifOrientationStrategy.RESPECT_ALL.supports(mimeType, source)
        })
        .build()

    /**
     * With the system property calreno.server (host:port) set, every call goes through that
     * address as an HTTP proxy: the stand-in server on this machine that the tests start.
     */
    private fun client(): OkHttpClient {
        val server = System.getProperty("calreno.server") ?: return okHttpClient
        val address = InetSocketAddress(server.substringBeforeLast(':'), server.substringAfterLast(':').toInt())
        return okHttpClient.newBuilder().proxy(Proxy(Proxy.Type.HTTP, address)).build()
    }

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
