/*
 * Boolean ID holder declaring nothing; the private constructor stops instantiation.
 */
package music.downloader.song.tube.load;

public final class R$bool {
    private R$bool() {
    }

}
