/*
 * showOpenAd starts a fresh load and shows an AdLoadingDialog for at most five seconds. The ad is
 * shown by whichever comes first: onAdLoaded, or the dialog closing (timer or user), both of which
 * call showIfReady. Once the shown ad is closed it is destroyed, so each open needs another
 * showOpenAd. Failed loads retry with delays doubling up to 64 s. The handler is created without
 * an explicit looper, so it posts to the looper of the thread that first initialises this class.
 */
package music.downloader.song.tube.load.admax;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

import music.downloader.song.tube.load.MusicApp;
import music.downloader.song.tube.load.StringFog;
import music.downloader.song.tube.load.firebase.FlurryEventReport;

/**
 * 加载完成后立即弹出的插屏广告，加载期间显示加载对话框
 */
public class MaxOpenInterstitial implements MaxAdListener, MaxAdRevenueListener {
    private static MaxOpenInterstitial instance = new MaxOpenInterstitial();

    public static MaxOpenInterstitial getInstance() {
        return instance;
    }

    private MaxInterstitialAd interstitialAd;

    private int failureCount = 0;
    /**
     * Bound to the current thread's looper when the singleton is built, which must be a looper
     * thread.
     */
    private Handler handler = new Handler();

    /**
     * If no ad has been built yet, the resulting exception is absorbed by the catch.
     */
    private void retryLoad() {
        try {
            interstitialAd.loadAd();
        } catch (Exception ignored) {
        }
    }

    /**
     * Dismissal is a second chance to show: if the ad loaded while the dialog was up, it shows
     * now.
     */
    private void onDialogDismissed(DialogInterface dialog) {
        showIfReady();

    }

    private void dismissDialog(AdLoadingDialog loadingDialog) {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
            // If dismissing throws, the dismiss listener may not run, so the ad is offered here
            // directly.
            showIfReady();
        }
    }

    /**
     * Does not check the ad flag itself; showOpenAd checks it before calling.
     */
    private void loadInterstitial(Activity activity) {

        if (activity == null) return;
        if (MusicApp.appLovinSdk == null) return;
        destroyAd();
        interstitialAd = new MaxInterstitialAd(StringFog.decrypt(new byte[]{}, new byte[]{}), MusicApp.appLovinSdk, activity);

        interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);
        interstitialAd.loadAd();
    }

    private void showIfReady() {
        if (isAdReady()) {
            interstitialAd.showAd();
        }
    }

    /**
     * Destroys regardless of the ad flag, unlike destroyAdIfEnabled below.
     */
    public void destroyAd() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    public void destroyAdIfEnabled() {
        if (!MusicApp.config.ad) return;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    public boolean isAdReady() {
        if (interstitialAd == null) return false;
        if (!MusicApp.config.ad) return false;
        return interstitialAd.isReady();
    }

    public void showOpenAd(Activity activity) {
        if (!MusicApp.config.ad) return;
        // The load starts before the dialog opens, so a fast load can show the ad while the dialog
        // is still visible.
        loadInterstitial(activity);
        AdLoadingDialog loadingDialog = new AdLoadingDialog(activity);
        loadingDialog.setOnDismissListener(dialog -> onDialogDismissed(dialog));
        loadingDialog.show();
        // The 5000 ms timer always closes the dialog, even if the ad showed earlier.
        handler.postDelayed(() -> dismissDialog(loadingDialog), 5000L);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        failureCount = 0;
        // Shows at once on load without closing the dialog; the timer or the user closes it later.
        showIfReady();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        failureCount++;
        // Example: the second consecutive failure waits 4 s; from the sixth on, each waits 64 s.
        long timeout = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, failureCount)));
        handler.postDelayed(() -> retryLoad(), timeout);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Releasing the ad after it closes stops onDialogDismissed from showing it again.
        destroyAd();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            // A reload after a display failure goes through onAdLoaded, which shows the new ad as
            // soon as it arrives.
            interstitialAd.loadAd();
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Forwards the paid event's revenue and ad details to FlurryEventReport in one Bundle.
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
