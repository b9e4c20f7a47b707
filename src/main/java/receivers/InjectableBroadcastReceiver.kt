package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import de.fenrorel.lounge.LoungeApplication
import de.fenrorel.lounge.LoungeReferrerReceiver
import de.fenrorel.lounge.LoungeReferrerReceiver_GeneratedInjector

/**
 * Base of the app's receivers, in place of Hilt's generated receiver base: [onReceive] injects the
 * receiver's fields from the app's component; subclasses call it first.
 */
abstract class InjectableBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val component: Any = (context.applicationContext as LoungeApplication).component
        if (this is LoungeReferrerReceiver) {
            (component as LoungeReferrerReceiver_GeneratedInjector).injectLoungeReferrerReceiver(this)
        }
    }
}
