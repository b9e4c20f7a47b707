/*
 * An unchecked exception whose only constructor takes a message and attaches no cause.
 */
package com.tortemex.tracer.shared;

public class CollectorClientProvider$ProviderNotFoundException extends RuntimeException {

        public CollectorClientProvider$ProviderNotFoundException(String message) {
            super(message);
        }
    }
