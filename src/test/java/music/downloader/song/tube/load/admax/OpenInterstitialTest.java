/*
 * Checks the open interstitial that MainActivity shows at start: with ads on, one ad is shown and
 * logs one revenue event while the loading dialog stays up until 5000 ms; with config.ad false
 * nothing appears; and a load that fails is tried again 2000 ms later.
 */
package music.downloader.song.tube.load.admax;

import static music.downloader.song.tube.load.AppTest.idleFor;
import static music.downloader.song.tube.load.AppTest.goOffline;
import static music.downloader.song.tube.load.AppTest.revenueEvents;
import static music.downloader.song.tube.load.AppTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import music.downloader.song.tube.load.MusicApp;

@RunWith(RobolectricTestRunner.class)
public class OpenInterstitialTest {

    @After
    public void restoreConfig() {
        // config is static, so a test that turns ads off would carry that into the next test
        // without this.
        MusicApp.config.ad = true;
    }

    @Test
    public void showsAdOnceLoadedAndDismissesDialogAfterFiveSeconds() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AdLoadingDialog);
        assertEquals(1, revenueEvents());

        idleFor(4900);
        assertTrue(dialog.isShowing());
        idleFor(100);
        assertFalse(dialog.isShowing());
        assertEquals(1, revenueEvents());
    }

    @Test
    public void showsNothingWithAdsOff() {
        MusicApp.config.ad = false;
        start();
        idleFor(5000);

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, revenueEvents());
    }

    @Test
    public void failedLoadLoadsAgainAfterTwoSeconds() {
        Runnable backOnline = goOffline();
        long startedAt = SystemClock.uptimeMillis();
        start();
        long failedBy = SystemClock.uptimeMillis();
        backOnline.run();

        // In case the clock moves during start, both waits are counted from the two marks: the
        // first ends 1999 ms after start, with nothing shown yet, and the second ends 2000 ms
        // after the failure, when the retried load has shown one ad.
        idleFor(startedAt + 1999 - failedBy);
        assertEquals(0, revenueEvents());
        idleFor(failedBy + 2000 - SystemClock.uptimeMillis());
        assertEquals(1, revenueEvents());
    }
}
