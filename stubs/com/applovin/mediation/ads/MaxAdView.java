// Stand-in for the AppLovin MAX SDK: an ad view. A load succeeds on the main looper while the device has a network,
// a click on the view is reported as an ad click, auto-refresh is kept as a state only, and it reports no revenue.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.sdk.AppLovinSdk;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdViewAdListener listener;
    private MaxAd loaded;
    private boolean autoRefresh;
    private boolean destroyed;

    public MaxAdView(String adUnitId, MaxAdFormat format, AppLovinSdk sdk, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
        this.format = format;
        setOnClickListener(view -> {
            if (loaded != null) listener.onAdClicked(loaded);
        });
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is dropped, so FlurryEventReportTest calls onAdRevenuePaid itself; the SDK view
     * reports each paid impression.
     */
    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    }

    public void loadAd() {
        FullscreenAd.request(getContext(), adUnitId, format, () -> !destroyed, listener, ad -> loaded = ad);
    }

    public void startAutoRefresh() {
        autoRefresh = true;
    }

    public void stopAutoRefresh() {
        autoRefresh = false;
    }

    public boolean isAutoRefreshing() {
        return autoRefresh;
    }

    public void destroy() {
        destroyed = true;
        loaded = null;
        autoRefresh = false;
    }
}
