/*
 * Logs ad revenue to Firebase Analytics as an ad_impression event with the caller's params; it
 * uses MusicApp.instance, so it needs MusicApp.onCreate to have run.
 */
package music.downloader.song.tube.load.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import music.downloader.song.tube.load.MusicApp;

public class FlurryEventReport {
    private static final String AD_REVENUE_EVENT = "ad_impression";

    public static void reportAdRevenue(Bundle params) {
        FirebaseAnalytics.getInstance(MusicApp.instance).logEvent(AD_REVENUE_EVENT, params);
    }
}
