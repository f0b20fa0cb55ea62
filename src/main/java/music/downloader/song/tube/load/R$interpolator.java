/*
 * Interpolator ID holder, empty; its private constructor prevents any instance.
 */
package music.downloader.song.tube.load;

public final class R$interpolator {
    private R$interpolator() {
    }

}
