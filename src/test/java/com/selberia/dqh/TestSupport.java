package com.selberia.dqh;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Shared by the tests: under Robolectric's paused looper a server reply lands only when the main
 * looper is idled, so waiting means idling in a bounded loop.
 */
public class TestSupport {

    public static void await(String what, BooleanSupplier condition) {
        // Allows 10 s of wall time. A condition already true returns without idling.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives the server threads time to answer before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
