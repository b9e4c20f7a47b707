package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import viewmodel.BaseViewModel

/** Runs [block] in [viewModel]'s scope; a failure goes to the view model's error handler. */
fun launchTask(viewModel: BaseViewModel, block: suspend CoroutineScope.() -> Unit): Job = viewModel.launch(block)
