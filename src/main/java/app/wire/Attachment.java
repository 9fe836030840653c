/*
 * Attachment is a protocol buffer message with five optional byte-string fields and one optional
 * nested Bounds message, each paired with a public presence flag. Parsing runs through
 * mergeFields, which reads tags until the input ends and routes each known tag to the matching
 * setter, so a presence flag is set only for a field actually seen. getSerializedSize and writeTo
 * walk the same present fields in the same order, and getSerializedSize stores its total in
 * cachedSize for getCachedSize to reuse. The setters and clear methods return this so calls can be
 * chained.
 */
package app.wire;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Attachment extends MessageMicro {
    /**
     * These numbers feed both the size and write calls; each one shifted left three bits and
     * combined with wire type 2 gives the tags 10, 18, 26, 34, 42 and 50 matched in mergeFields.
     */
    public static final int FIRST_FIELD_NUMBER = 1;
    public static final int SECOND_FIELD_NUMBER = 2;
    public static final int THIRD_FIELD_NUMBER = 3;
    public static final int FOURTH_FIELD_NUMBER = 4;
    public static final int FIFTH_FIELD_NUMBER = 5;
    public static final int SIXTH_FIELD_NUMBER = 6;
    /**
     * Each has-flag records presence apart from the value, because an empty byte string is a valid
     * value that is still written once set.
     */
    public boolean hasFirst;
    public ByteStringMicro first = ByteStringMicro.EMPTY;
    public boolean hasSecond;
    public ByteStringMicro second = ByteStringMicro.EMPTY;
    public boolean hasThird;
    public ByteStringMicro third = ByteStringMicro.EMPTY;
    public boolean hasFourth;
    public ByteStringMicro fourth = ByteStringMicro.EMPTY;
    public boolean hasFifth;
    public Bounds fifth = null;
    public boolean hasSixth;
    public ByteStringMicro sixth = ByteStringMicro.EMPTY;
    /**
     * -1 means no size has been computed yet; only getSerializedSize and clear change it.
     */
    public int cachedSize = -1;

    public static Attachment parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        // The cast is needed because the inherited byte-array mergeFrom is typed to return
        // MessageMicro.
        return (Attachment) new Attachment().mergeFrom(data);
    }

    public static Attachment parseFrom(CodedInputStreamMicro input) throws IOException {
        return new Attachment().mergeFields(input);
    }

    public final Attachment clear() {
        clearFirst();
        clearSecond();
        clearThird();
        clearFourth();
        clearFifth();
        clearSixth();
        // Resetting the cache here keeps getCachedSize from returning the size of the fields just
        // removed.
        this.cachedSize = -1;
        return this;
    }

    public boolean hasFirst() {
        return this.hasFirst;
    }

    public ByteStringMicro getFirst() {
        return this.first;
    }

    /**
     * Stores the reference as given and marks the field present even for an empty value, so it is
     * written on output.
     */
    public Attachment setFirst(ByteStringMicro str) {
        this.hasFirst = true;
        this.first = str;
        return this;
    }

    public Attachment clearFirst() {
        this.hasFirst = false;
        this.first = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasSecond() {
        return this.hasSecond;
    }

    public ByteStringMicro getSecond() {
        return this.second;
    }

    public Attachment setSecond(ByteStringMicro str) {
        this.hasSecond = true;
        this.second = str;
        return this;
    }

    public Attachment clearSecond() {
        this.hasSecond = false;
        this.second = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasThird() {
        return this.hasThird;
    }

    public ByteStringMicro getThird() {
        return this.third;
    }

    public Attachment setThird(ByteStringMicro str) {
        this.hasThird = true;
        this.third = str;
        return this;
    }

    public Attachment clearThird() {
        this.hasThird = false;
        this.third = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasFourth() {
        return this.hasFourth;
    }

    public ByteStringMicro getFourth() {
        return this.fourth;
    }

    public Attachment setFourth(ByteStringMicro str) {
        this.hasFourth = true;
        this.fourth = str;
        return this;
    }

    public Attachment clearFourth() {
        this.hasFourth = false;
        this.fourth = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasFifth() {
        return this.hasFifth;
    }

    public Bounds getFifth() {
        return this.fifth;
    }

    public Attachment setFifth(Bounds value) {
        // A null Bounds is taken as a request to clear the field, so hasFifth is true only when
        // there is a message to write.
        if (value == null) {
            return clearFifth();
        }
        this.hasFifth = true;
        this.fifth = value;
        return this;
    }

    public Attachment clearFifth() {
        this.hasFifth = false;
        this.fifth = null;
        return this;
    }

    public boolean hasSixth() {
        return this.hasSixth;
    }

    public ByteStringMicro getSixth() {
        return this.sixth;
    }

    public Attachment setSixth(ByteStringMicro str) {
        this.hasSixth = true;
        this.sixth = str;
        return this;
    }

    public Attachment clearSixth() {
        this.hasSixth = false;
        this.sixth = ByteStringMicro.EMPTY;
        return this;
    }

    /**
     * Every field is optional, so there is nothing required to check and any instance counts as
     * complete.
     */
    public final boolean isInitialized() {
        return true;
    }

    public int getCachedSize() {
        // A negative value means nothing is cached, so a full size pass runs and fills cachedSize
        // before it is read.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getSerializedSize() {
        int size = 0;
        if (hasFirst()) {
            // computeBytesSize counts the tag, the length varint and the bytes; a present 3-byte
            // value under field 1 costs 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStreamMicro.computeBytesSize(FIRST_FIELD_NUMBER, getFirst());
        }
        if (hasSecond()) {
            size += CodedOutputStreamMicro.computeBytesSize(SECOND_FIELD_NUMBER, getSecond());
        }
        if (hasThird()) {
            size += CodedOutputStreamMicro.computeBytesSize(THIRD_FIELD_NUMBER, getThird());
        }
        if (hasFourth()) {
            size += CodedOutputStreamMicro.computeBytesSize(FOURTH_FIELD_NUMBER, getFourth());
        }
        if (hasFifth()) {
            // For the nested message the size covers its own encoded bytes plus the tag and length
            // prefix.
            size += CodedOutputStreamMicro.computeMessageSize(FIFTH_FIELD_NUMBER, getFifth());
        }
        if (hasSixth()) {
            size += CodedOutputStreamMicro.computeBytesSize(SIXTH_FIELD_NUMBER, getSixth());
        }
        this.cachedSize = size;
        return size;
    }

    /**
     * Fields are written in the same order and under the same presence checks as
     * getSerializedSize, so the bytes written match the size reported.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasFirst()) {
            output.writeBytes(FIRST_FIELD_NUMBER, getFirst());
        }
        if (hasSecond()) {
            output.writeBytes(SECOND_FIELD_NUMBER, getSecond());
        }
        if (hasThird()) {
            output.writeBytes(THIRD_FIELD_NUMBER, getThird());
        }
        if (hasFourth()) {
            output.writeBytes(FOURTH_FIELD_NUMBER, getFourth());
        }
        if (hasFifth()) {
            output.writeMessage(FIFTH_FIELD_NUMBER, getFifth());
        }
        if (hasSixth()) {
            output.writeBytes(SIXTH_FIELD_NUMBER, getSixth());
        }
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return mergeFields(input);
    }

    public Attachment mergeFields(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 at the end of the input, which ends the loop and returns the
                // message as filled so far.
                case 0:
                    return this;
                case 10:
                    setFirst(input.readBytes());
                    break;
                case 18:
                    setSecond(input.readBytes());
                    break;
                case 26:
                    setThird(input.readBytes());
                    break;
                case 34:
                    setFourth(input.readBytes());
                    break;
                case 42:
                    // A fresh Bounds is read and then stored, so a repeated field 5 replaces the
                    // earlier message instead of combining with it.
                    Bounds value = new Bounds();
                    input.readMessage(value);
                    setFifth(value);
                    break;
                case 50:
                    setSixth(input.readBytes());
                    break;
                default:
                    // Unrecognised tags are handed to the base class to skip; when it reports
                    // false, parsing stops and returns what has been read.
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
