/*
 * Two LogicError instances collapse into one HashSet entry, so they are equal, and NetworkError's
 * toString is its class name.
 */
package de.fenrorel.payment.tracking;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class PaymentErrorsTest {

    @Test
    public void logicErrorsAreOneKeyAndANetworkErrorCanBeLogged() {
        assertEquals(1, new HashSet<>(List.of(new LogicError(), new LogicError())).size());
        assertEquals(NetworkError.class.getName(), new NetworkError().toString());
    }
}
