/*
 * Two label sizes, each tied to a text style and to a plus-logo drawable id. getTextStyle reads
 * its style through the passed composer, while getIconId needs no composer. ENTRIES is built once
 * from values() when the class loads, and getEntries returns that same object.
 */
package de.fenrorel.lounge.compose.lux;

import androidx.compose.runtime.l_2;
import androidx.compose.runtime.p_2;

import b7.g_2;

import de.fenrorel.prive.R;

import k1.f0_2;

import kotlin.NoWhenBranchMatchedException;

import mj.f_2;
import mj.k_2;

import vu.a_2;

public enum PlusLabelSize {
    SMALL,
    MEDIUM;

    private static final a_2 ENTRIES = g_2.z(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }

    /**
     * The composer is cast to p_2, so any other l_2 implementation fails here with
     * ClassCastException. The chosen branch then takes field h for SMALL or field k for MEDIUM
     * from the f_2 returned by m(k_2.b).
     */
    public final f0_2 getTextStyle(l_2 composer, int changed) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.R(1094683529);
        f0_2 textStyle;
        switch (this) {
            case SMALL:
                composerImpl.R(-1666254074);
                textStyle = ((f_2) composerImpl.m(k_2.b)).h;
                composerImpl.t(false);
                break;
            case MEDIUM:
                composerImpl.R(-1666254019);
                textStyle = ((f_2) composerImpl.m(k_2.b)).k;
                composerImpl.t(false);
                break;
            // This branch is reached only by a constant that has no case above. Like the other
            // branches, it pairs its R call with a t(false) before it leaves.
            default:
                composerImpl.R(-1666256010);
                composerImpl.t(false);
                throw new NoWhenBranchMatchedException();
        }

        // This t(false) follows the R call made before the switch, so each normal return leaves
        // two R calls matched by two t(false) calls.
        composerImpl.t(false);
        return textStyle;
    }

    public final int getIconId() {
        int iconId;
        switch (this) {
            case SMALL:
                iconId = R.drawable.ic_redesigned_plus_logo_s;
                break;
            case MEDIUM:
                iconId = R.drawable.ic_redesigned_plus_logo_m;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return iconId;
    }
}
