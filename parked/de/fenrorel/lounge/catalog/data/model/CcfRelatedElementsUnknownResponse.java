/*
 * Related element with no fields of its own, whose type string is "unknown".
 */
package de.fenrorel.lounge.catalog.data.model;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

@Keep
@JsonClass(generateAdapter = true)
public final class CcfRelatedElementsUnknownResponse extends CcfRelatedElement {
    public CcfRelatedElementsUnknownResponse() {
        super("unknown", null);
    }
}
