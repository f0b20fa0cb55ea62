// Stand-in for the AppLovin MAX SDK: what interstitial and rewarded ads share. No ad server is reached:
// a load succeeds on the main looper while the device has a network and fails without one; a shown ad earns nothing.
package com.applovin.mediation.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

abstract class FullscreenAd {
    static final String NETWORK_NAME = "stand-in";
    static final int NO_NETWORK = -1009;

    private final String adUnitId;
    private final MaxAdFormat format;
    private final Context context;
    MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private boolean destroyed;

    FullscreenAd(String adUnitId, MaxAdFormat format, Context context) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.context = context;
    }

    static boolean online(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    /** Answers one ad request on the main looper, unless the ad is no longer alive by then. */
    static void request(Context context, String adUnitId, MaxAdFormat format, BooleanSupplier alive,
                        MaxAdListener listener, Consumer<MaxAd> onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!alive.getAsBoolean()) return;
            if (!online(context)) {
                listener.onAdLoadFailed(adUnitId, new MaxError(NO_NETWORK, "No network"));
                return;
            }
            MaxAd ad = new MaxAd(adUnitId, format, NETWORK_NAME, null, 0);
            onLoaded.accept(ad);
            listener.onAdLoaded(ad);
        });
    }

    public void loadAd() {
        request(context, adUnitId, format, () -> !destroyed, listener, ad -> loaded = ad);
    }

    public boolean isReady() {
        return loaded != null && !destroyed;
    }

    public void showAd() {
        if (!isReady()) return;
        MaxAd ad = loaded;
        loaded = null;
        listener.onAdDisplayed(ad);
        onShown(ad);
        if (revenueListener != null) revenueListener.onAdRevenuePaid(ad);
        // Hidden straight after display, in the same call; the SDK reports onAdHidden only when
        // the user closes the ad.
        listener.onAdHidden(ad);
    }

    void onShown(MaxAd ad) {
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
    }
}
