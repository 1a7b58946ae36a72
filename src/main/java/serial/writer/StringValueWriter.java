/*
 * Writes one value into parent under name as a Literal element, in one of two modes picked by
 * kind. Kind 1, from the two-argument constructor, writes byte, short, int and long as unsigned
 * decimal text and hands strings to rejectValue. Kind 0, from the Descriptor constructor, writes
 * strings as literals tagged with that descriptor and passes numbers to the superclass.
 */
package serial.writer;

import descriptors.Descriptor;
import elements.Literal;
import encoding.CollectionUtils;
import schemas.Schema;

public final class StringValueWriter extends CollectionUtils {
    public final ActionModeRef parent;
    public final String name;
    public final Object schema;
    public final int kind;

    //Primitive writer
    public StringValueWriter(ActionModeRef parent, String name) {
        this.kind = 1;
        this.parent = parent;
        this.name = name;
        this.schema = parent.format.schema;
    }

    //Literal writer
    public StringValueWriter(ActionModeRef parent, String name, Descriptor schema) {
        this.kind = 0;
        this.parent = parent;
        this.name = name;
        this.schema = schema;
    }

    @Override
    public Schema getSchema() {
        // For kind 1 the field holds the parent's schema taken at construction; for kind 0 it
        // holds a Descriptor, so the parent's schema is read live.
        return kind == 1 ? (Schema) schema : parent.format.schema;
    }

    public final void writeLiteral(String value) {
        Literal literal = new Literal(value, false, null);
        this.parent.putElement(this.name, literal);
    }

    @Override
    public void writeString(String str) {
        if (kind == 0) {
            Literal literal = new Literal(str, false, ((Descriptor) this.schema));
            this.parent.putElement(this.name, literal);
        } else {
            rejectValue(str);
            throw null;
        }
    }

    @Override
    public void writeByte(byte byteValue) {
        if (kind == 1) {
            // Masking gives the unsigned value: byte -1 becomes "255".
            this.writeLiteral(String.valueOf(byteValue & 0xFF));
        } else {
            super.writeByte(byteValue);
        }
    }

    @Override
    public void writeShort(short shortValue) {
        if (kind == 1) {
            // Short -1 becomes "65535".
            this.writeLiteral(String.valueOf(shortValue & 0xFFFF));
        } else {
            super.writeShort(shortValue);
        }
    }

    @Override
    public void writeInt(int intValue) {
        if (kind == 1) {
            // Widening then masking: int -1 becomes "4294967295".
            this.writeLiteral(String.valueOf((long) intValue & 0xFFFFFFFFL));
        } else {
            super.writeInt(intValue);
        }
    }

    @Override
    public void writeLong(long longValue) {
        if (kind == 1) {
            String text;
            if (longValue == 0L) {
                text = "0";
            } else if (longValue > 0L) {
                text = Long.toString(longValue, 10);
            } else {
                // Unsigned decimal form of a negative long: divide by 10 without the sign bit.
                char[] digits = new char[64];
                // Equals the unsigned value divided by 10; for -1, that is 18446744073709551615,
                // so the quotient is 1844674407370955161.
                long quotient = (longValue >>> 1) / 5;
                long radix = 10;
                int pos = 63;
                // The product wraps modulo 2^64, so the difference is the last digit; for -1 it is
                // 5.
                digits[63] = Character.forDigit((int) (longValue - quotient * radix), 10);
                // The quotient is now positive, so plain signed division yields the remaining
                // digits from right to left.
                for (; quotient > 0L; quotient /= radix) {
                    pos--;
                    digits[pos] = Character.forDigit((int) (quotient % radix), 10);
                }
                // 64 slots cover the 20 digits of the largest unsigned long.
                text = new String(digits, pos, 64 - pos);
            }
            this.writeLiteral(text);
        } else {
            super.writeLong(longValue);
        }
    }
}
