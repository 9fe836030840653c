/*
 * Holds a two-field protobuf-micro message: value is encoded as a plain int32 varint, and delta
 * uses ZigZag sint32 encoding. Each field has a has-flag raised by its setter. getSerializedSize
 * and writeTo include only flagged fields, and readFrom routes tag 8 to value and tag 16 to delta.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SignedIntPair extends MessageMicro {
    public static final int DELTA_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 1;
    public boolean hasDelta;
    public boolean hasValue;
    /**
     * Minus one means no size has been computed yet; clear resets it to that.
     */
    public int cachedSize = -1;
    public int delta = 0;
    public int value = 0;

    public static SignedIntPair parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (SignedIntPair) new SignedIntPair().mergeFrom(data);
    }

    public static SignedIntPair parseFrom(CodedInputStreamMicro input) throws IOException {
        return new SignedIntPair().readFrom(input);
    }

    public final SignedIntPair clear() {
        clearValue();
        clearDelta();
        this.cachedSize = -1;
        return this;
    }

    public SignedIntPair clearDelta() {
        this.hasDelta = false;
        this.delta = 0;
        return this;
    }

    public SignedIntPair clearValue() {
        this.hasValue = false;
        this.value = 0;
        return this;
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getDelta() {
        return this.delta;
    }

    @Override
    public int getSerializedSize() {
        // Example: value -3 costs 11 bytes, one tag byte plus ten, because a negative int32 is
        // sign-extended to a 64-bit varint; delta -3 ZigZag-encodes to 5 and costs 2 bytes.
        int size = 0;
        if (hasValue()) {
            size += CodedOutputStreamMicro.computeInt32Size(VALUE_FIELD_NUMBER, getValue());
        }
        if (hasDelta()) {
            size += CodedOutputStreamMicro.computeSInt32Size(DELTA_FIELD_NUMBER, getDelta());
        }
        this.cachedSize = size;
        return size;
    }

    public int getValue() {
        return this.value;
    }

    public boolean hasDelta() {
        return this.hasDelta;
    }

    public boolean hasValue() {
        return this.hasValue;
    }

    /**
     * Both fields are optional, so any state, including an empty one, counts as complete.
     */
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return readFrom(input);
    }

    public SignedIntPair readFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tag 0 marks the end of input; 8 is field 1 and 16 is field 2, both with varint wire
            // type 0.
            int tag = input.readTag();
            if (tag != 0) {
                if (tag != 8) {
                    if (tag != 16) {
                        // Unknown fields are skipped; a false return ends the loop and returns
                        // what was read.
                        if (!parseUnknownField(input, tag)) {
                            break;
                        }
                    } else {
                        setDelta(input.readSInt32());
                    }
                } else {
                    setValue(input.readInt32());
                }
            } else {
                break;
            }
        }
        return this;
    }

    public SignedIntPair setDelta(int value) {
        this.hasDelta = true;
        this.delta = value;
        return this;
    }

    public SignedIntPair setValue(int value) {
        this.hasValue = true;
        this.value = value;
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro _out) throws IOException {
        if (hasValue()) {
            _out.writeInt32(VALUE_FIELD_NUMBER, getValue());
        }
        if (hasDelta()) {
            _out.writeSInt32(DELTA_FIELD_NUMBER, getDelta());
        }
    }
}
