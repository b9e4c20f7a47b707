/*
 * A checked exception type that adds no fields or constructors.
 */
package de.fenrorel.mobile.userconsent;

public final class ConsentContentInitException extends Exception { }
