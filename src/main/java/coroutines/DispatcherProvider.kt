package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers that the data layer runs on. */
class DispatcherProvider {

    val io: CoroutineDispatcher = Dispatchers.IO
}
