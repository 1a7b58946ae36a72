/*
 * Holds one packet of audio bytes and copies it out in pieces no larger than the caller's buffer,
 * with positionUs tracking the start time of the next unread piece. The constructor rewinds the
 * buffer and rejects it unless its remaining size equals packetInfo.size.
 */
package app.audio;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.sound.AudioUtils;
import helpers.ActivityFinisher;

public final class AudioChunk {
    public final int bytesPerFrame;
    public final ByteBuffer data;
    public long positionUs;
    public final int sampleRate;

    public AudioChunk(ByteBuffer buffer, PacketInfo packetInfo, int bytesPerFrame, int sampleRate) {
        ((Buffer) buffer).rewind();
        int remaining = buffer.remaining();
        int expectedSize = packetInfo.size;
        if (remaining != expectedSize) {
            throw new IllegalStateException(ActivityFinisher.startBuilder("Byte buffer size is not match with packet info: ", remaining, " != ").append(expectedSize).toString());
        }
        this.bytesPerFrame = bytesPerFrame;
        this.sampleRate = sampleRate;
        this.data = buffer;
        this.positionUs = packetInfo.timestampUs;

    }

    /**
     * Copies the smaller of data's remaining bytes and the destination's free space, and returns
     * that count with positionUs as it was before the copy. For example, with 4096 bytes left and
     * a destination at position 100 with 1024 free, 1024 bytes go in, the destination ends at
     * position 100 with limit 1124, and data moves forward 1024.
     */
    public final PacketInfo read(ByteBuffer buffer) {
        ByteBuffer data = this.data;
        long presentationTimeUs = this.positionUs;

        int currentPos = data.position();
        int initialPos = buffer.position();

        int bytesConsumed;
        if (data.remaining() > buffer.remaining()) {
            bytesConsumed = buffer.remaining();
            // Only a partial copy advances positionUs, by the duration of the frames just copied.
            long frameCount = AudioUtils.bytesToFrames(this.bytesPerFrame, bytesConsumed);
            this.positionUs += AudioUtils.framesToDurationUs(this.sampleRate, frameCount);

            // Copy only as many bytes as fit into the destination
            ByteBuffer view = data.duplicate();
            ((Buffer) view).position(currentPos).limit(currentPos + bytesConsumed);
            // The duplicate has its own position and limit, so narrowing it leaves data's limit
            // unchanged; data's own position is set after the branch.
            buffer.put(view);
            ((Buffer) buffer).limit(initialPos + bytesConsumed).position(initialPos);
        } else {
            bytesConsumed = data.remaining();
            buffer.put(data);
            ((Buffer) buffer).limit(initialPos + bytesConsumed).position(initialPos);
        }

        ((Buffer) data).position(currentPos + bytesConsumed);

        return new PacketInfo(bytesConsumed, presentationTimeUs);
    }
}
