/*
 * Robolectric tests of app start-up, plus static helpers that the other test classes import: start
 * launches MainActivity, idle and idleFor run the paused main looper, revenueEvents counts
 * analytics log lines, goOffline cuts the network and mrecView finds the MREC ad view. The
 * AppLovin classes under stubs answer loads on the main looper and fail without a network, so
 * these helpers are how a test controls when loads succeed.
 */
package music.downloader.song.tube.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import music.downloader.song.tube.load.admax.AdLoadingDialog;

/** The start and the MREC, as Robolectric starts the app from its manifest. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Launches MainActivity as the launcher does; MusicApp has been created from the manifest before it.
     * Robolectric runs the main looper after each step, so the ads have loaded when it returns.
     */
    public static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    public static void idle() {
        // Runs every task that is due now without moving the clock: pending ad loads get answered,
        // but delayed retries and timeouts keep waiting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Moves the clock forward and runs what falls due, so a retry posted 2000 ms ahead runs
        // only once the waits add up to 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Ad-revenue events that reached the analytics stand-in, one per shown ad. */
    public static int revenueEvents() {
        return ShadowLog.getLogsForTag("FirebaseAnalytics").size();
    }

    /** Takes the device off the network; running the returned action brings it back. */
    public static Runnable goOffline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // A null active network makes FullscreenAd.online false, so every load answered from now
        // on fails with NO_NETWORK.
        shadowOf(manager).setActiveNetworkInfo(null);
        return () -> shadowOf(manager).setActiveNetworkInfo(online);
    }

    public static MaxAdView mrecView(MainActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Steps from the content view to mrecContainer to its first child, so it expects the ad
        // view to be the container's first child.
        return (MaxAdView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void startCreatesSdkShowsLoadingDialogAndPlacesMrec() {
        MainActivity activity = start();

        assertNotNull(MusicApp.appLovinSdk);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdLoadingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(mrecView(activity));
    }

    @Test
    public void mrecShowsWhenLoadedAndHidesOnClick() {
        MainActivity activity = start();
        MaxAdView adView = mrecView(activity);
        View container = (View) adView.getParent();

        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(Math.round(250 * activity.getResources().getDisplayMetrics().density),
                adView.getLayoutParams().height);
        assertTrue(adView.isAutoRefreshing());

        // The stub view reports a click as onAdClicked, and after it the app is expected to hide
        // the MREC and stop its refresh.
        adView.performClick();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(View.GONE, adView.getVisibility());
        assertFalse(adView.isAutoRefreshing());
    }
}
