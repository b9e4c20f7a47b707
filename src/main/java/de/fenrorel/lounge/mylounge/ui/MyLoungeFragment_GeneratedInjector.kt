package de.fenrorel.lounge.mylounge.ui

/** Injects MyLoungeFragment's @Inject fields; the app's component implements it. */
interface MyLoungeFragment_GeneratedInjector {

    fun injectMyLoungeFragment(fragment: MyLoungeFragment)
}
