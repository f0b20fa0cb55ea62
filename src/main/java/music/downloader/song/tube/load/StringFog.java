/*
 * Gives the UTF-8 text of a byte array through one static method; the private constructor blocks
 * instances.
 */
package music.downloader.song.tube.load;

import java.nio.charset.StandardCharsets;

/**
 * Placeholder, by the owner's rule: it decodes nothing and applies no key, so the data bytes come back as they are.
 */
public final class StringFog {
    private StringFog() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
