/*
 * Single package-private BooleanExperiment definition, created during class initialization. The
 * private constructor prevents further instances and supplies a title, an identifier string, and
 * control and variant labels.
 */
package de.fenrorel.lounge.abtesting;

final class LegacyShowSizeAdvicePDPMeasurement extends BooleanExperiment {

    public static final LegacyShowSizeAdvicePDPMeasurement showSizeAdvicePdpMeasurement =
        new LegacyShowSizeAdvicePDPMeasurement();

    private LegacyShowSizeAdvicePDPMeasurement() {
        super(
            "Tailor - Show Size Advice in PDP Measurement section",
            "26460ed9-8238-4f93-9727-1c14068c1492",
            "control_sizeAdvice_measurement",
            "variant_sizeAdvice_measurement"
        );
    }
}
