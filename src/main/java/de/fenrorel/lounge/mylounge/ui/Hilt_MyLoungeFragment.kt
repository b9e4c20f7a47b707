package de.fenrorel.lounge.mylounge.ui

import android.content.Context

import base.BaseFragment

/**
 * Hand-written in place of Hilt's generated base: injects MyLoungeFragment through the app's
 * component once it is attached. The screen inflates no views that are injected themselves, so its
 * context is not wrapped.
 */
abstract class Hilt_MyLoungeFragment :
  BaseFragment() {

  private var injected = false

  override fun onAttach(context: Context) {
    super.onAttach(context)
    inject()
  }

  /**
   * The flag makes injection run only once.
   */
  final override fun inject() {
    if (!injected) {
      injected = true
      (generatedComponent() as MyLoungeFragment_GeneratedInjector)
          .injectMyLoungeFragment(this as MyLoungeFragment)
    }
  }
}
