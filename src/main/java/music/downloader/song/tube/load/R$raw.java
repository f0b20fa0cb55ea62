/*
 * Raw resource ID holder, empty; the private constructor forbids instances.
 */
package music.downloader.song.tube.load;

public final class R$raw {
    private R$raw() {
    }

}
