/*
 * Mipmap ID holder declaring nothing; the private constructor prevents instances.
 */
package music.downloader.song.tube.load;

public final class R$mipmap {
    private R$mipmap() {
    }

}
