// Stand-in for the micro protobuf runtime, which no registry serves: writes and sizes the wire
// format by handing each field to protobuf-java's CodedOutputStream.
package com.google.protobuf.micro;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Running out of buffer throws protobuf-java's OutOfSpaceException, not the micro runtime's own
 * nested OutOfSpaceException.
 */
public final class CodedOutputStreamMicro {

    private final CodedOutputStream output;

    private CodedOutputStreamMicro(CodedOutputStream output) {
        this.output = output;
    }

    public static CodedOutputStreamMicro newInstance(byte[] buffer) {
        return new CodedOutputStreamMicro(CodedOutputStream.newInstance(buffer));
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        output.writeBool(fieldNumber, value);
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        output.writeDouble(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        output.writeInt32(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        output.writeInt64(fieldNumber, value);
    }

    public void writeSInt32(int fieldNumber, int value) throws IOException {
        output.writeSInt32(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        output.writeUInt32(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        output.writeUInt64(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        output.writeString(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, ByteStringMicro value) throws IOException {
        output.writeBytes(fieldNumber, value.bytes);
    }

    /** Writes the tag, the message's cached size as the length, then the message itself. */
    public void writeMessage(int fieldNumber, MessageMicro value) throws IOException {
        output.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        output.writeUInt32NoTag(value.getCachedSize());
        value.writeTo(this);
    }

    public static int computeBoolSize(int fieldNumber, boolean value) {
        return CodedOutputStream.computeBoolSize(fieldNumber, value);
    }

    public static int computeDoubleSize(int fieldNumber, double value) {
        return CodedOutputStream.computeDoubleSize(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    public static int computeSInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeSInt32Size(fieldNumber, value);
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return CodedOutputStream.computeUInt32Size(fieldNumber, value);
    }

    public static int computeUInt64Size(int fieldNumber, long value) {
        return CodedOutputStream.computeUInt64Size(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    public static int computeStringSizeNoTag(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteStringMicro value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value.bytes);
    }

    /** The tag, the length and the body, sized by the message's getSerializedSize. */
    public static int computeMessageSize(int fieldNumber, MessageMicro value) {
        int size = value.getSerializedSize();
        return CodedOutputStream.computeTagSize(fieldNumber)
                + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }
}
