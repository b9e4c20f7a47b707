package de.fenrorel.lounge.notification

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import de.fenrorel.lounge.R

/** The app's notification channels ([id]: the channel's id; [nameId]: its name as the user sees it). */
enum class NotificationChannel(val id: String, private val nameId: Int) {
    Alerts("alerts", R.string.notification_channel_alerts);

    companion object {
        /** Creates the channels; the app does this when it starts, before anything posts to them. */
        fun createAll(context: Context) {
            val manager = NotificationManagerCompat.from(context)
            entries.forEach {
                manager.createNotificationChannel(
                    NotificationChannelCompat.Builder(it.id, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                        .setName(context.getString(it.nameId))
                        .build()
                )
            }
        }
    }
}
