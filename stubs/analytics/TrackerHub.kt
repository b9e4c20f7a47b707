package analytics

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the analytics hub, which hands the app's tracking events on to the tracking
 * services (GA, Braze and the others, which cannot be reached here): it sends nothing and keeps
 * every event it is handed, in order, in [events], where tests read them.
 */
class TrackerHub {

    val events: MutableList<Any> = CopyOnWriteArrayList()

    fun track(event: Any) {
        events += event
    }
}
