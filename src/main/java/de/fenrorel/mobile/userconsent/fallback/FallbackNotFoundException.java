/*
 * A checked exception type with no fields and only the default constructor.
 */
package de.fenrorel.mobile.userconsent.fallback;

public final class FallbackNotFoundException extends Exception { }
