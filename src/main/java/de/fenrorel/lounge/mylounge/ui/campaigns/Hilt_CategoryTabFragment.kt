/*
 * Base class that injects the category tab fragment's dependencies with Hilt. On attach it builds
 * a context wrapper tied to the fragment and its component, then injects once. getContext returns
 * that wrapper, and the layout inflater is cloned onto a similar wrapper, so views inflated by the
 * fragment use the fragment's component. The deprecated activity overload of onAttach also checks
 * that the fragment is not re-attached to a different activity.
 */
package de.fenrorel.lounge.mylounge.ui.campaigns

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

import campaigns.CategoryTabFragment_GeneratedInjector

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.Preconditions

abstract class Hilt_CategoryTabFragment :
  AbstractCategoryTabFragment() {

  private var componentContext: ContextWrapper? = null

  private var disableGetContextFix: Boolean = false

  private var injected = false

  override fun getContext(): Context? {
    // Returns null while detached unless the fix is disabled, in which case a wrapper built
    // earlier is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null
    }
    initializeComponentContext()
    return componentContext
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    initializeComponentContext()
    inject()
  }

  final override fun inject() {
    // Both onAttach overloads call inject; this flag makes injection run only the first time.
    if (!injected) {
      injected = true
      (generatedComponent() as CategoryTabFragment_GeneratedInjector)
          .injectCategoryTabFragment(this as CategoryTabFragment)
    }
  }

  /**
   * Initializes the component context, can be called multiple times, but will only run logic once.
   */
  private fun initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(
          super.getContext(), this
      )
      // Read from the context once, when the wrapper is first built.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
    }
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(
            layoutInflater,
            this
        )
    )
  }

  @Suppress("deprecation")
  override fun onAttach(activity: Activity) {
    super.onAttach(activity)
    val wrapper = componentContext
    // Throws IllegalStateException if a wrapper already exists for a different activity, as
    // happens when a retained fragment is attached again.
    Preconditions.checkState(
        wrapper == null ||
          FragmentComponentManager.findActivity(
              wrapper
          ) === activity,
        "onAttach called multiple times with different Context! " +
          "Hilt Fragments should not be retained."
    )
    initializeComponentContext()
    inject()
  }
}
