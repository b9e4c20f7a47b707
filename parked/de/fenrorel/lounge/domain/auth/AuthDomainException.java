/*
 * Unchecked exception for authentication failures that carries an error category, a message,
 * failure details and a description as public final fields, each set once by the constructor.
 */
package de.fenrorel.lounge.domain.auth;

import de.fenrorel.lounge.authentication.data.AuthFailureDetails;

import enumsupport.EnumEntriesFactory;

import kotlin.enums.EnumEntries;

public final class AuthDomainException extends RuntimeException {
    public static final int DEFAULT_CODE = 0;

    public final String description;
    public final AuthFailureDetails details;
    public final AuthErrorType errorType;
    public final String message;

    public enum AuthErrorType {
        CONFIRM_PASSWORD,
        TNC,
        UNAUTHORIZED,
        UNKNOWN,
        FACEBOOK_MISSING_EMAIL;

        private static final EnumEntries ENTRIES = EnumEntriesFactory.enumEntries(values());

        public static EnumEntries<AuthErrorType> getEntries() {
            return ENTRIES;
        }
    }

    public AuthDomainException(AuthErrorType authErrorType, String str, Throwable cause, AuthFailureDetails authFailureDetails, String str2) {
        // Passing only the cause makes getMessage() return the cause's toString(), or null with no
        // cause, so it does not return the message field.
        super(cause);
        this.errorType = authErrorType;
        this.message = str;
        this.details = authFailureDetails;
        this.description = str2;
    }
}
