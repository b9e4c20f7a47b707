package injection

import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabToolbarFragment

/** Injects the category tab banners page; the app's component implements it. */
interface CategoryTabToolbarFragmentInjector {
    fun injectCategoryTabToolbarFragment(categoryTabToolbarFragment: CategoryTabToolbarFragment)
}
