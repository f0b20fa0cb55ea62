/*
 * Attribute ID holder with no constants; the private constructor prevents instances.
 */
package music.downloader.song.tube.load;

public final class R$attr {
    private R$attr() {
    }

}
