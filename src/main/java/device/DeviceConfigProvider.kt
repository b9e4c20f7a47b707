package device

import android.content.Context

/** What kind of device the app runs on. */
class DeviceConfigProvider(private val context: Context) {

    fun isTablet(): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600
}
