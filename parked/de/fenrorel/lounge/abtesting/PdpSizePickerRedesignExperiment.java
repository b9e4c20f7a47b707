/*
 * Defines the size-picker redesign boolean experiment. Its one instance lives in a static field,
 * because the constructor is private.
 */
package de.fenrorel.lounge.abtesting;

public final class PdpSizePickerRedesignExperiment extends OctopusBooleanExperiment {

    public static final PdpSizePickerRedesignExperiment instance = new PdpSizePickerRedesignExperiment();

    private PdpSizePickerRedesignExperiment() {
        // The control and variant labels differ only in their "_off" and "_on" suffixes.
        super("PDP Size Picker Redesign", "2dff985a-5d81-4d01-9d4c-44c248335be0", "control_NewSizePicker_off", "variant_NewSizePicker_on", true, false);
    }
}
