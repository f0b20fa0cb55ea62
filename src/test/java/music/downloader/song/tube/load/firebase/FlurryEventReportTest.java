/*
 * Checks that one revenue callback on the MREC logs exactly one analytics event, and that the
 * logged params carry the ad's revenue.
 */
package music.downloader.song.tube.load.firebase;

import static music.downloader.song.tube.load.AppTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import music.downloader.song.tube.load.admax.MaxMrec;

@RunWith(RobolectricTestRunner.class)
public class FlurryEventReportTest {

    @Test
    public void revenuePaidLogsOneEventWithThatRevenue() {
        start();
        // Counting starts here because start has already logged the open ad's revenue.
        int before = ShadowLog.getLogsForTag("FirebaseAnalytics").size();

        MaxMrec.getInstance().onAdRevenuePaid(new MaxAd("unit", MaxAdFormat.MREC, "network", "placement", 0.0375));

        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        assertEquals(before + 1, events.size());
        // The stub logs the event name and the Bundle's text, so 0.0375 appears in the message
        // only if the revenue was put into the params.
        assertTrue(events.get(before).msg.contains("0.0375"));
    }
}
