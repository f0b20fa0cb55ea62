/*
 * Reads the download-action count from the private v_prefs SharedPreferences through
 * MusicApp.instance, giving 0 when none is stored; nothing here writes it.
 */
package music.downloader.song.tube.load.ztools;

import android.content.Context;

import music.downloader.song.tube.load.MusicApp;

public class vPrefsUtils {
    private static final String PREFS_NAME = "v_prefs";
    private static final String KEY_ACTION_COUNT = "action_count";

    /** How many download actions the user has taken; the download screens keep the count. */
    public static long getActionCount() {
        return MusicApp.instance.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getLong(KEY_ACTION_COUNT, 0);
    }
}
