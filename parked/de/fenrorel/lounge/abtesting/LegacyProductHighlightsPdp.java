/*
 * Package-private BooleanExperiment singleton, built at class initialization. The private
 * constructor hands the four-argument super constructor a title, identifier, control label and
 * variant label.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyProductHighlightsPdp extends BooleanExperiment {

    public static final LegacyProductHighlightsPdp productHighlightsPdp = new LegacyProductHighlightsPdp();

    private LegacyProductHighlightsPdp() {
        super(
            "Tailor - Product Highlights on PDP",
            "10939923-7b7f-4de1-a29c-84a270f37e0a",
            "control_pdp_product_highlights",
            "variant_pdp_product_highlights"
        );
    }
}
