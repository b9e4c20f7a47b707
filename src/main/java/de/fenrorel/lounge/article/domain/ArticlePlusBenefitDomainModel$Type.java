/*
 * Two kinds of article benefit, early access and exclusive, with the constants cached once as
 * EnumEntries for getEntries.
 */
package de.fenrorel.lounge.article.domain;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ArticlePlusBenefitDomainModel$Type {
    EARLY_ACCESS,
    EXCLUSIVE;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
