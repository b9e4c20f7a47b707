package campaigns

import de.fenrorel.lounge.mylounge.ui.campaigns.CategoryTabFragment

/** Injects a category tab page; the app's component implements it. */
interface CategoryTabFragment_GeneratedInjector {
    fun injectCategoryTabFragment(categoryTabFragment: CategoryTabFragment)
}
