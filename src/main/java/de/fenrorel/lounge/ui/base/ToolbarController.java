package de.fenrorel.lounge.ui.base;

import androidx.appcompat.widget.Toolbar;

import kotlin.enums.EnumEntriesKt;

/** Holds a screen's toolbar; {@link HomeButtonMode} names the home buttons it can show. */
public final class ToolbarController {
    public Toolbar toolbar;

    public enum HomeButtonMode {
        NONE,
        BACK,
        BACK_WHITE,
        CLOSE;

        /**
         * Built once at class load; adding a constant adds it here too.
         */
        private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

        public static kotlin.enums.EnumEntries getEntries() {
            return ENTRIES;
        }
    }
}
