/*
 * Keeps a single BooleanExperiment definition in a static final field, built at class load. The
 * private constructor stops any second instance and passes four fixed strings.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyPdpSizePickerRedesignExperiment extends BooleanExperiment {

    public static final LegacyPdpSizePickerRedesignExperiment pdpSizePickerRedesign =
        new LegacyPdpSizePickerRedesignExperiment();

    private LegacyPdpSizePickerRedesignExperiment() {
        super(
            "PDP Size Picker Redesign",
            "2dff985a-5d81-4d01-9d4c-44c248335be0",
            "control_NewSizePicker_off",
            "variant_NewSizePicker_on"
        );
    }
}
