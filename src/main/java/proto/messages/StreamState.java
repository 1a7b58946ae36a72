/*
 * Groups optional settings, two repeated lists of MediaFormat entries, three 64-bit values, two
 * flags and a nested field-less metadata message into one protocol-buffer message. mergeFrom
 * dispatches on each tag: it merges nested messages into existing instances and appends repeated
 * entries to the current arrays. computeSerializedSize and writeTo visit the same fields under the
 * same conditions, so the size they report matches what is written. Both lists start as the shared
 * empty array from MediaFormat.emptyArray, and null array slots are skipped on output.
 */
package proto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StreamState extends MessageNano {

  public ClientSettings settings = null;
  /**
   * Starts as a shared zero-length array. mergeFrom replaces it with a new array rather than
   * writing into it.
   */
  public MediaFormat[] primaryItems = MediaFormat.emptyArray();
  public MediaFormat[] secondaryItems = MediaFormat.emptyArray();
  public long startTime = 0L;
  public long endTime = 0L;
  public long duration = 0L;
  public boolean active = false;
  public boolean paused = false;
  public EmptyMessage metadata = null;

  public StreamState() {
    cachedSize = -1;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    if (settings != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, settings);
    }
    // Each non-null element is sized as a separate field-2 entry with its own tag and length
    // prefix. Null slots are skipped and contribute nothing, matching writeTo.
    if (primaryItems != null && primaryItems.length > 0) {
      for (int i = 0; i < primaryItems.length; i++) {
        MediaFormat element = primaryItems[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(2, element);
        }
      }
    }
    if (secondaryItems != null && secondaryItems.length > 0) {
      for (int i = 0; i < secondaryItems.length; i++) {
        MediaFormat element = secondaryItems[i];
        if (element != null) {
          size += CodedOutputByteBufferNano.computeMessageSize(3, element);
        }
      }
    }
    if (startTime != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(4, startTime);
    }
    if (endTime != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(5, endTime);
    }
    if (duration != 0L) {
      size += CodedOutputByteBufferNano.computeInt64Size(6, duration);
    }
    if (active != false) {
      size += CodedOutputByteBufferNano.computeBoolSize(7, active);
    }
    if (paused != false) {
      size += CodedOutputByteBufferNano.computeBoolSize(8, paused);
    }
    if (metadata != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(9, metadata);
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
        // Tag 10 is field 1, length-delimited. A second occurrence merges into the same settings
        // object rather than replacing it.
        case 10: {
          if (settings == null) {
            settings = new ClientSettings();
          }
          input.readMessage(settings);
          break;
        }
        case 18: {
          // Counts how many field-2 entries appear back to back at this point, without consuming
          // them; the tag of the first entry has already been read.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
          int i = primaryItems == null ? 0 : primaryItems.length;
          // New entries are appended after any existing ones. For example, with 2 items already
          // held and 3 consecutive entries, the array grows to 5 and indices 2 to 4 are filled.
          MediaFormat[] newArray = new MediaFormat[i + arrayLength];
          if (i != 0) {
            System.arraycopy(primaryItems, 0, newArray, 0, i);
          }
          // Between consecutive entries, the next tag, already known to be 18, is consumed here.
          // The last entry skips this step so that the outer loop reads the tag that follows it.
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new MediaFormat();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new MediaFormat();
          input.readMessage(newArray[i]);
          primaryItems = newArray;
          break;
        }
        case 26: {
          // Same append procedure as the primary list, for field 3 with tag 26.
          int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 26);
          int i = secondaryItems == null ? 0 : secondaryItems.length;
          MediaFormat[] newArray = new MediaFormat[i + arrayLength];
          if (i != 0) {
            System.arraycopy(secondaryItems, 0, newArray, 0, i);
          }
          for (; i < newArray.length - 1; i++) {
            newArray[i] = new MediaFormat();
            input.readMessage(newArray[i]);
            input.readTag();
          }
          // Last one without readTag.
          newArray[i] = new MediaFormat();
          input.readMessage(newArray[i]);
          secondaryItems = newArray;
          break;
        }
        // Tags 32 through 48 are fields 4 to 6 as varints, read as signed 64-bit values.
        case 32: {
          startTime = input.readInt64();
          break;
        }
        case 40: {
          endTime = input.readInt64();
          break;
        }
        case 48: {
          duration = input.readInt64();
          break;
        }
        case 56: {
          active = input.readBool();
          break;
        }
        case 64: {
          paused = input.readBool();
          break;
        }
        // Tag 74 is field 9, length-delimited. The metadata content is parsed, but the field-less
        // message keeps none of it.
        case 74: {
          if (metadata == null) {
            metadata = new EmptyMessage();
          }
          input.readMessage(metadata);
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
    if (settings != null) {
      output.writeMessage(1, settings);
    }
    // Writes one field-2 entry per non-null element, in array order.
    if (primaryItems != null && primaryItems.length > 0) {
      for (int i = 0; i < primaryItems.length; i++) {
        MediaFormat element = primaryItems[i];
        if (element != null) {
          output.writeMessage(2, element);
        }
      }
    }
    if (secondaryItems != null && secondaryItems.length > 0) {
      for (int i = 0; i < secondaryItems.length; i++) {
        MediaFormat element = secondaryItems[i];
        if (element != null) {
          output.writeMessage(3, element);
        }
      }
    }
    if (startTime != 0L) {
      output.writeInt64(4, startTime);
    }
    if (endTime != 0L) {
      output.writeInt64(5, endTime);
    }
    if (duration != 0L) {
      output.writeInt64(6, duration);
    }
    if (active != false) {
      output.writeBool(7, active);
    }
    if (paused != false) {
      output.writeBool(8, paused);
    }
    if (metadata != null) {
      output.writeMessage(9, metadata);
    }
    super.writeTo(output);
  }
}
