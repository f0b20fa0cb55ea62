/*
 * Manages one shared interstitial ad that is shown after download actions at a configurable
 * interval. loadAd builds a fresh ad for the given activity and registers this object for both
 * load and revenue events. showAd decides from a stored action count whether this call should
 * display the ad. Failed loads are retried with exponential backoff, and a hidden or
 * failed-to-display ad is reloaded so the next one is ready. When MusicApp.config.ad is false,
 * loading, readiness and destruction all stop.
 */
package music.downloader.song.tube.load.admax;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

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
import music.downloader.song.tube.load.ztools.vPrefsUtils;

public class MaxDownloadInterstitial implements MaxAdListener, MaxAdRevenueListener {
    /**
     * Created eagerly, so every caller shares the same interstitialAd, failureCount and handler.
     */
    private static MaxDownloadInterstitial instance = new MaxDownloadInterstitial();

    public static MaxDownloadInterstitial getInstance() {
        return instance;
    }

    private MaxInterstitialAd interstitialAd;

    /**
     * Destruction is skipped while ads are disabled. The field is not cleared either way; the next
     * loadAd overwrites it.
     */
    public void destroyAd() {
        if (!MusicApp.config.ad) return;
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    /**
     * True only when an ad exists, ads are enabled and the SDK reports a loaded ad.
     */
    public boolean isAdReady() {
        if (interstitialAd == null) return false;
        if (!MusicApp.config.ad) return false;
        return interstitialAd.isReady();
    }

    /**
     * Counts consecutive failed loads since the last success and sets the retry delay.
     */
    private int failureCount = 0;
    /**
     * Bound to the main looper, so delayed retries run on the UI thread whatever thread the
     * callback came from.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void loadAd(Activity activity) {
        try {
            if (MusicApp.appLovinSdk == null) return;
            if (activity == null) return;
            if (!MusicApp.config.ad) return;
            // The previous ad is released before it is replaced, so at most one instance stays
            // live here.
            destroyAd();
            interstitialAd = new MaxInterstitialAd(StringFog.decrypt(new byte[]{}, new byte[]{}), MusicApp.appLovinSdk, activity);
            interstitialAd.setListener(this);
            interstitialAd.setRevenueListener(this);
            // Loading is asynchronous; the result arrives in onAdLoaded or onAdLoadFailed.
            interstitialAd.loadAd();
        } catch (Exception ignored) {
        }
    }

    public void showAd() {
        // A dl_pop of zero or less turns the interval off, so every call may show an ad.
        if (MusicApp.config.dl_pop > 0) {
            // 开关打开，按配置,1234，只有3的时候弹出；间隔小于4时在每轮最后一次弹出
            long countAction = vPrefsUtils.getActionCount();
            // Example with dl_pop 5: the target is min(3, 4) = 3, so counts 3, 8 and 13 show. With
            // dl_pop 2 the target is 1, so counts 1, 3 and 5 show. With dl_pop 1 the target is 0,
            // so every count shows.
            if (countAction % MusicApp.config.dl_pop != Math.min(3, MusicApp.config.dl_pop - 1)) return;
        }
        if (isAdReady()) {
            interstitialAd.showAd();
        }
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        // A success resets the backoff, so the next failure waits 2 s again.
        failureCount = 0;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

        failureCount++;
        // 最多延迟 2^6 = 64 秒
        long timeout = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, failureCount)));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The retry uses whatever ad the field holds when the timer fires, so an ad
                    // built by a later loadAd is the one reloaded.
                    if (interstitialAd != null) {
                        interstitialAd.loadAd();
                    }
                } catch (Exception ignored) {
                }
            }
        }, timeout);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Loads the next ad as soon as the shown one is closed, so a later showAd finds it ready.
        try {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            if (interstitialAd != null) {
                interstitialAd.loadAd();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        // Copies the paid event's revenue, network, format, unit id and placement into a Bundle
        // for FlurryEventReport.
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
