package app.util

import android.net.Uri

/** One link of an HTTP Link header: its target and its parameters (rel, ...). */
class HttpHeaderLink(val uri: Uri, val parameters: Map<String, String>)

/** The links of a Link header (`<url>; rel="next", <url>; rel="prev"`); none for a null or empty header. */
fun parseLinks(header: String?): List<HttpHeaderLink> {
    if (header.isNullOrBlank()) {
        return emptyList()
    }
    return Regex("<([^>]*)>((?:\\s*;\\s*[^;,=\\s]+\\s*=\\s*(?:\"[^\"]*\"|[^;,\\s]*))*)").findAll(header).map { match ->
        val parameters = Regex("([^;,=\\s]+)\\s*=\\s*(\"[^\"]*\"|[^;,\\s]*)").findAll(match.groupValues[2])
            .associate { it.groupValues[1] to it.groupValues[2].trim('"') }
        HttpHeaderLink(Uri.parse(match.groupValues[1]), parameters)
    }.toList()
}

/** The first link whose rel names [relation] (rel may list several, space-separated); null when none does. */
fun findLink(relation: String, links: List<HttpHeaderLink>): HttpHeaderLink? =
    links.firstOrNull { link -> link.parameters["rel"]?.split(' ')?.contains(relation) == true }
