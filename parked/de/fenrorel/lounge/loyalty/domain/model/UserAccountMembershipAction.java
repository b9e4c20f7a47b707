package de.fenrorel.lounge.loyalty.domain.model;

import enumutil.EntriesFactory;

import entries.EntryList;

public enum UserAccountMembershipAction {
  LOYALTY,
  PLUS;

  /**
   * Built once from values(), in declaration order, so reordering the constants reorders this
   * list.
   */
  private static final EntryList $ENTRIES = EntriesFactory.fromValues(values());

  public static EntryList getEntries() {
    return $ENTRIES;
  }
}
