/*
 * Holds the single instance of the size-guide boolean experiment. It is created when the class
 * loads and cannot be subclassed.
 */
package de.fenrorel.lounge.abtesting;

public final class ImprovedSizeGuide extends OctopusBooleanExperiment {

    public static final ImprovedSizeGuide instance = new ImprovedSizeGuide();

    private ImprovedSizeGuide() {
        // Takes the same pair of flags, true then false, as most experiments here.
        super("Tailor - Improved Size Guide", "0a8a7e55-5572-428c-98de-71370256a212", "control_improved_size_guide", "variant_improved_size_guide", true, false);
    }
}
