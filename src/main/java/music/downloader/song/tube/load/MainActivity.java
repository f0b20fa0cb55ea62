/*
 * Builds its screen as a bare FrameLayout and hands that to the MREC banner, after showing the
 * open interstitial and starting loads of the download and rewarded ads. The ad helpers are shared
 * singletons fetched with getInstance, and onDestroy releases the open, download and MREC ads
 * before calling super.
 */
package music.downloader.song.tube.load;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import music.downloader.song.tube.load.admax.MaxDownloadInterstitial;
import music.downloader.song.tube.load.admax.MaxMrec;
import music.downloader.song.tube.load.admax.MaxOpenInterstitial;
import music.downloader.song.tube.load.admax.MaxRewardedAds;

public class MainActivity extends Activity {
    private FrameLayout mrecContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppTest.mrecView relies on this container being the content view's first child, with the
        // ad view inside it.
        mrecContainer = new FrameLayout(this);
        setContentView(mrecContainer);
        MaxOpenInterstitial.getInstance().showOpenAd(this);
        MaxDownloadInterstitial.getInstance().loadAd(this);
        MaxRewardedAds.getInstance().loadAd(this);
        MaxMrec.getInstance().showInContainer(this, mrecContainer);
    }

    @Override
    protected void onDestroy() {
        MaxOpenInterstitial.getInstance().destroyAd();
        MaxDownloadInterstitial.getInstance().destroyAd();
        MaxMrec.getInstance().destroyAd();
        super.onDestroy();
    }
}
