package de.fenrorel.lounge.cart.multiplesizeselector;

import ch.a_2;

/**
 * Undecided comes first, so its ordinal is 0.
 */
public enum MultipleSizeSelectionView$SelectionState {
        Undecided,
        KeepOriginalSize,
        AddBothSizes,
        ReplaceOldWithNewSize;

        private static final Ni.a_2 $ENTRIES = a_2.r(values());

        public static Ni.a_2 getEntries() {
            return $ENTRIES;
        }
    }
