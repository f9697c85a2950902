/*
 * Launches the main activity under Robolectric with a faked WebView package, then checks that the
 * Capacitor bridge loaded the local web app and that exactly one high-importance notification
 * channel exists.
 */
package com.quaribex.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsWebAppAndCreatesAlertsChannel() {
        // The host's WebView, at a version Capacitor accepts.
        PackageInfo webView = new PackageInfo();
        webView.versionName = "120.0";
        // Registers the package as the current WebView provider before the activity is built, so
        // the bridge sees it during creation.
        ShadowWebView.setCurrentWebViewPackage(webView);

        // setup() drives create, start and resume, so the bridge and the channel exist when the
        // assertions run.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("http://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        List<NotificationChannel> channels =
            activity.getSystemService(NotificationManager.class).getNotificationChannels();
        assertEquals(1, channels.size());
        assertEquals("Deposits, wins, withdrawals, and account updates", channels.get(0).getDescription());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channels.get(0).getImportance());
    }
}
