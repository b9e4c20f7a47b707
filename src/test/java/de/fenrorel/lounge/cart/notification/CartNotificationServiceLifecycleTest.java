/*
 * Checks that State.isAtLeast ranks states by declaration order: a later state passes, the same
 * state passes, and DESTROYED ranks below CREATED.
 */
package de.fenrorel.lounge.cart.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.fenrorel.lounge.cart.notification.CartNotificationServiceLifecycle.State;
import org.junit.Test;

public class CartNotificationServiceLifecycleTest {

    @Test
    public void isAtLeastFollowsDeclarationOrder() {
        assertTrue(State.FOREGROUND.isAtLeast(State.CREATED));
        assertTrue(State.CREATED.isAtLeast(State.CREATED));
        assertFalse(State.DESTROYED.isAtLeast(State.CREATED));
    }
}
