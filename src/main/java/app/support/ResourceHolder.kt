/*
 * Wraps one untyped target object, and each method casts it to the type that method needs: an
 * engine whose queue ends are updated under a lock, a View for keyboard and focus handling, a
 * parser config for SAX parsing into a Document, or a Glide array pool for copying a stream to a
 * file. The constructor used decides what the target is, so each method only works on a holder
 * built around a matching target; a mismatch fails the cast. parseString hands off to parse, and
 * runSuspending passes this holder into the coroutine it runs.
 */
package app.support

import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.preferences.sync.AccountPreferenceSyncCoroutine
import app.state.StateHolder
import dom.Document
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.io.UncheckedIOException
import java.util.concurrent.locks.ReentrantLock
import javax.xml.parsers.ParserConfigurationException
import javax.xml.parsers.SAXParserFactory
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import org.xml.sax.InputSource
import org.xml.sax.SAXException
import org.xml.sax.SAXNotRecognizedException
import org.xml.sax.SAXNotSupportedException
import org.xml.sax.XMLReader
import org.xml.sax.helpers.XMLReaderFactory
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import parser.ParseException
import config.ParserConfig
import engine.CoroutineException
import engine.Engine
import engine.InsertMode
import engine.Item
import engine.ItemUtils
import engine.PrependItem
import cache.Cache
import queue.Queue
import handler.XmlHandler
import nodes.Node
import scope.CoroutineUtils
import callback.ValueCallback

class ResourceHolder(var target: Any?) : Encoder<Any?> {

    companion object {
        /**
         * Shared by all instances; when empty, parse builds its reader from SAXParserFactory,
         * otherwise this names the reader class given to XMLReaderFactory.
         */
        var xmlReaderClass = ""
    }

    constructor() : this(null)

    constructor(type: Int) : this(null) {
        // A type of 6 gives a Cache, and any other value gives a Queue that receives this holder.
        target = if (type == 6) Cache(500L) else Queue(this)
    }

    constructor(enabled: Boolean) : this(null) {
        target = StateHolder(this, enabled)
    }

    constructor(view: View) : this(
        if (Build.VERSION.SDK_INT < 30) ResourceHolder(view as Any?) else ScopeHolder(view).also { it.view = view })

    /**
     * Holds the queue's lock while it records a PrependItem as the last prepend and then tests the
     * item against both end nodes. The two tests are separate, so one item can replace the prepend
     * node, the append node, or both.
     */
    fun enqueue(item: Item) {
        val queue = (target as Engine).queueHolder.queue as Queue
        val prependItem = item as? PrependItem
        val reentrantLock = queue.lock as ReentrantLock
        try {
            reentrantLock.lock()
            if (prependItem != null) {
                queue.lastPrepend = prependItem
            }
            val prepend = queue.prepend as Node
            val append = queue.append as Node
            if (ItemUtils.shouldReplace(item, prepend.value as Item, InsertMode.PREPEND)) {
                prepend.update(item)
            }
            if (ItemUtils.shouldReplace(item, append.value as Item, InsertMode.APPEND)) {
                append.update(item)
            }
        } finally {
            reentrantLock.unlock()
        }
    }

    fun hideKeyboard() {
        // A null target makes this a no-op; otherwise the view's window token picks the window
        // whose soft keyboard is hidden.
        target?.let {
            val view = it as View
            (view.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken, 0
            )
        }
    }

    @Throws(ParseException::class)
    fun parseString(xmlData: String): Document =
        try {
            parse(InputSource(StringReader(xmlData)))
        } catch (e: IOException) {
            // A StringReader source has no real I/O to fail, so any IOException is rethrown
            // unchecked and only ParseException stays declared.
            throw UncheckedIOException(e)
        }

