/*
 * Response wrapper around a list of related elements, each one a CcfRelatedElement subtype.
 */
package de.fenrorel.lounge.catalog.data.model;

import androidx.annotation.Keep;

import com.squareup.moshi.JsonClass;

import java.util.List;

import po.k0_2;

@Keep
@JsonClass(generateAdapter = true)
public final class CcfRelatedElementsResponse {
    private final List<CcfRelatedElement> elements;

    public CcfRelatedElementsResponse(List<? extends CcfRelatedElement> elements) {
        k0_2.t("elements", elements);
        // The unchecked cast keeps the caller's list object itself; no copy is made.
        this.elements = (List<CcfRelatedElement>) elements;
    }

    public final List<CcfRelatedElement> getElements() {
        return this.elements;
    }
}
