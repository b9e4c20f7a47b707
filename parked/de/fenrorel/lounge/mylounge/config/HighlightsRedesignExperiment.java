/*
 * A singleton boolean experiment for the highlights redesign, reachable only through INSTANCE,
 * handing its name, identifier, control and variant keys and two flags to the superclass.
 */
package de.fenrorel.lounge.mylounge.config;

import de.fenrorel.lounge.abtesting.OctopusBooleanExperiment;

public final class HighlightsRedesignExperiment extends OctopusBooleanExperiment {
    public static final HighlightsRedesignExperiment INSTANCE = new HighlightsRedesignExperiment();

    private HighlightsRedesignExperiment() {
        super(
            "Inspire - Highlights redesign and renaming",
            "6accbf7d-b618-44c4-a9f1-33aa7bbbec12",
            "highlight-redesign-control",
            "highlight-redesign-variant",
            true,
            false
        );
    }
}
