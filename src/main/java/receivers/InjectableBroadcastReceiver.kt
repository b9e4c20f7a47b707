package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.fenrorel.lounge.LoungeApplication

/**
 * Base of the app's receivers, in place of Hilt's generated receiver base: [onReceive] hands the
 * app's component to [inject], where each receiver injects its fields through its own generated
 * injector; subclasses call it first.
 */
abstract class InjectableBroadcastReceiver : BroadcastReceiver() {

    protected abstract fun inject(component: Any)

    override fun onReceive(context: Context, intent: Intent) {
        inject((context.applicationContext as LoungeApplication).component)
    }
}
