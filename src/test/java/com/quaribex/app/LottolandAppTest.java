/*
 * Under Robolectric, which creates the manifest's application and runs its onCreate first, checks
 * the AppsFlyer out-of-store channel set during startup.
 */
package com.quaribex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LottolandAppTest {
    @Test
    public void appStartConfiguresAppsFlyerWithOutOfStoreChannel() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof LottolandApp);
        // Reads back, from the AppsFlyer singleton, the channel that startup stored.
        assertEquals("direct", AppsFlyerLib.getInstance().getOutOfStore(app));
    }
}
