/*
 * Immutable holder of a song title, which the rewarded dialog displays.
 */
package music.downloader.song.tube.load.bean;

public class ZMusic {
    private final String title;

    public ZMusic(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
