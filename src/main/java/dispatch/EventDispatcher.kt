package dispatch

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** The app's event bus: [dispatch] hands an event to everyone collecting [events] at that time. */
class EventDispatcher {

    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 64)

    val events: SharedFlow<Any> = flow.asSharedFlow()

    fun dispatch(event: Any) {
        flow.tryEmit(event)
    }
}
