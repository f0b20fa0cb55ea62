/*
 * Provides 33 int identifiers for layout resources, each a compile-time constant on a holder that
 * cannot be instantiated. Names are in ascending character order and values rise by one, from
 * mbridge_bt_container at 2131427412 to mbridge_same_choice_one_layout_portrait at 2131427412 + 32
 * = 2131427444.
 */
package music.downloader.song.tube.load;

/**
 * R file for MBridge ad.
 */
public final class R$layout {
    public static final int mbridge_bt_container = 2131427412;

    public static final int mbridge_cm_alertview = 2131427413;

    public static final int mbridge_cm_feedbackview = 2131427414;

    public static final int mbridge_interstitial_activity = 2131427415;

    public static final int mbridge_more_offer_activity = 2131427416;

    public static final int mbridge_nativex_fullbasescreen = 2131427417;

    public static final int mbridge_nativex_fullscreen_top = 2131427418;

    public static final int mbridge_nativex_mbmediaview = 2131427419;

    public static final int mbridge_nativex_playerview = 2131427420;

    public static final int mbridge_playercommon_player_view = 2131427421;

    public static final int mbridge_reward_activity_video_templete = 2131427422;

    public static final int mbridge_reward_activity_video_templete_transparent = 2131427423;

    public static final int mbridge_reward_clickable_cta = 2131427424;

    /**
     * The end card layouts come in landscape and portrait, each with a _v7 variant directly after
     * it: landscape 2131427425, landscape_v7 2131427426, portrait 2131427427, portrait_v7
     * 2131427428.
     */
    public static final int mbridge_reward_end_card_layout_landscape = 2131427425;

    public static final int mbridge_reward_end_card_layout_landscape_v7 = 2131427426;

    public static final int mbridge_reward_end_card_layout_portrait = 2131427427;

    public static final int mbridge_reward_end_card_layout_portrait_v7 = 2131427428;

    public static final int mbridge_reward_end_card_more_offer_item = 2131427429;

    public static final int mbridge_reward_endcard_h5 = 2131427430;

    public static final int mbridge_reward_endcard_native_half_landscape = 2131427431;

    public static final int mbridge_reward_endcard_native_half_portrait = 2131427432;

    public static final int mbridge_reward_endcard_native_hor = 2131427433;

    public static final int mbridge_reward_endcard_native_land = 2131427434;

    public static final int mbridge_reward_endcard_vast = 2131427435;

    /**
     * The four layer_floor layouts order as base, 302, 802, bottom, taking 2131427436 to
     * 2131427439, since digits sort before letters.
     */
    public static final int mbridge_reward_layer_floor = 2131427436;

    public static final int mbridge_reward_layer_floor_302 = 2131427437;

    public static final int mbridge_reward_layer_floor_802 = 2131427438;

    public static final int mbridge_reward_layer_floor_bottom = 2131427439;

    public static final int mbridge_reward_videoend_cover = 2131427440;

    public static final int mbridge_reward_videoview_item = 2131427441;

    public static final int mbridge_reward_view_tag_item = 2131427442;

    /**
     * The same_choice_one pair ends the list, landscape at 2131427443 and portrait at 2131427444.
     */
    public static final int mbridge_same_choice_one_layout_landscape = 2131427443;

    public static final int mbridge_same_choice_one_layout_portrait = 2131427444;

    /**
     * Private constructor; the holder exists only for its static fields.
     */
    private R$layout() {
    }

}
