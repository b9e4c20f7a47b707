package de.fenrorel.lounge.ui.base;

import androidx.appcompat.widget.Toolbar;

import kotlin.enums.EnumEntriesKt;

/** Holds a screen's toolbar; HomeButtonMode names what its navigation (home) button shows. */
public final class ToolbarController {
    public final Toolbar toolbar;

    public ToolbarController(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

public enum HomeButtonMode {
    NONE,
    BACK,
    BACK_WHITE,
    CLOSE;

    /**
     * Built once at class load; adding a constant adds it here too.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
}
