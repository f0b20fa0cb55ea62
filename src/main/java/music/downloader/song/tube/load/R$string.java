/*
 * Holds 16 int identifiers for string resources as compile-time constants, first the feedback
 * dialog texts and then the reward screen texts. Values run one apart in name order from
 * 2131755088 to 2131755103.
 */
package music.downloader.song.tube.load;

/**
 * R file for MBridge ad.
 */
public final class R$string {
    public static final int mbridge_cm_feedback_btn_text = 2131755088;

    public static final int mbridge_cm_feedback_dialog_close_close = 2131755089;

    public static final int mbridge_cm_feedback_dialog_close_submit = 2131755090;

    /**
     * The four dialog content options, balck_screen, cnr, other and stuck, occupy 2131755091 to
     * 2131755094 in that order.
     */
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131755091;

    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131755092;

    public static final int mbridge_cm_feedback_dialog_content_other = 2131755093;

    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131755094;

    public static final int mbridge_cm_feedback_dialog_title = 2131755095;

    public static final int mbridge_reward_appdesc = 2131755096;

    public static final int mbridge_reward_apptitle = 2131755097;

    public static final int mbridge_reward_clickable_cta_btntext = 2131755098;

    public static final int mbridge_reward_endcard_ad = 2131755099;

    public static final int mbridge_reward_endcard_vast_notice = 2131755100;

    public static final int mbridge_reward_install = 2131755101;

    /**
     * The reward-time pair lists complete (2131755102) before left (2131755103).
     */
    public static final int mbridge_reward_video_view_reward_time_complete = 2131755102;

    public static final int mbridge_reward_video_view_reward_time_left = 2131755103;

    private R$string() {
    }

}
