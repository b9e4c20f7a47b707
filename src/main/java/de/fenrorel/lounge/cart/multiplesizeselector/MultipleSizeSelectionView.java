package de.fenrorel.lounge.cart.multiplesizeselector;

import kotlin.enums.EnumEntriesKt;

/**
 * Undecided comes first, so its ordinal is 0.
 */
public enum MultipleSizeSelectionView$SelectionState {
        Undecided,
        KeepOriginalSize,
        AddBothSizes,
        ReplaceOldWithNewSize;

        private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return $ENTRIES;
        }
    }
