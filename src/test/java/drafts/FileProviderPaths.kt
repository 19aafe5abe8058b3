package drafts

import androidx.core.content.FileProvider

/**
 * FileProvider keeps each authority's roots in a static map, while Robolectric gives every test a new data
 * folder: tests that make FileProvider uris forget the roots before and after, so each test resolves its own.
 */
fun forgetFileProviderRoots() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>
    synchronized(cache) { cache.clear() }
}
