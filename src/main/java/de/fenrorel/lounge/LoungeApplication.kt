package de.fenrorel.lounge

import android.app.Application

/** The app's Application, named in the manifest. */
class LoungeApplication : Application()
