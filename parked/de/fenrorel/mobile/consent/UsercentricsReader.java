/*
 * Reads consent settings and a list of templates from a source string, each through a continuation
 * parameter.
 */
package de.fenrorel.mobile.consent;

import Ki.d_2;

import java.util.List;

public interface UsercentricsReader {
    Object readSettings(String source, d_2<? super UsercentricsSettings> continuation);

    Object readTemplates(String source, d_2<? super List<UsercentricsTemplate>> continuation);
}
