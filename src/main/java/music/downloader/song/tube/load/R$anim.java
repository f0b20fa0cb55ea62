/*
 * Holds two consecutive int IDs for animation resources; the private constructor blocks
 * instantiation.
 */
package music.downloader.song.tube.load;

/**
 * R file for MBridge ad.
 */
public final class R$anim {
    public static final int mbridge_reward_activity_open = 2130771998;

    public static final int mbridge_reward_activity_stay = 2130771999;

    private R$anim() {
    }

}
