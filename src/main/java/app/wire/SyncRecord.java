/*
 * Represents a keyed sync entry in the micro protocol buffer format: byte-string key, value and
 * signature, an int64 timestamp, and an optional nested RadioInfo message. fromBytes and readFrom
 * create an instance and fill it through readFields, which dispatches each tag to a setter; the
 * nested message is parsed into a new RadioInfo and stored through setMeta. Each setter sets a has
 * flag, and writeTo and getSerializedSize emit or count only flagged fields, in field-number order
 * 1 to 5. getSerializedSize caches its total in cachedSize, which getCachedSize reuses while it is
 * non-negative.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SyncRecord extends MessageMicro {
  public static SyncRecord fromBytes(byte[] data)
      throws InvalidProtocolBufferMicroException {
    return (SyncRecord) new SyncRecord().mergeFrom(data);
  }

  public static SyncRecord readFrom(CodedInputStreamMicro input)
      throws IOException {
    return new SyncRecord().readFields(input);
  }

  /**
   * Byte size from the last getSerializedSize call; -1 means not yet computed. Setters do not reset
   * it, so call getSerializedSize after changing fields rather than trusting getCachedSize.
   */
  public int cachedSize;
  public boolean hasKey;
  public com.google.protobuf.micro.ByteStringMicro key_ =
      com.google.protobuf.micro.ByteStringMicro.EMPTY;
  public boolean hasValue;
  public com.google.protobuf.micro.ByteStringMicro value_ =
      com.google.protobuf.micro.ByteStringMicro.EMPTY;
  public boolean hasTimestamp;

  public long timestamp_ = 0L;
  public boolean hasMeta;
  /**
   * Starts null with hasMeta false; setMeta and clearMeta keep the pair consistent.
   */
  public RadioInfo meta_ = null;

  public static final int KEY_FIELD_NUMBER = 1;

  public static final int VALUE_FIELD_NUMBER = 2;

  public static final int TIMESTAMP_FIELD_NUMBER = 3;

  public static final int META_FIELD_NUMBER = 4;
  /**
   * Field 5 is declared after the constants for fields 1 to 4 but is still serialized last, after
   * meta.
   */
  public boolean hasSignature;
  public com.google.protobuf.micro.ByteStringMicro signature_ =
      com.google.protobuf.micro.ByteStringMicro.EMPTY;

  public static final int SIGNATURE_FIELD_NUMBER = 5;

  public final boolean isInitialized() {
    return true;
  }

  public SyncRecord() {
    this.cachedSize = -1;
  }

  // Resets every field and invalidates the cached size.
  public final SyncRecord clear() {
    clearKey();
    clearValue();
    clearTimestamp();
    clearMeta();
    clearSignature();
    cachedSize = -1;
    return this;
  }

  public SyncRecord clearKey() {
    hasKey = false;
    key_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    return this;
  }

  public boolean hasKey() {
    return hasKey;
  }

  public SyncRecord setKey(com.google.protobuf.micro.ByteStringMicro value) {
    hasKey = true;
    key_ = value;
    return this;
  }

  public com.google.protobuf.micro.ByteStringMicro getKey() {
    return this.key_;
  }

  public SyncRecord clearValue() {
    hasValue = false;
    value_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    return this;
  }

  public boolean hasValue() {
    return hasValue;
  }

  public SyncRecord setValue(com.google.protobuf.micro.ByteStringMicro value) {
    hasValue = true;
    value_ = value;
    return this;
  }

  public com.google.protobuf.micro.ByteStringMicro getValue() {
    return this.value_;
  }

  public SyncRecord clearTimestamp() {
    hasTimestamp = false;
    timestamp_ = 0L;
    return this;
  }

  public boolean hasTimestamp() {
    return hasTimestamp;
  }

  public SyncRecord setTimestamp(long value) {
    hasTimestamp = true;
    timestamp_ = value;
    return this;
  }

  public long getTimestamp() {
    return this.timestamp_;
  }

  public SyncRecord clearMeta() {
    hasMeta = false;
    meta_ = null;
    return this;
  }

  public boolean hasMeta() {
    return hasMeta;
  }

  public SyncRecord setMeta(RadioInfo value) {

    // Passing null clears the field instead of storing null with hasMeta true, so writeTo
    // never writes a null message.
    if (value == null) {
      return clearMeta();
    }

    hasMeta = true;
    meta_ = value;
    return this;
  }

  public RadioInfo getMeta() {
    return this.meta_;
  }

  public SyncRecord clearSignature() {
    hasSignature = false;
    signature_ = com.google.protobuf.micro.ByteStringMicro.EMPTY;
    return this;
  }

  public boolean hasSignature() {
    return hasSignature;
  }

  public SyncRecord setSignature(com.google.protobuf.micro.ByteStringMicro value) {
    hasSignature = true;
    signature_ = value;
    return this;
  }

  public com.google.protobuf.micro.ByteStringMicro getSignature() {
    return this.signature_;
  }

  public int getCachedSize() {
    // Only a negative value triggers computation, which covers the -1 set by the constructor and
    // by clear.
    if (cachedSize < 0) {

      getSerializedSize();
    }
    return cachedSize;
  }

  /**
   * Fields are written in ascending field-number order, matching getSerializedSize so the two stay
   * consistent.
   */
  public void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    if (hasKey()) {
      output.writeBytes(KEY_FIELD_NUMBER, getKey());
    }
    if (hasValue()) {
      output.writeBytes(VALUE_FIELD_NUMBER, getValue());
    }
    if (hasTimestamp()) {
      // Timestamps are varint-encoded, so a negative value always takes ten bytes plus the tag.
      output.writeInt64(TIMESTAMP_FIELD_NUMBER, getTimestamp());
    }
    if (hasMeta()) {
      // Emits tag 34, the nested message length, then its bytes; setMeta ties a true hasMeta to a
      // non-null meta_.
      output.writeMessage(META_FIELD_NUMBER, getMeta());
    }
    if (hasSignature()) {
      output.writeBytes(SIGNATURE_FIELD_NUMBER, getSignature());
    }
  }

  public int getSerializedSize() {
    int size = 0;
    if (hasKey()) {
      size += CodedOutputStreamMicro.computeBytesSize(KEY_FIELD_NUMBER, getKey());
    }
    if (hasValue()) {
      size += CodedOutputStreamMicro.computeBytesSize(VALUE_FIELD_NUMBER, getValue());
    }
    if (hasTimestamp()) {
      // Example: timestamp 300 adds one tag byte and a two-byte varint, 3 bytes in total.
      size += CodedOutputStreamMicro.computeInt64Size(TIMESTAMP_FIELD_NUMBER, getTimestamp());
    }
    if (hasMeta()) {
      // Counts the nested message with its tag and length prefix, matching the writeMessage call
      // in writeTo.
      size += CodedOutputStreamMicro.computeMessageSize(META_FIELD_NUMBER, getMeta());
    }
    if (hasSignature()) {
      size += CodedOutputStreamMicro.computeBytesSize(SIGNATURE_FIELD_NUMBER, getSignature());
    }
    cachedSize = size;
    return size;
  }

  public MessageMicro mergeFrom(CodedInputStreamMicro input)
      throws IOException {
    return readFields(input);
  }

  public SyncRecord readFields(CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Unlisted tags, including a known field number with a different wire type, are skipped;
          // false stops parsing with what was read so far.
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // Tags are field number << 3 | wire type: 10, 18 and 42 are fields 1, 2 and 5 as
        // length-delimited bytes, and a repeated tag replaces the earlier value.
        case 10: {
          setKey(input.readBytes());
          break;
        }
        case 18: {
          setValue(input.readBytes());
          break;
        }
        // 24 is field 3 as a varint (3 << 3 | 0).
        case 24: {
          setTimestamp(input.readInt64());
          break;
        }
        // 34 is field 4, length-delimited; a new RadioInfo is filled from the embedded bytes, so a
        // second occurrence replaces the first rather than merging into it.
        case 34: {
          RadioInfo value = new RadioInfo();
          input.readMessage(value);
          setMeta(value);
          break;
        }
        case 42: {
          setSignature(input.readBytes());
          break;
        }
      }
    }
  }
}
