/*
 * Holds four int style identifiers, 2131821274 to 2131821277, ordered by name; the private
 * constructor prevents instances.
 */
package music.downloader.song.tube.load;

/**
 * R file for MBridge ad.
 */
public final class R$style {
    public static final int mbridge_common_activity_style = 2131821274;

    public static final int mbridge_reward_theme = 2131821275;

    public static final int mbridge_transparent_common_activity_style = 2131821276;

    public static final int mbridge_transparent_theme = 2131821277;

    private R$style() {
    }

}
