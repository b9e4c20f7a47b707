package de.fenrorel.lounge

/** Injects [LoungeReferrerReceiver]'s fields; implemented by the app's component. */
interface LoungeReferrerReceiver_GeneratedInjector {

    fun injectLoungeReferrerReceiver(receiver: LoungeReferrerReceiver)
}
