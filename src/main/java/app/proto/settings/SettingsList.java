/*
 * Protocol-buffer nano message holding repeated field 1 as an array of SettingsMessage entries.
 * mergeFrom appends entries read from the stream, growing the array once per run of consecutive
 * entries. computeSerializedSize and writeTo walk the same array and both skip null slots, so the
 * size reported matches the bytes written. A new list starts with the zero-length array shared
 * through SettingsMessage.
 */
package app.proto.settings;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class SettingsList extends MessageNano {
    /**
     * Starts as the shared empty array; sizing and writing tolerate both a null array and null
     * entries.
     */
    public SettingsMessage[] items;

    public SettingsList() {
        // Shared empty array, created lazily once
        if (SettingsMessage._emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (SettingsMessage._emptyArray == null) {
                    SettingsMessage._emptyArray = new SettingsMessage[0];
                }
            }
        }
        this.items = SettingsMessage._emptyArray;
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        SettingsMessage[] items = this.items;
        // Each non-null entry costs its tag, a length prefix and its body, all counted by
        // computeMessageSize.
        if (items != null && items.length > 0) {
            int i = 0;
            while (true) {
                SettingsMessage[] currentItems = this.items;
                if (i >= currentItems.length) {
                    break;
                }
                SettingsMessage settingsMessage = currentItems[i];
                if (settingsMessage != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, settingsMessage);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int readTag = input.readTag();
            if (readTag != 0) {
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited entry.
                if (readTag == 10) {
                    // Counts the tag-10 entries that follow in a row, so the array is resized once
                    // per run. For example, with 2 items held and a run of 3, newLength is 5, the
                    // old 2 are copied, and indexes 2, 3 and 4 are filled.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    SettingsMessage[] items = this.items;
                    int length = items == null ? 0 : items.length;
                    int newLength = repeatedFieldArrayLength + length;
                    SettingsMessage[] newItems = new SettingsMessage[newLength];
                    if (length != 0) {
                        System.arraycopy(items, 0, newItems, 0, length);
                    }
                    // Each entry but the last is followed by reading the next tag, already known
                    // to be another 10. The tag after the last entry is left for the outer loop.
                    while (length < newLength - 1) {
                        newItems[length] = new SettingsMessage();
                        input.readMessage(newItems[length]);
                        length++;
                        input.readTag();
                    }
                    newItems[length] = new SettingsMessage();
                    input.readMessage(newItems[length]);
                    this.items = newItems;
                } else if (!WireFormatNano.parseUnknownField(input, readTag)) {
                    break;
                }
            } else {
                // A tag of 0 means the input is used up.
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        SettingsMessage[] items = this.items;
        if (items != null && items.length > 0) {
            int i = 0;
            while (true) {
                SettingsMessage[] currentItems = this.items;
                if (i >= currentItems.length) {
                    break;
                }
                SettingsMessage settingsMessage = currentItems[i];
                if (settingsMessage != null) {
                    output.writeMessage(1, settingsMessage);
                }
                i++;
            }
        }
        super.writeTo(output);
    }
}
