/*
 * Keeps the Application and the AppLovin SDK in static fields when the process starts, so code
 * without a Context, such as FlurryEventReport and vPrefsUtils, can reach them; Config holds the
 * ad switches, with ads on and dl_pop off by default.
 */
package music.downloader.song.tube.load;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;

public class MusicApp extends Application {
    public static MusicApp instance;
    public static AppLovinSdk appLovinSdk;
    public static Config config = new Config();

    public static class Config {
        public boolean ad = true;
        // 0: off; above 0 the download interstitial shows only when the action count % dl_pop == min(3, dl_pop - 1)
        public int dl_pop;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appLovinSdk = AppLovinSdk.getInstance(this);
    }
}
