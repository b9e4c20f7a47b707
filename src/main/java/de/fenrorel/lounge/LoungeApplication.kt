package de.fenrorel.lounge

import android.app.Application
import dagger.hilt.internal.GeneratedComponentManager
import de.fenrorel.lounge.di.AppComponent
import de.fenrorel.lounge.notification.NotificationChannel

/**
 * The app's Application, named in the manifest: it holds the object graph, which Hilt's fragment
 * helpers reach as its generated component.
 */
class LoungeApplication : Application(), GeneratedComponentManager<Any> {

    val component: AppComponent by lazy { AppComponent(this) }

    override fun generatedComponent(): Any = component

    override fun onCreate() {
        super.onCreate()
        NotificationChannel.createAll(this)
    }
}
