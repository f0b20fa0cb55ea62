/*
 * Drives AdRewardedDialog through MaxRewardedAds.showRewardedDialog three ways: Watch with a ready
 * ad, Watch after the ready ad was used up, and Cancel. The callback is rewarded::add, so the list
 * records each song handed over; every press is followed by idle, so that loads posted to the main
 * looper are answered before the asserts.
 */
package music.downloader.song.tube.load.ztools;

import static music.downloader.song.tube.load.AppTest.idle;
import static music.downloader.song.tube.load.AppTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import music.downloader.song.tube.load.MainActivity;
import music.downloader.song.tube.load.admax.MaxRewardedAds;
import music.downloader.song.tube.load.bean.ZMusic;

@RunWith(RobolectricTestRunner.class)
public class AdRewardedDialogTest {
    private final MaxRewardedAds rewardedAds = MaxRewardedAds.getInstance();
    private final ZMusic song = new ZMusic("Song title");
    private final List<ZMusic> rewarded = new ArrayList<>();

    private void openDialogAndPress(MainActivity activity, int button) {
        rewardedAds.showRewardedDialog(activity, song, rewarded::add);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // A click runs the button's listener, and for Watch that starts AdRewardedDialog.watch.
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void confirmingShowsReadyAdAndRewardsTheSong() {
        MainActivity activity = start();
        assertTrue(rewardedAds.isAdReady());

        openDialogAndPress(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, rewarded.size());
        assertSame(song, rewarded.get(0));
    }

    @Test
    public void confirmingReloadsAnAdThatIsNotReadyAndShowsItOnceLoaded() {
        MainActivity activity = start();
        // Uses up the ad loaded at start, so Watch must reload and then show the ad from
        // onAdLoaded, which the idle in openDialogAndPress delivers.
        rewardedAds.showAd();
        assertFalse(rewardedAds.isAdReady());

        openDialogAndPress(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, rewarded.size());
        assertSame(song, rewarded.get(0));
    }

    @Test
    public void cancellingTellsTheCallbackNothing() {
        MainActivity activity = start();

        openDialogAndPress(activity, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(rewarded.isEmpty());
        // After Cancel, the ad loaded at start is still unused.
        assertTrue(rewardedAds.isAdReady());
    }
}
