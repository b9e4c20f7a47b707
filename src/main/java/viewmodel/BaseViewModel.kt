/*
 * Launches view-model work on viewModelScope and sends failures to a settable handler. A second
 * variant first waits for the UI preconditions.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the view model's work in its scope; failures go to the error handler when one is set. */
abstract class BaseViewModel(private val uiPreconditions: UiPreconditions) : ViewModel() {

    /**
     * The handler is read when a failure happens, not at launch, so one set after launching still
     * receives it.
     */
    private var errorHandler: ((Throwable) -> Unit)? = null

    fun setErrorHandler(handler: (Throwable) -> Unit) {
        errorHandler = handler
    }

    /**
     * With no handler set, the throwable is rethrown rather than dropped.
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                errorHandler?.invoke(throwable) ?: throw throwable
            },
            block = block,
        )

    fun launchWithPreconditions(block: suspend CoroutineScope.() -> Unit): Job = launch {
        // A failing config load stops the block from running and goes to the same handler.
        uiPreconditions.await()
        block()
    }
}
