package com.selberia.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DqhApplicationTest {

    @Test
    public void startsAndKeepsItsDeviceId() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DqhApplication);
        String uuid = DqhApplication.getUUID();
        assertFalse(uuid.isEmpty());
        assertEquals(uuid, DqhApplication.getUUID());
    }
}
