package de.fenrorel.lounge

import android.app.Application
import de.fenrorel.lounge.di.AppComponent

/** The app's Application, named in the manifest: it holds the object graph. */
class LoungeApplication : Application() {

    val component: AppComponent by lazy { AppComponent(this) }
}
