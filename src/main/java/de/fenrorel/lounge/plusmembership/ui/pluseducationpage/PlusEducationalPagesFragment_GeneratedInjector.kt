package de.fenrorel.lounge.plusmembership.ui.pluseducationpage

/** Injects PlusEducationalPagesFragment's @Inject fields; the app's component implements it. */
interface PlusEducationalPagesFragment_GeneratedInjector {

    fun injectPlusEducationalPagesFragment(fragment: PlusEducationalPagesFragment)
}
