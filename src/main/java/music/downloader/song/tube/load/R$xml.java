/*
 * XML resource ID holder, empty; its private constructor prevents instances.
 */
package music.downloader.song.tube.load;

public final class R$xml {
    private R$xml() {
    }

}
