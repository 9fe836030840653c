// Stand-in for the micro protobuf runtime, which no registry serves: the base class of the
// app.wire messages. The wire encoding itself is handed to protobuf-java.
package com.google.protobuf.micro;

import java.io.IOException;

public abstract class MessageMicro {

    /** The size from the last computation, computed once if there is none yet. */
    public abstract int getCachedSize();

    /** Computes the serialized size and stores it for getCachedSize. */
    public abstract int getSerializedSize();

    public abstract void writeTo(CodedOutputStreamMicro output) throws IOException;

    public abstract MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException;

    public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        try {
            CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data);
            mergeFrom(input);
            // input that stops at an end-group tag no group opened is malformed too
            input.checkLastTagWas(0);
            return this;
        } catch (InvalidProtocolBufferMicroException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferMicroException(e.getMessage());
        }
    }

    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        try {
            // Unlike the micro runtime, this never checks that the writes filled the array.
            writeTo(CodedOutputStreamMicro.newInstance(result));
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException", e);
        }
        return result;
    }

    /** Skips the field; false at an end-group tag, where the caller stops. */
    protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
        return input.skipField(tag);
    }
}
