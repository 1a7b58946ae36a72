/*
 * Carries seventeen int-valued fields named for media encoding parameters, such as codec, frame
 * size, rates, color and quantizer bounds, plus one nested field-less payload, as a
 * protocol-buffer message. computeSerializedSize and writeTo walk the fields in field-number order
 * and skip any field at its default. mergeFrom reverses that process and accepts enumerated fields
 * only within their listed ranges. emptyArray supplies one shared zero-length array, which
 * StreamState uses as the starting value of its repeated MediaFormat fields.
 */
package proto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class MediaFormat extends MessageNano {

  /**
   * Created once on the first call to emptyArray. It is volatile so that a thread which sees it
   * non-null also sees the finished array.
   */
  public static volatile MediaFormat[] emptyCache;
  public int codec = 0;
  public int width = 0;
  public int height = 0;
  public int bitrate = 0;
  public int frameRate = 0;
  public int profile = 0;
  public int level = 0;
  public int colorSpace = 0;
  public int transfer = 0;
  public int channels = 0;
  public int sampleRate = 0;
  public int keyframeInterval = 0;
  /**
   * The defaults for the two quantizer bounds are 1 rather than 0, so 1 is the value omitted on
   * the wire and 0 is written out explicitly.
   */
  public int minQuantizer = 1;
  public int maxQuantizer = 1;
  public int threads = 0;
  /**
   * Stays null until it is set or until field 16 appears in the input, and null means the field is
   * not written.
   */
  public EmptyPayload extraData = null;
  public int rotation = 0;

  public MediaFormat() {
    cachedSize = -1;
  }

  /**
   * Double-checked locking: the unlocked check avoids taking the shared lock after the first call,
   * and the second check inside the lock stops two racing threads from each assigning a new array.
   * Sharing one zero-length array is harmless because it has no slots to change.
   */
  public static MediaFormat[] emptyArray() {
    // Lazily initializes the empty array
    if (emptyCache == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (emptyCache == null) {
          emptyCache = new MediaFormat[0];
        }
      }
    }
    return emptyCache;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (codec != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, codec);
    }
    if (width != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, width);
    }
    if (height != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, height);
    }
    if (bitrate != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, bitrate);
    }
    if (frameRate != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(5, frameRate);
    }
    if (profile != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(6, profile);
    }
    if (level != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(7, level);
    }
    if (colorSpace != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(8, colorSpace);
    }
    if (transfer != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(9, transfer);
    }
    if (channels != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(10, channels);
    }
    if (sampleRate != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(11, sampleRate);
    }
    if (keyframeInterval != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(12, keyframeInterval);
    }
    // Compared with 1, the field default, not with 0. For example, a minQuantizer of 1 adds
    // nothing, while 0 adds the tag and value bytes.
    if (minQuantizer != 1) {
      size += CodedOutputByteBufferNano.computeInt32Size(13, minQuantizer);
    }
    if (maxQuantizer != 1) {
      size += CodedOutputByteBufferNano.computeInt32Size(14, maxQuantizer);
    }
    if (threads != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(15, threads);
    }
    // The nested message is length-delimited, so its size includes its own length prefix as well
    // as the tag.
    if (extraData != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(16, extraData);
    }
    if (rotation != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(17, rotation);
    }
    return size;
  }

  @Override
  public MessageNano mergeFrom(
          CodedInputByteBufferNano input)
          throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Tag 8 is field 1 as a varint. Only codec values 0 to 3 are accepted, and anything else
        // is read and dropped.
        case 8: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              codec = value;
              break;
          }
          break;
        }
        // Plain numeric fields take whatever value arrives, including negatives, with no range
        // check.
        case 16: {
          width = input.readInt32();
          break;
        }
        case 24: {
          height = input.readInt32();
          break;
        }
        case 32: {
          bitrate = input.readInt32();
          break;
        }
        case 40: {
          frameRate = input.readInt32();
          break;
        }
        // Tag 48 is field 6, and profile accepts 0 through 15. The later enumerated fields follow
        // the same pattern with their own bounds: colorSpace goes up to 16 and transfer up to 10.
        case 48: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
              profile = value;
              break;
          }
          break;
        }
        case 56: {
          level = input.readInt32();
          break;
        }
        case 64: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
              colorSpace = value;
              break;
          }
          break;
        }
        case 72: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
              transfer = value;
              break;
          }
          break;
        }
        case 80: {
          channels = input.readInt32();
          break;
        }
        case 88: {
          sampleRate = input.readInt32();
          break;
        }
        case 96: {
          keyframeInterval = input.readInt32();
          break;
        }
        // A value of 1 read here is kept like any other, so a stream may set the bound back to its
        // default explicitly.
        case 104: {
          minQuantizer = input.readInt32();
          break;
        }
        case 112: {
          maxQuantizer = input.readInt32();
          break;
        }
        case 120: {
          threads = input.readInt32();
          break;
        }
        // Tag 130 is field 16 with length-delimited wire type (16 << 3 | 2). Reading into the
        // existing instance merges repeated occurrences into one object instead of replacing it.
        case 130: {
          if (extraData == null) {
            extraData = new EmptyPayload();
          }
          input.readMessage(extraData);
          break;
        }
        // rotation accepts only 0 to 4, so a value such as 5 is discarded.
        case 136: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              rotation = value;
              break;
          }
          break;
        }
        default: {
          if (!WireFormatNano.parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }

  @Override
  public void writeTo(CodedOutputByteBufferNano output)
          throws IOException {
    if (codec != 0) {
      output.writeInt32(1, codec);
    }
    if (width != 0) {
      output.writeInt32(2, width);
    }
    if (height != 0) {
      output.writeInt32(3, height);
    }
    if (bitrate != 0) {
      output.writeInt32(4, bitrate);
    }
    if (frameRate != 0) {
      output.writeInt32(5, frameRate);
    }
    if (profile != 0) {
      output.writeInt32(6, profile);
    }
    if (level != 0) {
      output.writeInt32(7, level);
    }
    if (colorSpace != 0) {
      output.writeInt32(8, colorSpace);
    }
    if (transfer != 0) {
      output.writeInt32(9, transfer);
    }
    if (channels != 0) {
      output.writeInt32(10, channels);
    }
    if (sampleRate != 0) {
      output.writeInt32(11, sampleRate);
    }
    if (keyframeInterval != 0) {
      output.writeInt32(12, keyframeInterval);
    }
    // Mirrors the conditions in computeSerializedSize exactly, because a mismatch would make the
    // precomputed size disagree with the bytes written.
    if (minQuantizer != 1) {
      output.writeInt32(13, minQuantizer);
    }
    if (maxQuantizer != 1) {
      output.writeInt32(14, maxQuantizer);
    }
    if (threads != 0) {
      output.writeInt32(15, threads);
    }
    if (extraData != null) {
      output.writeMessage(16, extraData);
    }
    if (rotation != 0) {
      output.writeInt32(17, rotation);
    }
    super.writeTo(output);
  }
}
