package de.fenrorel.lounge.cart.multiplesizeselector;

import kotlin.enums.EnumEntriesKt;

/** The size-conflict dialog's view contract; it holds the choices the dialog offers. */
public interface MultipleSizeSelectionView {

    /**
     * Undecided comes first, so its ordinal is 0.
     */
    enum SelectionState {
        Undecided,
        KeepOriginalSize,
        AddBothSizes,
        ReplaceOldWithNewSize;

        private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return ENTRIES;
        }
    }
}
