package analytics

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the analytics backend (the real SDK cannot be had here): it sends nothing and
 * keeps every event it is handed, in order, in [events], where tests read them.
 */
class AnalyticsBackend {

    data class Event(val name: String, val attributes: Map<String, Any?>)

    val events: MutableList<Event> = CopyOnWriteArrayList()

    fun track(name: String, attributes: Map<String, Any?>) {
        events += Event(name, attributes)
    }
}
