package analytics

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Stand-in for the analytics backend (GA, Braze and the others, which cannot be reached here): it
 * keeps every event it is handed, in order, in [events] for tests to read.
 */
class TrackingService {

    val events: MutableList<Any> = CopyOnWriteArrayList()

    fun track(event: Any) {
        events.add(event)
    }
}
