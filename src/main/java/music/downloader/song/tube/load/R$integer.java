/*
 * Integer ID holder with no entries; the private constructor forbids instances.
 */
package music.downloader.song.tube.load;

public final class R$integer {
    private R$integer() {
    }

}
