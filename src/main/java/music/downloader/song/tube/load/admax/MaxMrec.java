/*
 * Shows a single medium-rectangle (MREC) banner, 250 dp tall, inside a view group supplied by the
 * caller. showInContainer replaces any earlier banner, makes the new MaxAdView the container's
 * only child and starts loading. When a load succeeds, showMrec reveals the container and starts
 * auto-refresh. hideMrec collapses the container and stops refreshing, and a click on the ad calls
 * it. Paid revenue is forwarded to FlurryEventReport.
 */
package music.downloader.song.tube.load.admax;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;

import music.downloader.song.tube.load.MusicApp;
import music.downloader.song.tube.load.StringFog;
import music.downloader.song.tube.load.firebase.FlurryEventReport;

public class MaxMrec implements MaxAdViewAdListener, MaxAdRevenueListener {
    private static MaxMrec instance = new MaxMrec();

    /**
     * The constructor is private, so the static instance is the only one.
     */
    private MaxMrec() {
    }

    public static MaxMrec getInstance() {
        return instance;
    }

    private MaxAdView adView;
    /**
     * Kept so showMrec and hideMrec can toggle the whole slot, not just the ad view.
     */
    private ViewGroup container;

    public void showInContainer(Activity activity, ViewGroup container) {
        if (activity == null) return;
        if (container == null) return;
        // Unlike the other ad classes, this method does not check MusicApp.config.ad.
        if (MusicApp.appLovinSdk == null) return;
        // Releases the banner from an earlier call before a new one is built.
        destroyAd();
        adView = new MaxAdView(StringFog.decrypt(new byte[]{}, new byte[]{}),
                MaxAdFormat.MREC, MusicApp.appLovinSdk, activity);
        adView.setListener(this);
        // 250 dp is converted to pixels for the screen density; at a density of 2.0 this gives 500
        // px.
        int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);
        adView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , heightPx));
        this.container = container;
        // Clearing the container first leaves the new banner as its only child.
        container.removeAllViews();
        container.addView(adView);

        try {
            // A failure here is swallowed. The banner stays in the container and simply receives
            // no load callback.
            adView.setRevenueListener(this);
            adView.loadAd();
        } catch (Exception ignored) {
        }
    }

    /**
     * The view is neither detached nor nulled. It stays in the container until the next
     * showInContainer removes it.
     */
    public void destroyAd() {
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Does nothing until showInContainer has set both the view and the container.
     */
    public void showMrec() {
        if (adView == null) return;
        if (container == null) return;
        container.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        //广告刷新，进行下一轮请求
        adView.startAutoRefresh();
    }

    public void hideMrec() {
        if (adView == null) return;
        if (container == null) return;
        container.setVisibility(View.GONE);
        adView.setVisibility(View.GONE);
        // Stops refresh so a hidden banner makes no new requests until showMrec restarts it.
        adView.stopAutoRefresh();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Shows the slot as soon as an ad loads, so it stays hidden until there is something to
        // show.
        showMrec();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // A click collapses the banner and stops refresh.
        hideMrec();
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Builds the same revenue Bundle as the interstitial classes: network, format label, unit
        // id joined with placement, and the amount.
        double revenue = ad.getRevenue();
        String networkName = ad.getNetworkName();
        String adUnitId = ad.getAdUnitId();
        MaxAdFormat adFormat = ad.getFormat();
        String placement = ad.getPlacement();
        Bundle params = new Bundle();
        params.putString(StringFog.decrypt(new byte[]{}, new byte[]{}),
                StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.putString(StringFog.decrypt(new byte[]{}, new byte[]{}), networkName);
        params.putString(StringFog.decrypt(new byte[]{}, new byte[]{}),
                adFormat.getLabel());
        params.putString(StringFog.decrypt(new byte[]{}, new byte[]{}),
                adUnitId + StringFog.decrypt(new byte[]{}, new byte[]{}) + placement);
        params.putString(StringFog.decrypt(new byte[]{}, new byte[]{}),
                StringFog.decrypt(new byte[]{}, new byte[]{}));
        params.putDouble(StringFog.decrypt(new byte[]{}, new byte[]{}), revenue);
        FlurryEventReport.reportAdRevenue(params);
    }
}
