/*
 * Carries an optional int32 number and an optional byte string in the micro protocol buffer
 * format, and the has flags decide which fields writeTo emits and getSerializedSize counts.
 * fromBytes and readFrom fill a new instance through readFields, which maps tag 8 to the number
 * and tag 18 to the data and skips other tags.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NumberedPayload extends MessageMicro {
  public static NumberedPayload fromBytes(byte[] data)
      throws InvalidProtocolBufferMicroException {
    return (NumberedPayload) new NumberedPayload().mergeFrom(data);
  }

  public static NumberedPayload readFrom(CodedInputStreamMicro input)
      throws IOException {
    return new NumberedPayload().readFields(input);
  }

  public int cachedSize;
  public boolean hasNumber;
  public int number_ = 0;
  public boolean hasData;
  public com.google.protobuf.micro.ByteStringMicro data_ =
      com.google.protobuf.micro.ByteStringMicro.EMPTY;

  public static final int NUMBER_FIELD_NUMBER = 1;
  public static final int DATA_FIELD_NUMBER = 2;

  public final boolean isInitialized() {
    return true;
  }

  public NumberedPayload() {
    cachedSize = -1;
  }

  // Resets every field and invalidates the cached size.
  public final NumberedPayload clear() {
    clearNumber();
    clearData();
    cachedSize = -1;
    return this;
  }

  public NumberedPayload clearNumber() {
    hasNumber = false;
    number_ = 0;
    return this;
  }

  public boolean hasNumber() {
    return hasNumber;
  }


  public NumberedPayload setNumber(int value) {
    hasNumber = true;
    number_ = value;
    return this;
  }

  public int getNumber() {
    return number_;
  }

  public NumberedPayload clearData() {
    hasData = false;
    // Resets to the shared EMPTY byte string rather than null, so getData returns EMPTY after a
    // clear.
    data_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    return this;
  }

  public boolean hasData() {
    return hasData;
  }


  public NumberedPayload setData(com.google.protobuf.micro.ByteStringMicro value) {
    hasData = true;
    data_ = value;
    return this;
  }

  public com.google.protobuf.micro.ByteStringMicro getData() {
    return data_;
  }

  public int getCachedSize() {
    // Computes only while the value is negative; the setters do not reset it, so a cached size can
    // lag behind later changes.
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  public void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    if (hasNumber()) {
      output.writeInt32(NUMBER_FIELD_NUMBER, getNumber());
    }
    if (hasData()) {
      // writeBytes emits the tag, a varint length and the raw bytes; a three-byte payload in field
      // 2 takes 1 + 1 + 3 = 5 bytes.
      output.writeBytes(DATA_FIELD_NUMBER, getData());
    }
  }

  public int getSerializedSize() {
    int size = 0;
    if (hasNumber()) {
      size += CodedOutputStreamMicro.computeInt32Size(NUMBER_FIELD_NUMBER, getNumber());
    }
    if (hasData()) {
      size += CodedOutputStreamMicro.computeBytesSize(DATA_FIELD_NUMBER, getData());
    }
    cachedSize = size;
    return size;
  }

  public MessageMicro mergeFrom(CodedInputStreamMicro input)
      throws IOException {
    return readFields(input);
  }

  public NumberedPayload readFields(CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unlisted tags, including field 1 or 2 with an unexpected wire type, are skipped; a
          // false result ends parsing early with the fields read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // 8 is field 1 as a varint (1 << 3 | 0); a repeated occurrence overwrites the earlier
        // number.
        case 8: {
          setNumber(input.readInt32());
          break;
        }
        // 18 is field 2 as length-delimited (2 << 3 | 2).
        case 18: {
          setData(input.readBytes());
          break;
        }
      }
    }
  }

}
