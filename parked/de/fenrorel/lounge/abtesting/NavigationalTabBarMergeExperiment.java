/*
 * Publishes the tab-bar merge boolean experiment as a final singleton, passing fixed literals to
 * OctopusBooleanExperiment.
 */
package de.fenrorel.lounge.abtesting;

public final class NavigationalTabBarMergeExperiment extends OctopusBooleanExperiment {

    public static final NavigationalTabBarMergeExperiment instance = new NavigationalTabBarMergeExperiment();

    private NavigationalTabBarMergeExperiment() {
        // Both labels begin with "control_" and differ only in their "_off" and "_on" endings.
        super("GBS - Navigational Tab Bar Merge \"Account\" + \"More\"", "de3e5037-cc71-48b2-883d-480b6b9f85af",
                "control_tab_merge_off", "control_tab_merge_on", true, false);
    }
}
