/*
 * Reacts to lifecycle events of a ComponentActivity, with the constructor's kind choosing one of
 * four behaviours for each instance. Kind 0 cleans up on destroy, kind 1 cancels pending input on
 * stop, and kind 2 runs on every event. Any other kind connects the back dispatcher to the
 * platform dispatcher on create, from API 33 on.
 */
package backevent

import android.os.Build
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// One observer class for several activity lifecycle callbacks; kind selects which one this instance runs.
class ComponentLifecycleObserver(
    val activity: ComponentActivity,
    val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity.mContextAwareHelper.context = null
                    // The view model store survives configuration changes
                    if (!activity.isChangingConfigurations) {
                        activity.viewModelStore.clear()
                    }

                    // The cast throws if the executor is another implementation. The executor is
                    // removed both as a posted callback and as a draw listener, so neither path
                    // runs it against the destroyed window.
                    val executor = activity.mReportFullyDrawnExecutor as ReportFullyDrawnExecutorImpl
                    val executorActivity = executor.activity
                    executorActivity.window.decorView.removeCallbacks(executor)
                    executorActivity.window.decorView.viewTreeObserver
                        .removeOnDrawListener(executor)
                }
            }


            1 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    // peekDecorView returns null while no decor view has been created, and then
                    // there is nothing to cancel.
                    val window: android.view.Window? = activity.getWindow()
                    val decor: View? = window?.peekDecorView()
                    if (decor != null) {
                        decor.cancelPendingInputEvents()
                    }
                }
            }


            2 -> {
                // This branch does not check the event, so it runs for every lifecycle event it
                // receives.
                activity.ensureViewModelStore()
                activity.lifecycle.b(this)
            }
            else -> if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                activity.mOnBackPressedDispatcher.setOnBackInvokedDispatcher(
                    Api33Impl.getOnBackInvokedDispatcher(source as ComponentActivity)
                )
            }

        }
    }
}
