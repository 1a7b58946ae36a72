/*
 * The fields serve two separate uses. With the no-argument constructor this is a growable FIFO of
 * ints in a power-of-two ring buffer, where mask wraps each index. As a SampleSizeReader, buffer
 * holds a ByteReader, tail the field width in bits, size a nibble counter and mask the last byte
 * read.
 */
package app.ui.animation;

import java.util.NoSuchElementException;

import extractor.SampleSizeReader;

import parser.ByteReader;

public final class SampleQueue implements SampleSizeReader {
    public Object buffer;
    public int mask;
    public int size;
    public int head;
    public int tail;

    public SampleQueue() {
        head = 0;
        tail = -1;
        size = 0;
        buffer = new int[16];
        mask = ((int[]) buffer).length - 1;
    }

    @Override
    public final int getFixedSampleSize() {
        return -1;
    }

    public final void push(int ele) {
        if (size == ((int[]) buffer).length) {
            int[] ini = (int[]) buffer;
            int newLength = ini.length << 1;
            if (newLength < 0) {
                throw new IllegalStateException();
            }
            int[] queue = new int[newLength];
            // Unrolls the ring. With 16 slots and head 5, slots 5 to 15 land at 0 to 10 and slots
            // 0 to 4 at 11 to 15, so head becomes 0 and tail 15.
            int len = ini.length - head;
            System.arraycopy(ini, head, queue, 0, len);
            System.arraycopy((int[]) buffer, 0, queue, len, head);
            head = 0;
            tail = size - 1;
            buffer = queue;
            mask = queue.length - 1;
        }
        tail = tail + 1 & mask;
        ((int[]) buffer)[tail] = ele;
        size++;
    }

    public final int pop() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        int val = ((int[]) buffer)[head];
        head = head + 1 & mask;
        size--;
        return val;
    }

    @Override
    public final int getSampleCount() {
        return head;
    }

    @Override
    public final int readNextSampleSize() {
        int size;
        // tail holds the field size in bits: 8, 16, otherwise two 4-bit sizes per byte
        if (tail == 8) {
            size = ((ByteReader) this.buffer).readUnsignedByte();
        } else if (tail == 16) {
            size = ((ByteReader) this.buffer).readUnsignedShort();
        } else {
            // Even counts read a fresh byte into mask and return its high nibble; odd counts
            // return the low nibble of that same byte. For example, byte 0x3A yields 3, then 10.
            if (this.size++ % 2 == 0) {
                this.mask = ((ByteReader) this.buffer).readUnsignedByte();
                size = (mask & 0xF0) >> 4;
            } else {
                size = mask & 0xF;
            }
        }
        return size;
    }

    public SampleQueue(int type) {}
}
