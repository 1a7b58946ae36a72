/*
 * Collects the bytes of a line that spans LineReader refills and decodes them with that reader's
 * charset.
 */
package app.diskcache;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader reader;

    public LineBuffer(LineReader lineReader, int i) {
        super(i);
        this.reader = lineReader;
    }

    // Drops a trailing CR from the buffered line.
    @Override
    public final String toString() {
        int i = this.count;
        // Byte 13 is CR; with count 3 holding "ab\r", only the first 2 bytes are decoded.
        if (i > 0 && this.buf[i - 1] == 13) {
            i = this.count - 1;
        }
        try {
            return new String(this.buf, 0, i, this.reader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