    @Throws(IOException::class, ParseException::class)
    fun parse(xmlData: InputSource): Document {
        val parserConfig = target as ParserConfig
        val xmlReader: XMLReader =
            try {
                (if (xmlReaderClass.isEmpty()) {
                    val newInstance = SAXParserFactory.newInstance().apply {
                        isNamespaceAware = parserConfig.namespaceAware
                        isValidating = false
                    }
                    newInstance.newSAXParser().xmlReader
                } else {
                    XMLReaderFactory.createXMLReader(xmlReaderClass)
                }).apply {
                    // These features are set on both kinds of reader, so a custom reader class
                    // gets the same settings as the factory one; one that rejects a feature throws
                    // a SAXException, which becomes ParseException.
                    setFeature("http://xml.org/sax/features/validation", false)
                    setFeature("http://xml.org/sax/features/namespaces", parserConfig.namespaceAware)
                    val z = parserConfig.namespaceAware
                    // Prefixes are reported only when namespaces are off: namespaceAware true
                    // turns namespaces on and namespace-prefixes off.
                    setFeature("http://xml.org/sax/features/namespace-prefixes", !z)
                    // DOCTYPE declarations, external DTD loading and external entities are all
                    // turned off.
                    setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                    setFeature(
                        "http://apache.org/xml/features/nonvalidating/load-external-dtd",
                        false
                    )
                    setFeature("http://xml.org/sax/features/external-general-entities", false)
                    setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                }
            } catch (e: ParserConfigurationException) {
                throw ParseException(e)
            } catch (e: SAXException) {
                throw ParseException(e)
            }
        // One handler takes content, errors and, when the reader accepts it, lexical events; its
        // document is read only after parse returns.
        val xmlHandler = XmlHandler(target as ParserConfig)
        xmlReader.contentHandler = xmlHandler
        xmlReader.errorHandler = xmlHandler
        try {
            xmlReader.setProperty(
                "http://xml.org/sax/properties/lexical-handler",
                xmlHandler
            )
        } catch (ignored: SAXNotRecognizedException) {
            // The lexical handler is optional; readers without it still parse
        } catch (ignored: SAXNotSupportedException) {
        }
        try {
            xmlReader.parse(xmlData)
        } catch (e: SAXException) {
            throw ParseException(e)
        }
        return xmlHandler.document
    }

    suspend fun runSuspending(flags: Int, block: ValueCallback) {
        try {
            // The coroutine is built with this holder as its owner, so an abort it raises for this
            // holder is matched below.
            CoroutineUtils.runScoped(AccountPreferenceSyncCoroutine(this, flags, block, null));
        } catch (e: CoroutineException) {
            // Only an abort raised for this holder ends the run quietly
            if (e.owner !== this)
                throw e;
        }
    }

    fun focusEditor() {
        target?.let {
            val p0 = it as View
            var foucs: View? = null
            // A text editor asks for focus itself; any other view falls back to the current focus
            // in its root, then to the content view.
            if (p0.onCheckIsTextEditor()) {
                foucs = p0
                foucs.requestFocus()
            } else {
                foucs = p0.rootView.findFocus()
            }
            if (foucs == null) {
                foucs = p0.rootView.findViewById(android.R.id.content)
            }
            if (foucs != null && foucs.hasWindowFocus()) {
                val focusedView: View = foucs
                // Focus is requested again on a later pass of the view's message queue, and only
                // while its window has focus.
                focusedView.post(Runnable {
                    focusedView.requestFocus()
                })
            }
        }
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer borrowed from the pool; if every
     * read fills it, a 150,000-byte stream takes reads of 65536, 65536 and 18928 before -1. Each
     * exit path returns the buffer to the pool: an IOException gives false, and any other
     * throwable is rethrown.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val inputStream: InputStream = data as InputStream
        val arrayPool: ArrayPool = this.target as ArrayPool
        val arrayPoolGet: ByteArray = arrayPool.get(65536, ByteArray::class.java) as ByteArray
        var outputStream: OutputStream? = null
        return try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(arrayPoolGet)
                if (read == -1) {
                    break
                }
                outputStream.write(arrayPoolGet, 0, read)
            }
            outputStream.close()
            try {
                outputStream.close()
            } catch (ignored: IOException) {
            }
            arrayPool.put(arrayPoolGet)
            true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            arrayPool.put(arrayPoolGet)
            false
        } catch (e: Throwable) {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (ignored: IOException) {
                }
            }
            arrayPool.put(arrayPoolGet)
            throw e
        }
    }
}
