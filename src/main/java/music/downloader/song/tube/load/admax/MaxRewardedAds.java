/*
 * Loads and shows a rewarded video ad, relaying its lifecycle to one registered
 * MaxRewardLoadedInterface. loadAd obtains the SDK's rewarded ad for the unit and registers this
 * object for ad and revenue events. Callers check isAdReady and call showAd, or open
 * AdRewardedDialog through showRewardedDialog. Load failures retry with exponential backoff, and
 * display failures reload the ad and report onRewardFailed. Revenue goes to FlurryEventReport, and
 * the other events print a line to standard output.
 */
package music.downloader.song.tube.load.admax;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import java.util.concurrent.TimeUnit;

import music.downloader.song.tube.load.MusicApp;
import music.downloader.song.tube.load.StringFog;
import music.downloader.song.tube.load.bean.ZMusic;
import music.downloader.song.tube.load.firebase.FlurryEventReport;
import music.downloader.song.tube.load.ztools.AdRewardedDialog;

public class MaxRewardedAds implements MaxRewardedAdListener, MaxAdRevenueListener {

    /**
     * Eager singleton, so the listener and retry counter are shared by every caller.
     */
    private static MaxRewardedAds instance = new MaxRewardedAds();

    public static MaxRewardedAds getInstance() {
        return instance;
    }

    public void loadAd(Activity activity) {
        if (activity == null) return;
        if (MusicApp.appLovinSdk == null) return;
        if (!MusicApp.config.ad) return;
        try {
            // Obtained through the SDK's getInstance factory rather than a constructor. The
            // listeners are set again on each call.
            rewardedAd = MaxRewardedAd.getInstance(StringFog.decrypt(new byte[]{}, new byte[]{}),
                    MusicApp.appLovinSdk, activity);
            rewardedAd.setListener(this);
            rewardedAd.setRevenueListener(this);
            // Load the first ad
            rewardedAd.loadAd();
        } catch (Exception ignored) {
        }
    }

    public boolean isAdReady() {
        if (rewardedAd == null) return false;
        if (!MusicApp.config.ad) return false;
        return rewardedAd.isReady();
    }

    /**
     * No-op before the first successful loadAd, because rewardedAd is still null.
     */
    public void reloadAd() {
        if (rewardedAd == null) return;
        if (!MusicApp.config.ad) return;
        rewardedAd.loadAd();
    }

    /**
     * Holds a single listener; a new one replaces the old, and null stops notifications.
     */
    public void setListener2(MaxRewardLoadedInterface listener) {
        this.listener = listener;
    }

    /**
     * Callbacks a screen uses to react to a load, a reward, a close or a display failure.
     */
    public interface MaxRewardLoadedInterface {
        void onRewardFailed();

        void onRewardEarned();

        void onAdClosed();

        void onAdLoaded();
    }

    private MaxRewardLoadedInterface listener;

    private MaxRewardedAd rewardedAd;

    /**
     * Consecutive load failures since the last success; sets the retry delay.
     */
    private int retryAttempt = 0;

    /**
     * Silently does nothing when no ad is loaded or ads are disabled.
     */
    public void showAd() {
        if (isAdReady()) {
            rewardedAd.showAd();
        }
    }

    public void showRewardedDialog(Activity activity, ZMusic music, AdRewardedDialog.OnRewardCallback callback) {
        // The dialog receives this instance, so it can use the same ad and readiness checks.
        new AdRewardedDialog(this, callback).show(activity, music);
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
        // 视频广告加载成功后，重置重试尝试。
        retryAttempt = 0;
        // The listener hears about the load only after the backoff has been reset.
        if (listener != null) listener.onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

        retryAttempt++;
        // 最多延迟 2^6 = 64 秒
        long timeout = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));
        // This Handler binds to the looper of the thread that runs the callback, so that thread
        // must have one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // If the call throws, the exception is swallowed and no further retry is
                    // scheduled.
                    rewardedAd.loadAd();
                } catch (Exception ignored) {
                }
            }
        }, timeout);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        try {
            // The reload starts before the listener is told, so a replacement is already on its
            // way.
            rewardedAd.loadAd();
        } catch (Exception ignored) {
        }
        if (listener != null) listener.onRewardFailed();
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {

        // Collects revenue, network, format, unit id and placement into a Bundle for
        // FlurryEventReport.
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

    @Override
    public void onAdDisplayed(final MaxAd ad) {
        System.out.println(StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
        System.out.println(StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdHidden(final MaxAd ad) {
        System.out.println(StringFog.decrypt(new byte[]{}, new byte[]{}));

        // Runs on every close, whether or not a reward was earned, so the listener must track
        // onRewardEarned on its own.
        if (listener != null) listener.onAdClosed();
    }


    @Override
    public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
        System.out.println(StringFog.decrypt(new byte[]{}, new byte[]{}));
        // The reward signal is passed on without the reward's amount or label.
        if (listener != null) listener.onRewardEarned();
    }

    @Override
    public void onRewardedVideoStarted(final MaxAd ad) {
        System.out.println(StringFog.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRewardedVideoCompleted(final MaxAd ad) {
        System.out.println(StringFog.decrypt(new byte[]{}, new byte[]{}));
    }
}
