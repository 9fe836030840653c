/*
 * Property is a small protocol buffer message with an optional int32 version and optional
 * byte-string key and value, each tracked by a presence flag. mergeFields fills it tag by tag
 * until the input ends, getSerializedSize totals the bytes of the present fields and caches them,
 * and writeTo emits those same fields.
 */
package app.wire;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Property extends MessageMicro {
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int VALUE_FIELD_NUMBER = 3;
    public boolean hasVersion;
    public int version = 0;
    public boolean hasKey;
    public ByteStringMicro key = ByteStringMicro.EMPTY;
    public boolean hasValue;
    public ByteStringMicro value = ByteStringMicro.EMPTY;
    /**
     * Stays -1 until getSerializedSize runs, and only clear puts it back to -1, so a size cached
     * before a setter call is not refreshed by that call.
     */
    public int cachedSize = -1;

    public static Property parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        // mergeFrom on the byte array goes through the base class, whose return type forces the
        // cast back to Property.
        return (Property) new Property().mergeFrom(data);
    }

    public static Property parseFrom(CodedInputStreamMicro input) throws IOException {
        return new Property().mergeFields(input);
    }

    public final Property clear() {
        clearVersion();
        clearKey();
        clearValue();
        // Resetting the cache after the clears keeps a later getCachedSize from reporting the old,
        // larger size.
        this.cachedSize = -1;
        return this;
    }

    public boolean hasVersion() {
        return this.hasVersion;
    }

    public int getVersion() {
        return this.version;
    }

    public Property setVersion(int value) {
        this.hasVersion = true;
        this.version = value;
        return this;
    }

    public Property clearVersion() {
        this.hasVersion = false;
        this.version = 0;
        return this;
    }

    public boolean hasKey() {
        return this.hasKey;
    }

    public ByteStringMicro getKey() {
        return this.key;
    }

    /**
     * Presence is marked even when str is empty, so an empty key still produces a tag and a zero
     * length on output: 1 + 1 + 0 = 2 bytes.
     */
    public Property setKey(ByteStringMicro str) {
        this.hasKey = true;
        this.key = str;
        return this;
    }

    public Property clearKey() {
        this.hasKey = false;
        this.key = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasValue() {
        return this.hasValue;
    }

    public ByteStringMicro getValue() {
        return this.value;
    }

    public Property setValue(ByteStringMicro str) {
        this.hasValue = true;
        this.value = str;
        return this;
    }

    public Property clearValue() {
        this.hasValue = false;
        this.value = ByteStringMicro.EMPTY;
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getSerializedSize() {
        int size = 0;
        if (hasVersion()) {
            // A version of 1 costs 2 bytes, one for tag 8 and one for the varint value; a negative
            // version costs 11.
            size += CodedOutputStreamMicro.computeInt32Size(VERSION_FIELD_NUMBER, getVersion());
        }
        if (hasKey()) {
            size += CodedOutputStreamMicro.computeBytesSize(KEY_FIELD_NUMBER, getKey());
        }
        if (hasValue()) {
            size += CodedOutputStreamMicro.computeBytesSize(VALUE_FIELD_NUMBER, getValue());
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * Writes the present fields in field-number order, matching getSerializedSize.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasVersion()) {
            output.writeInt32(VERSION_FIELD_NUMBER, getVersion());
        }
        if (hasKey()) {
            output.writeBytes(KEY_FIELD_NUMBER, getKey());
        }
        if (hasValue()) {
            output.writeBytes(VALUE_FIELD_NUMBER, getValue());
        }
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return mergeFields(input);
    }

    public Property mergeFields(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with varint wire type; tags 18 and 26 are fields 2 and 3 with
                // length-delimited wire type.
                case 8:
                    // A later occurrence of a field overwrites the value read earlier, so the last
                    // one in the input wins.
                    setVersion(input.readInt32());
                    break;
                case 18:
                    setKey(input.readBytes());
                    break;
                case 26:
                    setValue(input.readBytes());
                    break;
                default:
                    // When the base class cannot skip the unknown tag it returns false and the
                    // loop ends, returning the fields read so far.
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
