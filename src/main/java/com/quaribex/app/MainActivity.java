/*
 * Hosts the Capacitor bridge and, on each creation, keeps app content inside the system bars and
 * registers the high-importance lottoland_alerts notification channel.
 */
package com.quaribex.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.view.WindowCompat;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing true lays content out within the status and navigation bars instead of behind
        // them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        createNotificationChannel();
    }

    private void createNotificationChannel() {
        // Notification channels exist only from Android O (API 26), so older versions return
        // early.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationChannel channel =
            new NotificationChannel(
                "lottoland_alerts",
                "LottoLuck alerts",
                NotificationManager.IMPORTANCE_HIGH
            );
        channel.setDescription("Deposits, wins, withdrawals, and account updates");
        NotificationManager nm = getSystemService(NotificationManager.class);
        if (nm != null) {
            // Repeating this on every onCreate is harmless: for an existing id the system keeps
            // the user's settings.
            nm.createNotificationChannel(channel);
        }
    }
}
