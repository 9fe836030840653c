/*
 * Holds one protobuf-micro message of nine scalar fields: six uint32 values at field numbers 1 to
 * 6, two byte strings at 7 and 8, and an int32 at 9. Each field is paired with a has-flag that
 * decides whether it is written. parseFields routes wire tags to the setters, and
 * getSerializedSize and writeTo walk the fields in number order under the same has-flags.
 * isInitialized reports whether the required subset has been set, and PacketList holds these
 * headers as its repeated items and asks each one for that check.
 */
package app.wire;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PacketHeader extends MessageMicro {
    /**
     * Field numbers; the tags in parseFields are these times eight plus the wire type, so
     * FIFTH_TAG 5 as a varint gives 40 and BYTES_A_TAG 7 as length-delimited gives 58.
     */
    public static final int BYTES_A_TAG = 7;
    public static final int BYTES_B_TAG = 8;
    public static final int FIFTH_TAG = 5;
    public static final int FIRST_TAG = 1;
    public static final int FOURTH_TAG = 4;
    public static final int NINTH_TAG = 9;
    public static final int SECOND_TAG = 2;
    public static final int SIXTH_TAG = 6;
    public static final int THIRD_TAG = 3;
    /**
     * Unset byte fields hold ByteStringMicro.EMPTY rather than null, and clearBytesA and
     * clearBytesB restore it.
     */
    public ByteStringMicro bytesA = ByteStringMicro.EMPTY;
    public ByteStringMicro bytesB = ByteStringMicro.EMPTY;
    /**
     * Byte size from the last getSerializedSize, or -1 until one runs or after clearAll; setters
     * leave it unchanged, so it can be out of date after a change.
     */
    public int cachedSize = -1;
    public int fifth = 0;
    public int first = 0;
    public int fourth = 0;
    public boolean hasBytesA;
    public boolean hasBytesB;
    public boolean hasFifth;
    public boolean hasFirst;
    public boolean hasFourth;
    public boolean hasNinth;
    public boolean hasSecond;
    public boolean hasSixth;
    public boolean hasThird;
    /**
     * ninth is a signed int32 while first to sixth are uint32, so the same negative value costs
     * different space: -1 takes 5 value bytes as uint32 but 10 as int32.
     */
    public int ninth = 0;
    public int second = 0;
    public int sixth = 0;
    public int third = 0;

    public static PacketHeader parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (PacketHeader) new PacketHeader().mergeFrom(data);
    }

    public static PacketHeader parseFrom(CodedInputStreamMicro input) throws IOException {
        return new PacketHeader().parseFields(input);
    }

    /**
     * Clears all nine fields and resets cachedSize, leaving isInitialized false until the required
     * fields are set again.
     */
    public final PacketHeader clearAll() {
        clearFirst();
        clearSecond();
        clearThird();
        clearFourth();
        clearFifth();
        clearSixth();
        clearBytesA();
        clearBytesB();
        clearNinth();
        this.cachedSize = -1;
        return this;
    }

    public PacketHeader clearBytesA() {
        this.hasBytesA = false;
        this.bytesA = ByteStringMicro.EMPTY;
        return this;
    }

    public PacketHeader clearBytesB() {
        this.hasBytesB = false;
        this.bytesB = ByteStringMicro.EMPTY;
        return this;
    }

    public PacketHeader clearFifth() {
        this.hasFifth = false;
        this.fifth = 0;
        return this;
    }

    public PacketHeader clearFirst() {
        this.hasFirst = false;
        this.first = 0;
        return this;
    }

    public PacketHeader clearFourth() {
        this.hasFourth = false;
        this.fourth = 0;
        return this;
    }

    public PacketHeader clearNinth() {
        this.hasNinth = false;
        this.ninth = 0;
        return this;
    }

    public PacketHeader clearSecond() {
        this.hasSecond = false;
        this.second = 0;
        return this;
    }

    public PacketHeader clearSixth() {
        this.hasSixth = false;
        this.sixth = 0;
        return this;
    }

    public PacketHeader clearThird() {
        this.hasThird = false;
        this.third = 0;
        return this;
    }

    /**
     * Computes only when cachedSize is negative; otherwise returns the stored value even if fields
     * changed since.
     */
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public ByteStringMicro getBytesA() {
        return this.bytesA;
    }

    public ByteStringMicro getBytesB() {
        return this.bytesB;
    }

    public int getFifth() {
        return this.fifth;
    }

    public int getFirst() {
        return this.first;
    }

    public int getFourth() {
        return this.fourth;
    }

    public int getNinth() {
        return this.ninth;
    }

    public int getSecond() {
        return this.second;
    }

    public int getSixth() {
        return this.sixth;
    }

    public int getThird() {
        return this.third;
    }

    public boolean hasFirst() {
        return this.hasFirst;
    }

    public boolean hasSecond() {
        return this.hasSecond;
    }

    public boolean hasThird() {
        return this.hasThird;
    }

    public boolean hasFourth() {
        return this.hasFourth;
    }

    public boolean hasFifth() {
        return this.hasFifth;
    }

    public boolean hasSixth() {
        return this.hasSixth;
    }

    public boolean hasBytesA() {
        return this.hasBytesA;
    }

    public boolean hasBytesB() {
        return this.hasBytesB;
    }

    public boolean hasNinth() {
        return this.hasNinth;
    }

    /**
     * Sums tag plus value bytes for each present field. With first set to 1 alone, the total is 1
     * tag byte plus 1 varint byte, 2 in all. A three-byte bytesA adds 1 tag byte, 1 length byte
     * and 3 data bytes, 5 in all.
     */
    public int getSerializedSize() {
        int size = 0;
        if (hasFirst()) {
            size += CodedOutputStreamMicro.computeUInt32Size(FIRST_TAG, getFirst());
        }
        if (hasSecond()) {
            size += CodedOutputStreamMicro.computeUInt32Size(SECOND_TAG, getSecond());
        }
        if (hasThird()) {
            size += CodedOutputStreamMicro.computeUInt32Size(THIRD_TAG, getThird());
        }
        if (hasFourth()) {
            size += CodedOutputStreamMicro.computeUInt32Size(FOURTH_TAG, getFourth());
        }
        if (hasFifth()) {
            size += CodedOutputStreamMicro.computeUInt32Size(FIFTH_TAG, getFifth());
        }
        if (hasSixth()) {
            size += CodedOutputStreamMicro.computeUInt32Size(SIXTH_TAG, getSixth());
        }
        if (hasBytesA()) {
            size += CodedOutputStreamMicro.computeBytesSize(BYTES_A_TAG, getBytesA());
        }
        if (hasBytesB()) {
            size += CodedOutputStreamMicro.computeBytesSize(BYTES_B_TAG, getBytesB());
        }
        if (hasNinth()) {
            size += CodedOutputStreamMicro.computeInt32Size(NINTH_TAG, getNinth());
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * The required set is first through fifth plus bytesA, while sixth, bytesB and ninth may be
     * absent. The checks look only at has-flags, so a required field explicitly set to 0 or to an
     * empty byte string still counts as present.
     */
    public final boolean isInitialized() {
        if (!this.hasFirst) {
            return false;
        }
        if (!this.hasSecond) {
            return false;
        }
        if (!this.hasThird) {
            return false;
        }
        if (!this.hasFourth) {
            return false;
        }
        if (!this.hasFifth) {
            return false;
        }
        return this.hasBytesA;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return parseFields(input);
    }

    public PacketHeader parseFields(CodedInputStreamMicro input) throws IOException {
        // Loops until readTag returns 0 at end of input. Tags 8 to 48 in steps of 8 are fields 1
        // to 6 as varints, 58 and 66 are fields 7 and 8 as length-delimited bytes, and 72 is field
        // 9 as a varint. A repeated tag overwrites the earlier value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // readUInt32 returns the raw 32 bits in a Java int, so a value above
                    // 2147483647 shows up negative in first through sixth.
                    setFirst(input.readUInt32());
                    break;
                case 16:
                    setSecond(input.readUInt32());
                    break;
                case 24:
                    setThird(input.readUInt32());
                    break;
                case 32:
                    setFourth(input.readUInt32());
                    break;
                case 40:
                    setFifth(input.readUInt32());
                    break;
                case 48:
                    setSixth(input.readUInt32());
                    break;
                case 58:
                    setBytesA(input.readBytes());
                    break;
                case 66:
                    setBytesB(input.readBytes());
                    break;
                case 72:
                    setNinth(input.readInt32());
                    break;
                default:
                    // Unknown tags are skipped without being kept, so they are lost on rewrite; a
                    // false result stops the loop with what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Setting any bytes value, even an empty one, marks it present, so writeTo emits the tag and a
     * zero length.
     */
    public PacketHeader setBytesA(ByteStringMicro value) {
        this.hasBytesA = true;
        this.bytesA = value;
        return this;
    }

    public PacketHeader setBytesB(ByteStringMicro value) {
        this.hasBytesB = true;
        this.bytesB = value;
        return this;
    }

    public PacketHeader setFifth(int value) {
        this.hasFifth = true;
        this.fifth = value;
        return this;
    }

    public PacketHeader setFirst(int value) {
        this.hasFirst = true;
        this.first = value;
        return this;
    }

    public PacketHeader setFourth(int value) {
        this.hasFourth = true;
        this.fourth = value;
        return this;
    }

    public PacketHeader setNinth(int value) {
        this.hasNinth = true;
        this.ninth = value;
        return this;
    }

    public PacketHeader setSecond(int value) {
        this.hasSecond = true;
        this.second = value;
        return this;
    }

    public PacketHeader setSixth(int value) {
        this.hasSixth = true;
        this.sixth = value;
        return this;
    }

    public PacketHeader setThird(int value) {
        this.hasThird = true;
        this.third = value;
        return this;
    }

    /**
     * Uses the same order and has-checks as getSerializedSize, so the size computed there matches
     * the bytes written here; nothing here consults isInitialized.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFirst()) {
            output.writeUInt32(FIRST_TAG, getFirst());
        }
        if (hasSecond()) {
            output.writeUInt32(SECOND_TAG, getSecond());
        }
        if (hasThird()) {
            output.writeUInt32(THIRD_TAG, getThird());
        }
        if (hasFourth()) {
            output.writeUInt32(FOURTH_TAG, getFourth());
        }
        if (hasFifth()) {
            output.writeUInt32(FIFTH_TAG, getFifth());
        }
        if (hasSixth()) {
            output.writeUInt32(SIXTH_TAG, getSixth());
        }
        if (hasBytesA()) {
            output.writeBytes(BYTES_A_TAG, getBytesA());
        }
        if (hasBytesB()) {
            output.writeBytes(BYTES_B_TAG, getBytesB());
        }
        if (hasNinth()) {
            output.writeInt32(NINTH_TAG, getNinth());
        }
    }
}
