package de.fenrorel.lounge.plusmembership.ui.subscriptionsuccesspage

import android.content.Context
import base.BaseFragment

/** Hand-written in place of Hilt's generated base: injects the fragment once it is attached. */
abstract class Hilt_SubscriptionSuccessFragment : BaseFragment() {

    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
    }

    final override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SubscriptionSuccessFragment_GeneratedInjector)
                .injectSubscriptionSuccessFragment(this as SubscriptionSuccessFragment)
        }
    }
}
