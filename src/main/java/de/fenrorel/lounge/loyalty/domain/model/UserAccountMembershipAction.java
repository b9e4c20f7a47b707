/*
 * Enumerates two membership actions, LOYALTY and PLUS, and exposes them as a Kotlin EnumEntries
 * list.
 */
package de.fenrorel.lounge.loyalty.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UserAccountMembershipAction {
  LOYALTY,
  PLUS;

  /**
   * This is built after the constants exist, so values() sees both of them, and getEntries returns
   * this same object on each call.
   */
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
