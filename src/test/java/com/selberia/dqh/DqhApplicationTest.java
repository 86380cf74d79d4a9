/*
 * Checks the Application that Robolectric creates from the manifest: its device id must be
 * non-empty and the same across calls, and the chat tips must arrive from the server started in
 * @BeforeClass.
 */
package com.selberia.dqh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class DqhApplicationTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
    }

    @Test
    public void startsAndKeepsItsDeviceId() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DqhApplication);
        String uuid = DqhApplication.getUUID();
        assertFalse(uuid.isEmpty());
        // A second call returning an equal value shows the id is kept rather than made anew on
        // each call.
        assertEquals(uuid, DqhApplication.getUUID());
    }

    @Test
    public void loadsTheChatTipsAtStart() {
        // The tips load asynchronously, so the test idles the looper until they appear, failing
        // after TestSupport's ten-second limit.
        TestSupport.await("chat tips", () -> DqhApplication.getDefaultTips() != null);
        assertEquals("您好，您是想咨询开网店吗？", DqhApplication.getDefaultTips().get(0).getContent());
    }
}
