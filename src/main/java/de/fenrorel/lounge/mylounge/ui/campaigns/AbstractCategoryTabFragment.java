/*
 * Declares the contract each category tab fragment implements: a title, category display with a
 * refresh flag, and tab selection.
 */
package de.fenrorel.lounge.mylounge.ui.campaigns;

import model.CategoryItem;

import base.BaseFragment;

public abstract class AbstractCategoryTabFragment extends BaseFragment {

    abstract public String getCategoryTitle();

    abstract public void showCategory(CategoryItem category, boolean refresh);

    abstract public void selectTab(int topPadding);
}
