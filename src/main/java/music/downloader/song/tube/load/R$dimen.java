/*
 * Holds eleven int identifiers for dimension resources, all for the common alert view: padding,
 * button size and spacing, content width limits and text sizes. Values run from 2131099817 to
 * 2131099827, one apart in name order.
 */
package music.downloader.song.tube.load;

/**
 * R file for MBridge ad.
 */
public final class R$dimen {
    public static final int mbridge_video_common_alertview_bg_padding = 2131099817;

    public static final int mbridge_video_common_alertview_button_height = 2131099818;

    public static final int mbridge_video_common_alertview_button_margintop = 2131099819;

    public static final int mbridge_video_common_alertview_button_radius = 2131099820;

    public static final int mbridge_video_common_alertview_button_textsize = 2131099821;

    public static final int mbridge_video_common_alertview_button_width = 2131099822;

    public static final int mbridge_video_common_alertview_content_margintop = 2131099823;

    public static final int mbridge_video_common_alertview_content_size = 2131099824;

    /**
     * The content view width pair lists maxwidth (2131099825) before minwidth (2131099826) because
     * max sorts ahead of min.
     */
    public static final int mbridge_video_common_alertview_contentview_maxwidth = 2131099825;

    public static final int mbridge_video_common_alertview_contentview_minwidth = 2131099826;

    public static final int mbridge_video_common_alertview_title_size = 2131099827;

    private R$dimen() {
    }

}
