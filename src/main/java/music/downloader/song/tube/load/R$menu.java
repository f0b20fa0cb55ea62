/*
 * Menu ID holder with no constants; private constructor blocks instantiation.
 */
package music.downloader.song.tube.load;

public final class R$menu {
    private R$menu() {
    }

}
