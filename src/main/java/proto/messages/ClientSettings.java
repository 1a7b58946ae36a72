/*
 * Holds six settings as a protocol-buffer message: four small enumerated modes and two flags, read
 * from and written to the wire format through the nano runtime. The public fields are the shared
 * state. mergeFrom fills them from a stream, while computeSerializedSize and writeTo skip exactly
 * the same default-valued fields, so the size reported up front matches the bytes written. An
 * incoming mode outside its allowed range is dropped, and the field keeps its previous value.
 */
package proto.messages;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class ClientSettings extends MessageNano {

  public int modeA = 0;
  public int modeB = 0;
  public int modeC = 0;
  public int modeD = 0;
  public boolean enabled = false;
  public boolean verbose = false;

  public ClientSettings() {
    // Marks the serialized size as not yet computed, so the runtime measures it on first request.
    cachedSize = -1;
  }

  @Override
  public int computeSerializedSize() {
    int size = super.computeSerializedSize();
    // A field costs bytes only when it differs from its default of 0 or false, and these
    // conditions must stay identical to the ones in writeTo.
    if (modeA != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(1, modeA);
    }
    if (modeB != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(2, modeB);
    }
    if (modeC != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(3, modeC);
    }
    if (modeD != 0) {
      size += CodedOutputByteBufferNano.computeInt32Size(4, modeD);
    }
    if (enabled != false) {
      size += CodedOutputByteBufferNano.computeBoolSize(5, enabled);
    }
    if (verbose != false) {
      size += CodedOutputByteBufferNano.computeBoolSize(6, verbose);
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
        // A tag of 0 means the input is exhausted, which ends the merge.
        case 0:
          return this;
        // Tag 8 is field 1 with varint wire type (1 << 3 | 0). A value outside 0 to 3, say 9, is
        // read and discarded, so modeA keeps whatever it held; the other modes follow the same
        // rule with their own upper bounds.
        case 8: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
              modeA = value;
              break;
          }
          break;
        }
        case 16: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
              modeB = value;
              break;
          }
          break;
        }
        case 24: {
          int value = input.readInt32();
          switch (value) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
              modeC = value;
              break;
          }
          break;
        }
        case 32: {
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
              modeD = value;
              break;
          }
          break;
        }
        case 40: {
          enabled = input.readBool();
          break;
        }
        case 48: {
          verbose = input.readBool();
          break;
        }
        // Fields with unrecognized tags are skipped, and a false result ends parsing early.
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
    if (modeA != 0) {
      output.writeInt32(1, modeA);
    }
    if (modeB != 0) {
      output.writeInt32(2, modeB);
    }
    if (modeC != 0) {
      output.writeInt32(3, modeC);
    }
    if (modeD != 0) {
      output.writeInt32(4, modeD);
    }
    if (enabled != false) {
      output.writeBool(5, enabled);
    }
    if (verbose != false) {
      output.writeBool(6, verbose);
    }
    // Lets the base class append whatever it contributes after the known fields.
    super.writeTo(output);
  }
}
