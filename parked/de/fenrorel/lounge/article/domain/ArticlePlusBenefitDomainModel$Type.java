package de.fenrorel.lounge.article.domain;

import b7.g_2;

import vu.a_2;

public enum ArticlePlusBenefitDomainModel$Type {
    EARLY_ACCESS,
    EXCLUSIVE;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final a_2 $ENTRIES = g_2.z(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
