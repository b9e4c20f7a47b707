package de.fenrorel.lounge.tracing;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TracingErrorsTest {

    @Test
    public void nullMessageIsRejected() {
        assertThrows(NullPointerException.class, () -> new NonFatalError(null, null));
        assertThrows(NullPointerException.class, () -> new NonFatalWarning(null, null));
        assertThrows(NullPointerException.class, () -> new TracingEnhancementException(null, null));
    }
}
