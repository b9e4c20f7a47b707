/*
 * Marker annotation for types, kept at runtime; @Keep stops code shrinking from removing it, so
 * reflection can still read it.
 */
package de.fenrorel.lounge.data.rest.json;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Keep
public @interface SerializeNulls {
}
