/*
 * Stand-in for the Google Mobile Ads SDK's internal set-up, which cannot be had here: only the
 * members that the app's code calls.
 */
package com.google.android.gms.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's settings manager: its lock, the listeners waiting for the set-up, whether the set-up
 * is under way or done, the request configuration and the SDK's client.
 */
public class MobileAdsSettingManager {

    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final List<OnInitializationCompleteListener> initListeners = new ArrayList<>();
    public boolean isInitializing;
    public boolean isInitialized;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList<>());
    public UnavailableInitializationStatus unavailableStatus;
    public Client client;

    public static MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /**
     * The SDK's version.
     */
    public String getVersionString() {
        return "stand-in";
    }

    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus();
    }

    public void createClient(Context context) {
        if (client == null) {
            client = new Client();
        }
    }

    /**
     * The SDK's client: initialize() starts the set-up, which tells the runnable given to
     * setInitializationListener when done.
     */
    public static final class Client {
        private InitializationCompleteRunnable initListener;

        public void setInitializationListener(InitializationCompleteRunnable initListener) {
            this.initListener = initListener;
        }

        public void setAdapterCreator(AdapterCreator adapterCreator) {
        }

        public void initialize() {
            if (initListener != null) {
                MainThread.handler.post(initListener);
            }
        }

        public void setAppIdAndContext(String appId, IObjectWrapper context) {
        }
    }
}
