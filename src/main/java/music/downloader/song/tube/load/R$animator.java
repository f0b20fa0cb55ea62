/*
 * Animator ID holder with no entries; its private constructor blocks instances.
 */
package music.downloader.song.tube.load;

public final class R$animator {
    private R$animator() {
    }

}
