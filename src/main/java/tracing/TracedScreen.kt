package tracing

/** A screen whose traces carry its name. */
interface TracedScreen {
    fun getTraceScreenName(): String
}
