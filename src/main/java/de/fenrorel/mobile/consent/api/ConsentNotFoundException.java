/*
 * A checked exception type that adds no fields or constructors.
 */
package de.fenrorel.mobile.consent.api;

public final class ConsentNotFoundException extends Exception { }
