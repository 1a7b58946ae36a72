/*
 * Reads LF-terminated lines from a file stream through an 8192-byte buffer, with pos and end
 * marking the unread bytes. A line found inside the buffer is decoded in place; one that crosses a
 * refill is gathered into a LineBuffer. readLine and close both lock on the stream, and close
 * nulls the buffer so later reads fail.
 */
package app.diskcache;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buf;
    public final Charset charset;
    public int end;
    public final InputStream in;
    public int pos;

    public LineReader(FileInputStream fileInputStream, Charset charset) {
        // throw null raises NullPointerException; only US-ASCII passes the next check.
        if (charset == null) {
            throw null;
        }
        if (!charset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = fileInputStream;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    // Returns the next LF-terminated line without its line ending.
    public final String readLine() throws IOException {
        int i;
        synchronized (this.in) {
            if (this.buf == null) {
                throw new IOException("LineReader is closed");
            }
            // A drained buffer is refilled first; end of stream before any byte of the line raises
            // EOFException.
            if (this.pos >= this.end) {
                int read = this.in.read(this.buf, 0, this.buf.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read;
            }
            int i2 = this.pos;
            while (true) {
                if (i2 == this.end) {
                    break;
                } else if (this.buf[i2] == 10) {
                    // A CR is stripped only when it lies after pos, inside this line: with
                    // "ab\r\ncd" and pos 0, the LF is at index 3, "ab" is returned and pos becomes
                    // 4.
                    int i3 = this.pos;
                    if (i2 != i3) {
                        int i4 = i2 - 1;
                        i = i2;
                        if (this.buf[i4] == 13) {
                            i = i4;
                        }
                    } else {
                        i = i2;
                    }
                    String str = new String(this.buf, i3, i - i3, this.charset.name());
                    this.pos = i2 + 1;
                    return str;
                } else {
                    i2++;
                }
            }
            LineBuffer lineBuffer = new LineBuffer(this, (this.end - this.pos) + 80);
            while (true) {
                byte[] bArr = this.buf;
                int i5 = this.pos;
                lineBuffer.write(bArr, i5, this.end - i5);
                // end is set to -1 before the read so that, if the read throws, the next call sees
                // pos >= end and refills instead of returning the copied bytes again.
                this.end = -1;
                int read2 = this.in.read(this.buf, 0, this.buf.length);
                // Reaching end of stream mid-line discards the partial line and raises
                // EOFException.
                if (read2 == -1) {
                    throw new EOFException();
                }
                this.pos = 0;
                this.end = read2;
                for (int i6 = 0; i6 != this.end; i6++) {
                    if (this.buf[i6] == 10) {
                        int i7 = this.pos;
                        if (i6 != i7) {
                            // An LF at index 0 adds nothing here; a CR left at the end of the
                            // previous chunk is removed by LineBuffer.toString.
                            lineBuffer.write(this.buf, i7, i6 - i7);
                        }
                        this.pos = i6 + 1;
                        return lineBuffer.toString();
                    }
                }
            }
        }
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        // Repeat calls do nothing once buf is null.
        synchronized (this.in) {
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }
}
