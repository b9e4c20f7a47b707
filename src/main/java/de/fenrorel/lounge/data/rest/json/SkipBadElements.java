/*
 * Moshi qualifier, kept at runtime, that marks fields, methods or type uses so Moshi picks an
 * adapter registered for this qualifier.
 */
package de.fenrorel.lounge.data.rest.json;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.TYPE_USE})
@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface SkipBadElements {
}
