// Stand-in for the micro protobuf runtime, which no registry serves: reads the wire format by
// handing each read to protobuf-java's CodedInputStream.
package com.google.protobuf.micro;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/**
 * Errors arrive as protobuf-java's InvalidProtocolBufferException, unlike the micro runtime's
 * InvalidProtocolBufferMicroException. MessageMicro.mergeFrom(byte[]) wraps them.
 */
public final class CodedInputStreamMicro {

    private final CodedInputStream input;

    private CodedInputStreamMicro(CodedInputStream input) {
        this.input = input;
    }

    public static CodedInputStreamMicro newInstance(byte[] data) {
        return new CodedInputStreamMicro(CodedInputStream.newInstance(data));
    }

    /** Returns 0 at the end of the input or of the enclosing message. */
    public int readTag() throws IOException {
        return input.readTag();
    }

    void checkLastTagWas(int value) throws IOException {
        input.checkLastTagWas(value);
    }

    /** Skips the field with this tag; false when the tag ends a group. */
    public boolean skipField(int tag) throws IOException {
        return input.skipField(tag);
    }

    public boolean readBool() throws IOException {
        return input.readBool();
    }

    public double readDouble() throws IOException {
        return input.readDouble();
    }

    public int readInt32() throws IOException {
        return input.readInt32();
    }

    public long readInt64() throws IOException {
        return input.readInt64();
    }

    public int readSInt32() throws IOException {
        return input.readSInt32();
    }

    public int readUInt32() throws IOException {
        return input.readUInt32();
    }

    public long readUInt64() throws IOException {
        return input.readUInt64();
    }

    public String readString() throws IOException {
        return input.readString();
    }

    public ByteStringMicro readBytes() throws IOException {
        return new ByteStringMicro(input.readBytes());
    }

    /** Reads a length-delimited nested message into the given one, within its length. */
    public void readMessage(MessageMicro message) throws IOException {
        int oldLimit = input.pushLimit(input.readRawVarint32());
        message.mergeFrom(this);
        input.checkLastTagWas(0);
        input.popLimit(oldLimit);
    }
}
