/*
 * Holds one protobuf-micro message of two optional signed int32 values, start at field 1 and end
 * at field 2, each with a has-flag deciding whether it is written. Packet carries it as its extra
 * field. Parsing, sizing and writing follow the same pattern as the other wire messages here, and
 * isInitialized always returns true because neither field is required.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Range extends MessageMicro {
    public static final int END_TAG = 2;
    public static final int START_TAG = 1;
    /**
     * Size from the last getSerializedSize, or -1 until computed or after clearAll; setStart and
     * setEnd do not reset it.
     */
    public int cachedSize = -1;
    public int end = 0;
    public boolean hasEnd;
    public boolean hasStart;
    public int start = 0;

    public static Range parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (Range) new Range().mergeFrom(data);
    }

    public static Range parseFrom(CodedInputStreamMicro input) throws IOException {
        return new Range().parseFields(input);
    }

    public final Range clearAll() {
        clearStart();
        clearEnd();
        this.cachedSize = -1;
        return this;
    }

    public Range clearEnd() {
        this.hasEnd = false;
        this.end = 0;
        return this;
    }

    public Range clearStart() {
        this.hasStart = false;
        this.start = 0;
        return this;
    }

    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getEnd() {
        return this.end;
    }

    public int getStart() {
        return this.start;
    }

    public boolean hasEnd() {
        return this.hasEnd;
    }

    public boolean hasStart() {
        return this.hasStart;
    }

    /**
     * start 5 alone costs 1 tag byte plus 1 value byte, 2 in all; a negative end such as -1 is
     * sign-extended to a 10-byte varint, so it adds 11.
     */
    public int getSerializedSize() {
        int size = 0;
        if (hasStart()) {
            size += CodedOutputStreamMicro.computeInt32Size(START_TAG, getStart());
        }
        if (hasEnd()) {
            size += CodedOutputStreamMicro.computeInt32Size(END_TAG, getEnd());
        }
        this.cachedSize = size;
        return size;
    }

    public final boolean isInitialized() {
        return true;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return parseFields(input);
    }

    public Range parseFields(CodedInputStreamMicro input) throws IOException {
        // Tags 8 and 16 are fields 1 and 2 as varints; readTag returning 0 marks end of input, and
        // a repeated tag overwrites the earlier value.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setStart(input.readInt32());
                    break;
                case 16:
                    setEnd(input.readInt32());
                    break;
                default:
                    // Unknown fields are skipped without being stored, and a false result ends the
                    // parse early.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Range setEnd(int value) {
        this.hasEnd = true;
        this.end = value;
        return this;
    }

    public Range setStart(int value) {
        this.hasStart = true;
        this.start = value;
        return this;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStart()) {
            output.writeInt32(START_TAG, getStart());
        }
        if (hasEnd()) {
            output.writeInt32(END_TAG, getEnd());
        }
    }
}
