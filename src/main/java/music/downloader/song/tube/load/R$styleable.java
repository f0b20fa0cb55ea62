/*
 * Exposes a one-element attribute array containing the platform radius attribute.
 */
package music.downloader.song.tube.load;

public final class R$styleable {
    public static final int[] radiusAttrs = new int[]{
            android.R.attr.radius
    };

    private R$styleable() {
    }
}
