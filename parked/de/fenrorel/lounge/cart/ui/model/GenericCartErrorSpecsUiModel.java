/*
 * Two fixed cart states, an empty cart and a failed cart load, serve both as error-view specs and
 * as list items. Each state carries a text resource, an image-visibility flag and a negative list
 * id. Every constant reports the same view type.
 */
package de.fenrorel.lounge.cart.ui.model;

import errorview.ErrorViewSpecs;

import ch.a_2;

import adapter.ListItem;

import de.fenrorel.lounge.R;

public enum GenericCartErrorSpecsUiModel implements ErrorViewSpecs, ListItem {
    EMPTY_CART(R.string.CART_EMPTY, false, -3L),
    LOADING_ERROR(R.string.ERROR_CART_EMPTY, true, -4L);

    private static final Ni.a_2 ENTRIES = a_2.r(values());

    private final int textResId;

    private final boolean isImageVisible;

    private final long id;

    private final int type;

    GenericCartErrorSpecsUiModel(int textResId, boolean isImageVisible, long id) {
        this.textResId = textResId;
        this.isImageVisible = isImageVisible;
        this.id = id;
        // The view type is the ordinal of VIEW_TYPE_ERROR, which is 4 in the current
        // CartViewTypePool order, so reordering that enum changes this value.
        this.type = CartViewTypePool.VIEW_TYPE_ERROR.ordinal();
    }

    public static Ni.a_2 getEntries() {
        return ENTRIES;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public int getTextResId() {
        return this.textResId;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public boolean isImageVisible() {
        return this.isImageVisible;
    }
}
