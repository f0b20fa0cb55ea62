/*
 * show remembers the song and opens an AlertDialog, and only its Watch button goes further: it
 * registers this object with MaxRewardedAds through setListener2, then shows a ready ad at once or
 * reloads and waits for onAdLoaded. The song reaches the callback from onRewardEarned, while a
 * failed or closed ad ends the flow with no call, and Cancel does nothing.
 */
package music.downloader.song.tube.load.ztools;

import android.app.Activity;
import android.app.AlertDialog;

import music.downloader.song.tube.load.admax.MaxRewardedAds;
import music.downloader.song.tube.load.bean.ZMusic;

/**
 * Offers a song in return for watching a rewarded video ad; the callback gets the song once the reward is earned.
 */
public class AdRewardedDialog implements MaxRewardedAds.MaxRewardLoadedInterface {

    public interface OnRewardCallback {
        void onRewarded(ZMusic music);
    }

    private final MaxRewardedAds rewardedAds;
    private final OnRewardCallback callback;
    private ZMusic music;
    private boolean waitingForAd;

    public AdRewardedDialog(MaxRewardedAds rewardedAds, OnRewardCallback callback) {
        this.rewardedAds = rewardedAds;
        this.callback = callback;
    }

    public void show(Activity activity, ZMusic music) {
        // Stored for onRewardEarned, which comes later; calling show again before then replaces
        // it.
        this.music = music;
        new AlertDialog.Builder(activity)
                .setTitle(music.getTitle())
                .setMessage("Watch a short video ad to get \"" + music.getTitle() + "\".")
                .setPositiveButton("Watch", (dialog, which) -> watch())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private void watch() {
        rewardedAds.setListener2(this);
        if (rewardedAds.isAdReady()) {
            rewardedAds.showAd();
        } else {
            // Set before reloadAd, so that onAdLoaded shows an ad only after a load this dialog
            // asked for.
            waitingForAd = true;
            rewardedAds.reloadAd();
        }
    }

    @Override
    public void onAdLoaded() {
        if (!waitingForAd) return;
        waitingForAd = false;
        rewardedAds.showAd();
    }

    @Override
    public void onRewardEarned() {
        callback.onRewarded(music);
    }

    @Override
    public void onRewardFailed() {
    }

    @Override
    public void onAdClosed() {
    }
}
