package de.fenrorel.lounge.plusmembership.ui.subscriptionsuccesspage

/** Injects SubscriptionSuccessFragment's @Inject fields; the app's component implements it. */
interface SubscriptionSuccessFragment_GeneratedInjector {

    fun injectSubscriptionSuccessFragment(fragment: SubscriptionSuccessFragment)
}
