/*
 * Receives the outcome of an emoji font load, either a repo or a failure, and finds the emoji
 * metadata inside a mapped OpenType font.
 */
package loader;

import androidx.emoji2.text.s_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public abstract class LoadCallback {
    private static final int META_TAG = 0x6D657461;
    private static final int EMJI_TAG = 0x456D6A69;

    public abstract void onLoaded(s_2 repo);

    public abstract void onFailed(Throwable throwable);

    // The data of the "Emji" map in the font's "meta" table, found through the OpenType table directory.
    public static ByteBuffer readMetadata(MappedByteBuffer font) throws IOException {
        // The duplicate has its own position and limit, so the caller's buffer is left untouched.
        ByteBuffer buffer = font.duplicate();
        int numTables = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < numTables; i++) {
            // Records follow the 12-byte header at 16 bytes each: tag, checksum, table offset and
            // length.
            int record = 12 + 16 * i;
            if (buffer.getInt(record) != META_TAG) {
                continue;
            }
            int meta = buffer.getInt(record + 8);
            // The data map count sits at meta + 12; the maps follow at meta + 16, each 12 bytes
            // long: tag, offset and length.
            int dataMaps = buffer.getInt(meta + 12);
            for (int j = 0; j < dataMaps; j++) {
                int map = meta + 16 + 12 * j;
                if (buffer.getInt(map) == EMJI_TAG) {
                    // Map offsets count from the meta table, so meta 28 plus offset 28 puts the
                    // data at byte 56.
                    buffer.position(meta + buffer.getInt(map + 4));
                    buffer.limit(buffer.position() + buffer.getInt(map + 8));
                    return buffer.slice();
                }
            }
        }
        // A truncated font fails before reaching this point, with an IndexOutOfBoundsException
        // from the absolute reads.
        throw new IOException("Cannot read emoji metadata.");
    }
}
