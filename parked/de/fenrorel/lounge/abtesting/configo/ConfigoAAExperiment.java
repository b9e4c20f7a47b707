/*
 * Public singleton spec in the configo package that hands BooleanExperimentSpecs a key, the
 * package-private LegacyConfigoAAExperiment instance and 4. Reading that field first initializes
 * the legacy class.
 */
package de.fenrorel.lounge.abtesting.configo;

import de.fenrorel.lounge.abtesting.BooleanExperimentSpecs;

public final class ConfigoAAExperiment extends BooleanExperimentSpecs {

    public static final ConfigoAAExperiment configoAaExperimentSpecs = new ConfigoAAExperiment();

    private ConfigoAAExperiment() {
        super("configo_android_aa_test", LegacyConfigoAAExperiment.configoAaExperiment, 4);
    }
}
