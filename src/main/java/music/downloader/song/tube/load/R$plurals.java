/*
 * Plurals ID holder with no entries; instances are blocked privately.
 */
package music.downloader.song.tube.load;

public final class R$plurals {
    private R$plurals() {
    }

}
