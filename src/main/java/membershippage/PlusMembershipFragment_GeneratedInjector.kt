package membershippage

import de.fenrorel.lounge.plusmembership.ui.plusmembershippage.PlusMembershipFragment

/** Injects PlusMembershipFragment's @Inject fields; the app's component implements it. */
interface PlusMembershipFragment_GeneratedInjector {

    fun injectPlusMembershipFragment(fragment: PlusMembershipFragment)
}
