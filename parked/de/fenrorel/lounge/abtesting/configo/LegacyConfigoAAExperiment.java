/*
 * Package-private BooleanExperiment singleton in the configo package, created once at class
 * initialization. Only the ConfigoAAExperiment spec passes it on, and its constructor supplies a
 * trailing false.
 */
package de.fenrorel.lounge.abtesting.configo;

import de.fenrorel.lounge.abtesting.BooleanExperiment;

final class LegacyConfigoAAExperiment extends BooleanExperiment {

    public static final LegacyConfigoAAExperiment configoAaExperiment =
        new LegacyConfigoAAExperiment();

    private LegacyConfigoAAExperiment() {
        super(
            "Configo Android AA Test",
            "22c48727-5e79-4a2c-a547-affa9fb64f38",
            "control_configo",
            "variant_configo",
            false
        );
    }
}
