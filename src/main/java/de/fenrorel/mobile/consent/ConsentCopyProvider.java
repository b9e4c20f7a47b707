/*
 * Supplies the settings and templates JSON text for a given language.
 */
package de.fenrorel.mobile.consent;

public interface ConsentCopyProvider {
    String settingsJsonString(String language);

    String templatesJsonString(String language);
}
