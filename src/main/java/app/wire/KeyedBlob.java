/*
 * Carries six length-delimited values, one text label and five byte strings, as a protobuf-micro
 * message with a set flag beside each. Setters store the given reference and raise the flag, and
 * clear methods lower it and restore an empty value. writeTo and getSerializedSize cover only
 * flagged fields, in field-number order 1 to 6. mergeFrom reads them back through the setters, so
 * parseFrom yields a message with exactly the fields found in the input.
 */
package app.wire;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class KeyedBlob
  extends MessageMicro
{
  public static final int KEY_FIELD_NUMBER = 1;
  public static final int LABEL_FIELD_NUMBER = 2;
  public static final int DATA_FIELD_NUMBER = 3;
  public static final int METADATA_FIELD_NUMBER = 4;
  public static final int SIGNATURE_FIELD_NUMBER = 5;
  public static final int CHECKSUM_FIELD_NUMBER = 6;
  /**
   * The flag, not emptiness, decides presence: an empty byte string that was set is still written,
   * with length 0.
   */
  public boolean keySet_;
  public ByteStringMicro key_ = ByteStringMicro.EMPTY;
  public boolean labelSet_;
  public String label_ = "";
  public boolean dataSet_;
  public ByteStringMicro data_ = ByteStringMicro.EMPTY;
  public boolean metadataSet_;
  public ByteStringMicro metadata_ = ByteStringMicro.EMPTY;
  public boolean signatureSet_;
  public ByteStringMicro signature_ = ByteStringMicro.EMPTY;
  public boolean checksumSet_;
  public ByteStringMicro checksum_ = ByteStringMicro.EMPTY;
  /**
   * Minus one means the size has not been measured since creation or the last clear.
   */
  public int cachedSize_ = -1;
  
  public static KeyedBlob parseFrom(byte[] bytes)
    throws InvalidProtocolBufferMicroException
  {
    // The inherited byte-array mergeFrom is typed to the base message, hence the cast.
    return (KeyedBlob)new KeyedBlob().mergeFrom(bytes);
  }
  
  public static KeyedBlob parseFrom(CodedInputStreamMicro input)
    throws IOException
  {
    return new KeyedBlob().mergeFrom(input);
  }
  
  public boolean hasKey()
  {
    return this.keySet_;
  }
  
  public ByteStringMicro getKey()
  {
    return this.key_;
  }
  
  /**
   * The reference is kept as passed, with no null check here, and cachedSize_ is left alone, so an
   * earlier cached size stays until getSerializedSize runs.
   */
  public KeyedBlob setKey(ByteStringMicro value)
  {
    this.keySet_ = true;
    this.key_ = value;
    return this;
  }
  
  public KeyedBlob clearKey()
  {
    this.keySet_ = false;
    this.key_ = ByteStringMicro.EMPTY;
    return this;
  }
  
  public boolean hasLabel()
  {
    return this.labelSet_;
  }
  
  public String getLabel()
  {
    return this.label_;
  }
  
  public KeyedBlob setLabel(String value)
  {
    this.labelSet_ = true;
    this.label_ = value;
    return this;
  }
  
  public KeyedBlob clearLabel()
  {
    this.labelSet_ = false;
    this.label_ = "";
    return this;
  }
  
  public boolean hasData()
  {
    return this.dataSet_;
  }
  
  public ByteStringMicro getData()
  {
    return this.data_;
  }
  
  public KeyedBlob setData(ByteStringMicro value)
  {
    this.dataSet_ = true;
    this.data_ = value;
    return this;
  }
  
  public KeyedBlob clearData()
  {
    this.dataSet_ = false;
    this.data_ = ByteStringMicro.EMPTY;
    return this;
  }
  
  public boolean hasMetadata()
  {
    return this.metadataSet_;
  }
  
  public ByteStringMicro getMetadata()
  {
    return this.metadata_;
  }
  
  public KeyedBlob setMetadata(ByteStringMicro value)
  {
    this.metadataSet_ = true;
    this.metadata_ = value;
    return this;
  }
  
  public KeyedBlob clearMetadata()
  {
    this.metadataSet_ = false;
    this.metadata_ = ByteStringMicro.EMPTY;
    return this;
  }
  
  public boolean hasSignature()
  {
    return this.signatureSet_;
  }
  
  public ByteStringMicro getSignature()
  {
    return this.signature_;
  }
  
  public KeyedBlob setSignature(ByteStringMicro value)
  {
    this.signatureSet_ = true;
    this.signature_ = value;
    return this;
  }
  
  public KeyedBlob clearSignature()
  {
    this.signatureSet_ = false;
    this.signature_ = ByteStringMicro.EMPTY;
    return this;
  }
  
  public boolean hasChecksum()
  {
    return this.checksumSet_;
  }
  
  public ByteStringMicro getChecksum()
  {
    return this.checksum_;
  }
  
  public KeyedBlob setChecksum(ByteStringMicro value)
  {
    this.checksumSet_ = true;
    this.checksum_ = value;
    return this;
  }
  
  public KeyedBlob clearChecksum()
  {
    this.checksumSet_ = false;
    this.checksum_ = ByteStringMicro.EMPTY;
    return this;
  }
  
  public final KeyedBlob clear()
  {
    clearKey();
    clearLabel();
    clearData();
    clearMetadata();
    clearSignature();
    clearChecksum();
    // Resetting the cache lets getCachedSize report 0 for the emptied message on its next call.
    this.cachedSize_ = -1;
    return this;
  }
  
  public final boolean isInitialized()
  {
    // Always true, so no combination of flags is rejected.
    return true;
  }
  
  public int getCachedSize()
  {
    if (this.cachedSize_ < 0) {
      // Measuring stores the result in cachedSize_ as a side effect.
      getSerializedSize();
    }
    return this.cachedSize_;
  }
  
  public void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasKey()) {
      // Each field goes out as a tag, a length varint, then the raw bytes.
      output.writeBytes(KEY_FIELD_NUMBER, getKey());
    }
    if (hasLabel()) {
      // The label is written as UTF-8, so its length counts bytes, not characters.
      output.writeString(LABEL_FIELD_NUMBER, getLabel());
    }
    if (hasData()) {
      output.writeBytes(DATA_FIELD_NUMBER, getData());
    }
    if (hasMetadata()) {
      output.writeBytes(METADATA_FIELD_NUMBER, getMetadata());
    }
    if (hasSignature()) {
      output.writeBytes(SIGNATURE_FIELD_NUMBER, getSignature());
    }
    if (hasChecksum()) {
      output.writeBytes(CHECKSUM_FIELD_NUMBER, getChecksum());
    }
  }
  
  public int getSerializedSize()
  {
    int size = 0;
    if (hasKey()) {
      // Example: a 5-byte key costs 1 tag byte, 1 length byte and 5 data bytes, 7 in all; a
      // 200-byte value needs a 2-byte length, so 203.
      size += CodedOutputStreamMicro.computeBytesSize(KEY_FIELD_NUMBER, getKey());
    }
    if (hasLabel()) {
      // A label of "héllo" is 6 UTF-8 bytes, so it costs 1 + 1 + 6 = 8.
      size += CodedOutputStreamMicro.computeStringSize(LABEL_FIELD_NUMBER, getLabel());
    }
    if (hasData()) {
      size += CodedOutputStreamMicro.computeBytesSize(DATA_FIELD_NUMBER, getData());
    }
    if (hasMetadata()) {
      size += CodedOutputStreamMicro.computeBytesSize(METADATA_FIELD_NUMBER, getMetadata());
    }
    if (hasSignature()) {
      size += CodedOutputStreamMicro.computeBytesSize(SIGNATURE_FIELD_NUMBER, getSignature());
    }
    if (hasChecksum()) {
      size += CodedOutputStreamMicro.computeBytesSize(CHECKSUM_FIELD_NUMBER, getChecksum());
    }
    // The stored sum must match what writeTo emits for the same flags, since getCachedSize returns
    // it as is.
    this.cachedSize_ = size;
    return size;
  }
  
  public KeyedBlob mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    for (;;)
    {
      // Every field here uses wire type 2, length-delimited, so each tag is field number times 8
      // plus 2: 10 is field 1 and 50 is field 6.
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        // Any other tag, including a known field number with another wire type, goes to the
        // inherited parseUnknownField; on true the loop reads on.
        if (parseUnknownField(input, tag)) {
          continue;
        }
        // an unknown field that cannot be skipped ends parsing, like tag 0
      case 0: 
        return this;
      case 10: 
        // A repeated field keeps its last value, and fields absent from the input keep what this
        // instance already held.
        setKey(input.readBytes());
        break;
      case 18: 
        setLabel(input.readString());
        break;
      case 26: 
        setData(input.readBytes());
        break;
      case 34: 
        setMetadata(input.readBytes());
        break;
      case 42: 
        setSignature(input.readBytes());
        break;
      case 50: 
        setChecksum(input.readBytes());
      }
    }
  }
}
