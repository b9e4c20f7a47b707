package presentation

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The presenters' coroutine contexts. */
object CoroutineContexts {

    val io: CoroutineContext = Dispatchers.IO
}
