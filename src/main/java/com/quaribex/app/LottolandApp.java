/*
 * Configures the AppsFlyer attribution SDK when the application process starts, before any
 * activity runs. onCreate turns on debug logging, sets an out-of-store channel and the INR
 * currency, registers a conversion listener through init, then calls start. init must come before
 * start so that the listener receives conversion and app-open attribution callbacks. Every
 * callback only logs, except the success callback of start, which also logs an af_app_opened event
 * tagged with source native_application.
 */
package com.quaribex.app;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.HashMap;
import java.util.Map;

public class LottolandApp extends Application {
    private static final String TAG = "AppsFlyer";
    private static final String DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";

    /** Attribution channel reported for out-of-store installs. */
    private static final String CHANNEL = "Direct";

    @Override
    public void onCreate() {
        super.onCreate();
        AppsFlyerLib af = AppsFlyerLib.getInstance();
        af.setDebugLog(true);
        // Marks installs as coming from outside an app store and reports CHANNEL as their
        // attribution channel.
        af.setOutOfStore(CHANNEL);
        // Sets the currency the SDK attaches to revenue values in events logged after this call.
        af.setCurrencyCode("INR");

        af.init(DEV_KEY, new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> data) {
                Log.i(TAG, "conversion ok: " + data);
            }
            @Override
            public void onConversionDataFail(String msg) {
                Log.e(TAG, "conversion fail: " + msg);
            }
            @Override
            public void onAppOpenAttribution(Map<String, String> data) {
                Log.i(TAG, "app open attribution: " + data);
            }
            @Override
            public void onAttributionFailure(String msg) {
                Log.e(TAG, "attribution fail: " + msg);
            }
        }, this);

        // start sends the install or session using the same key given to init; its listener
        // reports only whether that request succeeded, not conversion data.
        af.start(this, DEV_KEY, new AppsFlyerRequestListener() {
            @Override public void onSuccess() {
                Log.i(TAG, "start SUCCESS — install/session should reach AppsFlyer (" + CHANNEL + ")");
                // Log an app-opened event once the SDK has started.
                Map<String, Object> params = new HashMap<>();
                params.put("source", "native_application");
                // Runs only after start succeeds, so a failed start logs no af_app_opened event;
                // getInstance returns the same singleton held in af.
                AppsFlyerLib.getInstance().logEvent(LottolandApp.this.getApplicationContext(), "af_app_opened", params);
            }
            @Override public void onError(int code, String msg) {
                Log.e(TAG, "start ERROR " + code + ": " + msg);
            }
        });
    }
}
