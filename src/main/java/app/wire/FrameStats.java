/*
 * Holds one unsigned 64-bit value and nine int32 values as a protobuf-micro message, each paired
 * with a flag that records whether it was set. Setters store a value and raise its flag, and clear
 * methods lower the flag and restore 0. writeTo and getSerializedSize emit or measure only flagged
 * fields, in field-number order 1 to 10. mergeFrom reads tagged varints back through the same
 * setters, and parseFrom runs it on a fresh instance. cachedSize_ keeps the last measured size for
 * getCachedSize.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FrameStats
  extends MessageMicro
{
  /**
   * Field numbers fix each value's wire tag; they are declared out of numeric order here, but
   * writeTo and mergeFrom both follow the numbers 1 to 10.
   */
  public static final int STRIDE_FIELD_NUMBER = 6;
  public static final int FORMAT_FIELD_NUMBER = 7;
  public static final int FLAGS_FIELD_NUMBER = 8;
  public static final int QUALITY_FIELD_NUMBER = 9;
  public static final int BITRATE_FIELD_NUMBER = 10;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  public static final int WIDTH_FIELD_NUMBER = 2;
  public static final int HEIGHT_FIELD_NUMBER = 3;
  public static final int CHANNELS_FIELD_NUMBER = 4;
  public static final int DEPTH_FIELD_NUMBER = 5;
  /**
   * Each value has a ...Set_ flag, and the flag, not a non-zero value, decides whether the field
   * is written, so a value set to 0 is still emitted.
   */
  public boolean timestampSet_;
  public long timestamp_ = 0L;
  public boolean widthSet_;
  public int width_ = 0;
  public boolean heightSet_;
  public int height_ = 0;
  public boolean channelsSet_;
  public int channels_ = 0;
  public boolean depthSet_;
  public int depth_ = 0;
  public boolean strideSet_;
  public int stride_ = 0;
  public boolean formatSet_;
  public int format_ = 0;
  public boolean flagsSet_;
  public int flags_ = 0;
  public boolean qualitySet_;
  public int quality_ = 0;
  public boolean bitrateSet_;
  public int bitrate_ = 0;
  /**
   * Minus one marks that no size has been computed yet; getSerializedSize overwrites it and clear
   * puts it back to minus one.
   */
  public int cachedSize_ = -1;
  
  public static FrameStats parseFrom(byte[] bytes)
    throws InvalidProtocolBufferMicroException
  {
    // The byte-array mergeFrom is inherited and typed to the base message, hence the cast.
    return (FrameStats)new FrameStats().mergeFrom(bytes);
  }
  
  public static FrameStats parseFrom(CodedInputStreamMicro input)
    throws IOException
  {
    // A new instance starts with every flag false, so only fields present in the input end up set.
    return new FrameStats().mergeFrom(input);
  }
  
  public boolean hasTimestamp()
  {
    return this.timestampSet_;
  }
  
  public long getTimestamp()
  {
    return this.timestamp_;
  }
  
  /**
   * Setters change the value but not cachedSize_, so a size cached before this call stays until
   * getSerializedSize runs again.
   */
  public FrameStats setTimestamp(long value)
  {
    this.timestampSet_ = true;
    this.timestamp_ = value;
    return this;
  }
  
  public FrameStats clearTimestamp()
  {
    this.timestampSet_ = false;
    // Clearing lowers the flag and restores 0, which leaves the field out of both writeTo and
    // getSerializedSize.
    this.timestamp_ = 0L;
    return this;
  }
  
  public boolean hasWidth()
  {
    return this.widthSet_;
  }
  
  public int getWidth()
  {
    return this.width_;
  }
  
  public FrameStats setWidth(int value)
  {
    this.widthSet_ = true;
    this.width_ = value;
    return this;
  }
  
  public FrameStats clearWidth()
  {
    this.widthSet_ = false;
    this.width_ = 0;
    return this;
  }
  
  public boolean hasHeight()
  {
    return this.heightSet_;
  }
  
  public int getHeight()
  {
    return this.height_;
  }
  
  public FrameStats setHeight(int value)
  {
    this.heightSet_ = true;
    this.height_ = value;
    return this;
  }
  
  public FrameStats clearHeight()
  {
    this.heightSet_ = false;
    this.height_ = 0;
    return this;
  }
  
  public boolean hasChannels()
  {
    return this.channelsSet_;
  }
  
  public int getChannels()
  {
    return this.channels_;
  }
  
  public FrameStats setChannels(int value)
  {
    this.channelsSet_ = true;
    this.channels_ = value;
    return this;
  }
  
  public FrameStats clearChannels()
  {
    this.channelsSet_ = false;
    this.channels_ = 0;
    return this;
  }
  
  public boolean hasDepth()
  {
    return this.depthSet_;
  }
  
  public int getDepth()
  {
    return this.depth_;
  }
  
  public FrameStats setDepth(int value)
  {
    this.depthSet_ = true;
    this.depth_ = value;
    return this;
  }
  
  public FrameStats clearDepth()
  {
    this.depthSet_ = false;
    this.depth_ = 0;
    return this;
  }
  
  public boolean hasStride()
  {
    return this.strideSet_;
  }
  
  public int getStride()
  {
    return this.stride_;
  }
  
  public FrameStats setStride(int value)
  {
    this.strideSet_ = true;
    this.stride_ = value;
    return this;
  }
  
  public FrameStats clearStride()
  {
    this.strideSet_ = false;
    this.stride_ = 0;
    return this;
  }
  
  public boolean hasFormat()
  {
    return this.formatSet_;
  }
  
  public int getFormat()
  {
    return this.format_;
  }
  
  public FrameStats setFormat(int value)
  {
    this.formatSet_ = true;
    this.format_ = value;
    return this;
  }
  
  public FrameStats clearFormat()
  {
    this.formatSet_ = false;
    this.format_ = 0;
    return this;
  }
  
  public boolean hasFlags()
  {
    return this.flagsSet_;
  }
  
  public int getFlags()
  {
    return this.flags_;
  }
  
  public FrameStats setFlags(int value)
  {
    this.flagsSet_ = true;
    this.flags_ = value;
    return this;
  }
  
  public FrameStats clearFlags()
  {
    this.flagsSet_ = false;
    this.flags_ = 0;
    return this;
  }
  
  public boolean hasQuality()
  {
    return this.qualitySet_;
  }
  
  public int getQuality()
  {
    return this.quality_;
  }
  
  public FrameStats setQuality(int value)
  {
    this.qualitySet_ = true;
    this.quality_ = value;
    return this;
  }
  
  public FrameStats clearQuality()
  {
    this.qualitySet_ = false;
    this.quality_ = 0;
    return this;
  }
  
  public boolean hasBitrate()
  {
    return this.bitrateSet_;
  }
  
  public int getBitrate()
  {
    return this.bitrate_;
  }
  
  public FrameStats setBitrate(int value)
  {
    this.bitrateSet_ = true;
    this.bitrate_ = value;
    return this;
  }
  
  public FrameStats clearBitrate()
  {
    this.bitrateSet_ = false;
    this.bitrate_ = 0;
    return this;
  }
  
  public final FrameStats clear()
  {
    clearTimestamp();
    clearWidth();
    clearHeight();
    clearChannels();
    clearDepth();
    clearStride();
    clearFormat();
    clearFlags();
    clearQuality();
    clearBitrate();
    // Resetting the cache makes the next getCachedSize measure the now empty message, which comes
    // to 0 bytes.
    this.cachedSize_ = -1;
    return this;
  }
  
  public final boolean isInitialized()
  {
    // Returns true whatever flags are set, so no field has to be present.
    return true;
  }
  
  public int getCachedSize()
  {
    // A negative cache means no measurement yet; getSerializedSize fills cachedSize_ as a side
    // effect, and the next line reads it.
    if (this.cachedSize_ < 0) {
      getSerializedSize();
    }
    return this.cachedSize_;
  }
  
  public void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasTimestamp()) {
      // Fields go out in field-number order; this one is an unsigned 64-bit varint under tag 8,
      // which is field 1 with wire type 0.
      output.writeUInt64(TIMESTAMP_FIELD_NUMBER, getTimestamp());
    }
    if (hasWidth()) {
      // The other nine are int32 varints, and a negative int32 is sign-extended on the wire, so
      // its value takes ten bytes.
      output.writeInt32(WIDTH_FIELD_NUMBER, getWidth());
    }
    if (hasHeight()) {
      output.writeInt32(HEIGHT_FIELD_NUMBER, getHeight());
    }
    if (hasChannels()) {
      output.writeInt32(CHANNELS_FIELD_NUMBER, getChannels());
    }
    if (hasDepth()) {
      output.writeInt32(DEPTH_FIELD_NUMBER, getDepth());
    }
    if (hasStride()) {
      output.writeInt32(STRIDE_FIELD_NUMBER, getStride());
    }
    if (hasFormat()) {
      output.writeInt32(FORMAT_FIELD_NUMBER, getFormat());
    }
    if (hasFlags()) {
      output.writeInt32(FLAGS_FIELD_NUMBER, getFlags());
    }
    if (hasQuality()) {
      output.writeInt32(QUALITY_FIELD_NUMBER, getQuality());
    }
    if (hasBitrate()) {
      output.writeInt32(BITRATE_FIELD_NUMBER, getBitrate());
    }
  }
  
  public int getSerializedSize()
  {
    int size = 0;
    if (hasTimestamp()) {
      // Each present field costs tag bytes plus varint bytes: a value of 300 needs one tag byte
      // and two value bytes, three in all.
      size += CodedOutputStreamMicro.computeUInt64Size(TIMESTAMP_FIELD_NUMBER, getTimestamp());
    }
    if (hasWidth()) {
      // Example: width 640 gives 1 + 2 = 3 bytes, while width -1 gives 1 + 10 = 11 bytes.
      size += CodedOutputStreamMicro.computeInt32Size(WIDTH_FIELD_NUMBER, getWidth());
    }
    if (hasHeight()) {
      size += CodedOutputStreamMicro.computeInt32Size(HEIGHT_FIELD_NUMBER, getHeight());
    }
    if (hasChannels()) {
      size += CodedOutputStreamMicro.computeInt32Size(CHANNELS_FIELD_NUMBER, getChannels());
    }
    if (hasDepth()) {
      size += CodedOutputStreamMicro.computeInt32Size(DEPTH_FIELD_NUMBER, getDepth());
    }
    if (hasStride()) {
      size += CodedOutputStreamMicro.computeInt32Size(STRIDE_FIELD_NUMBER, getStride());
    }
    if (hasFormat()) {
      size += CodedOutputStreamMicro.computeInt32Size(FORMAT_FIELD_NUMBER, getFormat());
    }
    if (hasFlags()) {
      size += CodedOutputStreamMicro.computeInt32Size(FLAGS_FIELD_NUMBER, getFlags());
    }
    if (hasQuality()) {
      size += CodedOutputStreamMicro.computeInt32Size(QUALITY_FIELD_NUMBER, getQuality());
    }
    if (hasBitrate()) {
      size += CodedOutputStreamMicro.computeInt32Size(BITRATE_FIELD_NUMBER, getBitrate());
    }
    // getCachedSize relies on this stored sum, so it must match exactly what writeTo emits for the
    // same flags.
    this.cachedSize_ = size;
    return size;
  }
  
  public FrameStats mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    for (;;)
    {
      // Each tag packs field number and wire type as number times 8 plus type; every field here
      // uses type 0, so tag 8 is field 1 and tag 80 is field 10.
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        // The inherited parseUnknownField handles any tag not listed here, including a known field
        // number with another wire type; on true the loop reads on.
        if (parseUnknownField(input, tag)) {
          continue;
        }
        // an unknown field that cannot be skipped ends parsing, like tag 0
      case 0: 
        // readTag yields 0 at the end of the input, so reaching it returns the merged message.
        return this;
      case 8: 
        // A field seen twice keeps its last value, and fields absent from the input keep whatever
        // this instance already held.
        setTimestamp(input.readUInt64());
        break;
      case 16: 
        setWidth(input.readInt32());
        break;
      case 24: 
        setHeight(input.readInt32());
        break;
      case 32: 
        setChannels(input.readInt32());
        break;
      case 40: 
        setDepth(input.readInt32());
        break;
      case 48: 
        setStride(input.readInt32());
        break;
      case 56: 
        setFormat(input.readInt32());
        break;
      case 64: 
        setFlags(input.readInt32());
        break;
      case 72: 
        setQuality(input.readInt32());
        break;
      case 80: 
        setBitrate(input.readInt32());
      }
    }
  }
}
