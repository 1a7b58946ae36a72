/*
 * Protocol-buffer nano message with nine int32 fields and three strings, numbered 1 to 12. writeTo
 * and computeSerializedSize test the same conditions in the same field order, omitting any field
 * equal to its default (0, an empty string, or 1 for interval and scale), so the computed size
 * matches what is written. mergeFrom reads until the end of input and keeps the last value seen
 * for each field. For mode, flags, level and priority it accepts only a small set of values and
 * leaves the old value on anything else.
 */
package app.proto.settings;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SettingsMessage extends MessageNano {
    /**
     * Zero-length array used as the starting items of SettingsList. It is volatile so a thread
     * that sees it non-null also sees the finished array in that list's double-checked creation.
     */
    public static volatile SettingsMessage[] _emptyArray;
    public int count = 0;
    public int flags = 0;
    /**
     * Defaults to 1, the same value writeTo omits, so a decoded message with no field 10 reads
     * back as 1.
     */
    public int interval = 1;
    public int level = 0;
    public int limit = 0;
    public int mode = 0;
    public String name = "";
    public int offset = 0;
    public int priority = 0;
    /**
     * Like interval, defaults to 1 and is omitted from output when 1.
     */
    public int scale = 1;
    public String summary = "";
    public String title = "";

    /**
     * -1 marks the size as not yet computed.
     */
    public SettingsMessage() {
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        int mode = this.mode;
        // Each int32 costs a one-byte tag plus its varint; a negative value always takes ten
        // varint bytes.
        if (mode != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(1, mode);
        }
        int count = this.count;
        if (count != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(2, count);
        }
        int limit = this.limit;
        if (limit != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(3, limit);
        }
        int offset = this.offset;
        if (offset != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(4, offset);
        }
        int flags = this.flags;
        if (flags != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(5, flags);
        }
        int level = this.level;
        if (level != 0) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(6, level);
        }
        // name, title and summary must be non-null, since each is tested with equals before sizing
        // or writing.
        if (!this.name.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(7, this.name);
        }
        if (!this.title.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(8, this.title);
        }
        if (!this.summary.equals("")) {
            computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(9, this.summary);
        }
        int interval = this.interval;
        if (interval != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(10, interval);
        }
        int scale = this.scale;
        if (scale != 1) {
            computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(11, scale);
        }
        int priority = this.priority;
        // Adds priority's size only when it is non-zero, matching the last test in writeTo.
        return priority != 0 ? computeSerializedSize + CodedOutputByteBufferNano.computeInt32Size(12, priority) : computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            // A tag is the field number shifted left 3 with the wire type in the low bits. Tags 8
            // to 96 are fields 1 to 12 as varints (type 0), except 58, 66 and 74, which are fields
            // 7 to 9 as strings (type 2).
            switch (readTag) {
                case 0:
                    // This break leaves the switch and reaches return this: tag 0 is the end of
                    // input.
                    break;
                case 8: {
                    int value = input.readInt32();
                    // mode accepts only 0, 1 or 2; any other value is read and dropped, so 5
                    // leaves mode unchanged.
                    if (value == 0 || value == 1 || value == 2) {
                        this.mode = value;
                        continue;
                    }
                    continue;
                }
                default:
                    // The break after a false result stops this branch from falling through into
                    // case 16 and ends parsing.
                    if (WireFormatNano.parseUnknownField(input, readTag)) {
                        continue;
                    }
                    break;
                case 16:
                    this.count = input.readInt32();
                    continue;
                case 24:
                    this.limit = input.readInt32();
                    continue;
                case 32:
                    this.offset = input.readInt32();
                    continue;
                case 40: {
                    int value = input.readInt32();
                    // flags and level accept 0 to 3 only; for example, a read of 4 is consumed and
                    // ignored.
                    if (value == 0 || value == 1 || value == 2 || value == 3) {
                        this.flags = value;
                        continue;
                    }
                    continue;
                }
                case 48: {
                    int value = input.readInt32();
                    if (value == 0 || value == 1 || value == 2 || value == 3) {
                        this.level = value;
                        continue;
                    }
                    continue;
                }
                case 58:
                    this.name = input.readString();
                    continue;
                case 66:
                    this.title = input.readString();
                    continue;
                case 74:
                    this.summary = input.readString();
                    continue;
                case 80:
                    // interval and scale are taken exactly as read, with no range check.
                    this.interval = input.readInt32();
                    continue;
                case 88:
                    this.scale = input.readInt32();
                    continue;
                case 96: {
                    int value = input.readInt32();
                    // priority accepts only 0 or 1; other values are dropped.
                    if (value == 0 || value == 1) {
                        this.priority = value;
                        continue;
                    }
                    continue;
                }
            }
            // Single exit, reached by end of input or a stopped unknown field; values read so far
            // stay set.
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Writes fields in number order with the same skips as computeSerializedSize. A change to
        // a skip in one must be mirrored in the other, or the size and the bytes disagree.
        int mode = this.mode;
        if (mode != 0) {
            output.writeInt32(1, mode);
        }
        int count = this.count;
        if (count != 0) {
            output.writeInt32(2, count);
        }
        int limit = this.limit;
        if (limit != 0) {
            output.writeInt32(3, limit);
        }
        int offset = this.offset;
        if (offset != 0) {
            output.writeInt32(4, offset);
        }
        int flags = this.flags;
        if (flags != 0) {
            output.writeInt32(5, flags);
        }
        int level = this.level;
        if (level != 0) {
            output.writeInt32(6, level);
        }
        if (!this.name.equals("")) {
            output.writeString(7, this.name);
        }
        if (!this.title.equals("")) {
            output.writeString(8, this.title);
        }
        if (!this.summary.equals("")) {
            output.writeString(9, this.summary);
        }
        int interval = this.interval;
        if (interval != 1) {
            output.writeInt32(10, interval);
        }
        int scale = this.scale;
        if (scale != 1) {
            output.writeInt32(11, scale);
        }
        int priority = this.priority;
        if (priority != 0) {
            output.writeInt32(12, priority);
        }
        super.writeTo(output);
    }
}
