/*
 * Maps each theme kind to a style resource returned by getResId; getEntries lists all constants in
 * declaration order.
 */
package de.fenrorel.lounge.theme.model;

import de.fenrorel.prive.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeType {
    Home(R.style.BaseLoungeTheme),
    FullScreen(R.style.BaseLoungeTheme_FullScreen),
    SplashScreen(R.style.BaseLoungeTheme_SplashScreen),
    FullScreenDarkStatusBar(R.style.BaseLoungeTheme_FullScreen_DarkStatusBar),
    FullScreenDialog(R.style.BaseLoungeTheme_FullScreenDialog),
    AlertDialogTheme(R.style.BaseLoungeTheme_AlertDialogTheme),
    Dialog(R.style.BaseLoungeTheme_Dialog),
    DialogSelection(R.style.BaseLoungeTheme_Dialog_Selection),
    DialogActivityTheme(R.style.BaseLoungeTheme_DialogActivityTheme),
    Translucent(R.style.BaseLoungeTheme_Translucent),
    Consent(R.style.BaseLoungeTheme_ConsentBanner),
    ;

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private final int resId;

    /**
     * Initialised after every constant exists, so values() here includes all eleven.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Each constant stores its style id once, and enum constructors cannot be called from anywhere
     * else.
     */
    ThemeType(int resId) {
        this.resId = resId;
    }

    public final int getResId() {
        return resId;
    }
}
