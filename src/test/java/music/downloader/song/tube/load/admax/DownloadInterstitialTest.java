/*
 * Checks the download interstitial from MaxDownloadInterstitial: how dl_pop and the stored action
 * count decide whether showAd shows, that a shown ad is loaded again, and that a failed load is
 * retried after 2000 ms. isAdReady turning false is the sign that an ad was shown.
 */
package music.downloader.song.tube.load.admax;

import static music.downloader.song.tube.load.AppTest.idle;
import static music.downloader.song.tube.load.AppTest.idleFor;
import static music.downloader.song.tube.load.AppTest.goOffline;
import static music.downloader.song.tube.load.AppTest.start;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import music.downloader.song.tube.load.MainActivity;
import music.downloader.song.tube.load.MusicApp;

@RunWith(RobolectricTestRunner.class)
public class DownloadInterstitialTest {
    private final MaxDownloadInterstitial ad = MaxDownloadInterstitial.getInstance();

    /**
     * Writes the same prefs file and key that vPrefsUtils.getActionCount reads.
     */
    private static void storeActionCount(long count) {
        MusicApp.instance.getSharedPreferences("v_prefs", Context.MODE_PRIVATE)
                .edit().putLong("action_count", count).commit();
    }

    @After
    public void restoreConfig() {
        // Config is static and outlives each test, so dl_pop goes back to 0, which is off.
        MusicApp.config.dl_pop = 0;
    }

    @Test
    public void dlPopShowsOnlyWhenCountModuloIsThree() {
        start();
        MusicApp.config.dl_pop = 4;

        // With dl_pop 4 the target is min(3, 4 - 1) = 3: a count of 2 gives 2 % 4 = 2, a miss, so
        // the ad stays ready; a count of 3 gives 3 % 4 = 3, a hit, so the ad is used.
        storeActionCount(2);
        ad.showAd();
        assertTrue(ad.isAdReady());

        storeActionCount(3);
        ad.showAd();
        assertFalse(ad.isAdReady());
    }

    @Test
    public void withDlPopOffShowsWhenReadyAndLoadsAgainAfterHidden() {
        start();
        assertTrue(ad.isAdReady());

        ad.showAd();
        assertFalse(ad.isAdReady());
        idle();
        assertTrue(ad.isAdReady());
    }

    @Test
    public void failedLoadRetriesAfterTwoSeconds() {
        MainActivity activity = start();
        Runnable backOnline = goOffline();
        ad.loadAd(activity);
        idle();
        backOnline.run();

        idleFor(1999);
        assertFalse(ad.isAdReady());
        idleFor(1);
        assertTrue(ad.isAdReady());
    }
}
