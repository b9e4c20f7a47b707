/*
 * Logs a view model's failure through the watchdog as "<ClassName> failed".
 */
package de.fenrorel.lounge.ui.extension

import androidx.lifecycle.ViewModel
import de.fenrorel.lounge.tracing.watchdog.Watchdog

fun Watchdog.logViewModelError(viewModel: ViewModel, throwable: Throwable) {
    error("${viewModel.javaClass.simpleName} failed", throwable)
}
