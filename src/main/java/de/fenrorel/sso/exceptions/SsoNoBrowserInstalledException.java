/*
 * An unchecked exception with a fixed message. Both constructors set that same message and no
 * cause.
 */
package de.fenrorel.sso.exceptions;

public final class SsoNoBrowserInstalledException extends IllegalStateException {
    public SsoNoBrowserInstalledException() {
        this(0);
    }

    public SsoNoBrowserInstalledException(int marker) {
        super("No browser installed. Unable to launch login screen.", null);
    }
}
