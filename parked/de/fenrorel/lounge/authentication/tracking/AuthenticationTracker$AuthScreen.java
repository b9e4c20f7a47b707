/*
 * Lists three authentication screens (login, registration and terms). Each carries a fixed string
 * value and a ScreenNames entry, and getters expose both.
 */
package de.fenrorel.lounge.authentication.tracking;

import ch.a_2;

import de.fenrorel.lounge.tracking.ga.ScreenNames;

public enum AuthenticationTracker$AuthScreen {
        LOGIN("app.screen.login", ScreenNames.ONBOARDING_LOGIN),
        REGISTRATION("app.screen.register", ScreenNames.ONBOARDING_REGISTER),
        TNC("app.screen.loginTnc", ScreenNames.ONBOARDING_TNC);

        /**
         * Built once when the enum class loads, from values() in declaration order; getEntries
         * hands back this same object.
         */
        private static final Ni.a_2 ENTRIES = a_2.r(values());
        private final String value;
        private final ScreenNames screenName;

        AuthenticationTracker$AuthScreen(String value, ScreenNames screenName) {
            this.value = value;
            this.screenName = screenName;
        }

        public static Ni.a_2 getEntries() {
            return ENTRIES;
        }

        public final ScreenNames getScreenName() {
            return screenName;
        }

        public final String getValue() {
            return value;
        }
    }
