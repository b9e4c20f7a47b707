/*
 * Two-constant enum, CONFIGO and PHOENIX, whose EnumEntries list is built once from values() when
 * the class loads and is then returned by getEntries.
 */
package de.fenrorel.lounge.config;

import a5.d_2;

import appconfig.AppConfigServiceImplementationCompanion;

import kotlin.enums.EnumEntries;

public enum AppConfigServiceImplementation {
    CONFIGO,
    PHOENIX;

    private static final EnumEntries ENTRIES = d_2.z(values());
    public static final AppConfigServiceImplementationCompanion Companion = new AppConfigServiceImplementationCompanion();

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
