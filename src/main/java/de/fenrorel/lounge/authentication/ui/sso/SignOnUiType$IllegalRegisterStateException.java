/*
 * IllegalStateException whose only constructor always sets one fixed message about a missing
 * register variant.
 */
package de.fenrorel.lounge.authentication.ui.sso;

public final class SignOnUiType$IllegalRegisterStateException extends IllegalStateException {
        public SignOnUiType$IllegalRegisterStateException() {
            super("Register does not have variant");
        }
    }
