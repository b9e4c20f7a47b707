package attribution

/**
 * Keeps the attribution part of an install referrer: its campaign (`utm_*`) parameters, in their
 * order; empty when it has none.
 */
class AttributionParser {

    fun parse(referrer: String): String =
        referrer.split('&').filter { it.startsWith("utm_") }.joinToString("&")
}
