@file:JvmName("UrlUtils")

package urls

/** The scheme the server at this domain is reached by: plain http on this machine, https elsewhere. */
fun String.toScheme(): String = if (this == "localhost" || startsWith("127.")) "http" else "https"
