/*
 * Holds only a nested Companion, and its static initializer creates one instance of it and
 * discards it.
 */
package de.fenrorel.payment.json;

public final class JsonParserAvailability {

    static {
        new Companion(0);
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() { }
    }
}
