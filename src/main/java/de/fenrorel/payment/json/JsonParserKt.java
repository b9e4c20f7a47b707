/*
 * An empty final class that declares no fields or methods.
 */
package de.fenrorel.payment.json;

public final class JsonParserKt { }
