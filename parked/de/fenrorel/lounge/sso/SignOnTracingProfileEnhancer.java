/*
 * Adds sign-on details to trace reports. These are whether the user is authenticated and the last
 * known auth method. For reports whose reporter is a Watchdog, it also adds the code, type and
 * error text of the first AuthorizationException in the failure's cause chain. The last auth
 * method is kept in a field, so a later null from storage does not erase it.
 */
package de.fenrorel.lounge.sso;

import checks.NullChecks;

import de.fenrorel.lounge.authentication.data.AuthMethod;
import de.fenrorel.lounge.authentication.data.AuthMethodStorage;
import de.fenrorel.lounge.authentication.data.AuthMethodStorageImpl;
import de.fenrorel.lounge.tracing.ReportContext;
import de.fenrorel.lounge.tracing.ReportedFailure;
import de.fenrorel.lounge.tracing.TraceReport;
import de.fenrorel.lounge.tracing.TracingProfileEnhancer;
import de.fenrorel.lounge.tracing.Watchdog;

import net.openid.appauth.AuthorizationException;

public final class SignOnTracingProfileEnhancer implements TracingProfileEnhancer {

    public final AuthMethodStorage authMethodStorage;
    /**
     * Stays null until storage first returns a method, and String.valueOf then reports it as
     * "null".
     */
    public AuthMethod lastAuthMethod;

    @Override
    public void enhance(ReportContext context) {
        NullChecks.checkParameterNotNull("context", context);

        // These two attributes are added before the Watchdog check below, so every report passed
        // in gets them.
        String isAuthenticated = String.valueOf(((AuthMethodStorageImpl) authMethodStorage).isAuthenticated());
        ((TraceReport) context).addAttribute("sso.authenticated", isAuthenticated);
        AuthMethod lastKnownAuthMethod = ((AuthMethodStorageImpl) authMethodStorage).getAuthMethod();
        if (lastKnownAuthMethod != null) {
            lastAuthMethod = lastKnownAuthMethod;
        }
        ((TraceReport) context).addAttribute("session.lastAuthMethod", String.valueOf(lastAuthMethod));

        if (!(((TraceReport) context).reporter instanceof Watchdog)) return;
        ReportedFailure tracingException = ((TraceReport) context).failure;
        Throwable t = tracingException != null ? tracingException.throwable : null;

        AuthorizationException authorizationException = null;
        // Walks outward through the causes and stops at the first AuthorizationException. Example:
        // a RuntimeException wrapping one is matched on the second pass, and a chain without one
        // ends with t null.
        while (t != null) {
            Throwable e = t.getCause();
            // A throwable that names itself as its cause ends the walk instead of looping on
            // itself.
            if (NullChecks.areEqual(e, t)) e = null;
            if (t instanceof AuthorizationException) {
                authorizationException = (AuthorizationException) t;
                break;
            }
            t = e;
        }

        if (authorizationException != null) {
            String errorCode = String.valueOf(authorizationException.code);
            ((TraceReport) context).addAttribute("sso.errorCode", errorCode);
            String errorType = String.valueOf(authorizationException.type);
            ((TraceReport) context).addAttribute("sso.errorType", errorType);
            String error = authorizationException.error;
            // The error text is optional; the code and type are always added once an exception is
            // found.
            if (error != null) {
                ((TraceReport) context).addAttribute("sso.error", error);
            }
        }
    }

    @Override
    public boolean isApplicable(TraceReport event) {
        return event.reporter instanceof Watchdog;
    }

    public SignOnTracingProfileEnhancer(AuthMethodStorageImpl authMethodStorage) {
        this.authMethodStorage = authMethodStorage;
    }
}
