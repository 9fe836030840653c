/*
 * Carries eleven optional int32 settings as a protobuf-micro message, each with a flag that
 * records whether it was set. Setters store a value and raise its flag, and clear methods lower it
 * and restore 0. writeTo and getSerializedSize both walk the flagged fields in field-number order
 * 1 to 11. mergeFrom maps each varint tag back to its setter until the input ends, and parseFrom
 * runs it on a fresh instance. cachedSize_ holds the last measured size for getCachedSize.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class SignalConfig
  extends MessageMicro
{
  /**
   * Constants appear out of numeric order, starting at 4; the numbers, not the declaration order,
   * set each field's tag and its place in writeTo.
   */
  public static final int GAIN_FIELD_NUMBER = 4;
  public static final int OFFSET_FIELD_NUMBER = 5;
  public static final int THRESHOLD_FIELD_NUMBER = 6;
  public static final int COUNT_FIELD_NUMBER = 7;
  public static final int LIMIT_FIELD_NUMBER = 8;
  public static final int RETRIES_FIELD_NUMBER = 9;
  public static final int DELAY_FIELD_NUMBER = 10;
  public static final int PRIORITY_FIELD_NUMBER = 11;
  public static final int MODE_FIELD_NUMBER = 1;
  public static final int LEVEL_FIELD_NUMBER = 2;
  public static final int TIMEOUT_FIELD_NUMBER = 3;
  /**
   * Presence comes from the flag alone: a mode set to 0 is written, and an unset one is not.
   */
  public boolean modeSet_;
  public int mode_ = 0;
  public boolean levelSet_;
  public int level_ = 0;
  public boolean timeoutSet_;
  public int timeout_ = 0;
  public boolean gainSet_;
  public int gain_ = 0;
  public boolean offsetSet_;
  public int offset_ = 0;
  public boolean thresholdSet_;
  public int threshold_ = 0;
  public boolean countSet_;
  public int count_ = 0;
  public boolean limitSet_;
  public int limit_ = 0;
  public boolean retriesSet_;
  public int retries_ = 0;
  public boolean delaySet_;
  public int delay_ = 0;
  public boolean prioritySet_;
  public int priority_ = 0;
  /**
   * Minus one means no measurement yet; getSerializedSize replaces it and clear restores it.
   */
  public int cachedSize_ = -1;
  
  public static SignalConfig parseFrom(byte[] bytes)
    throws InvalidProtocolBufferMicroException
  {
    // The inherited byte-array mergeFrom is typed to the base message, hence the cast.
    return (SignalConfig)new SignalConfig().mergeFrom(bytes);
  }
  
  public static SignalConfig parseFrom(CodedInputStreamMicro input)
    throws IOException
  {
    // A fresh instance has every flag false, so the result flags exactly the fields present in the
    // stream.
    return new SignalConfig().mergeFrom(input);
  }
  
  public boolean hasMode()
  {
    return this.modeSet_;
  }
  
  public int getMode()
  {
    return this.mode_;
  }
  
  /**
   * Setters raise the flag without touching cachedSize_, so a size cached earlier is not refreshed
   * until getSerializedSize runs again.
   */
  public SignalConfig setMode(int value)
  {
    this.modeSet_ = true;
    this.mode_ = value;
    return this;
  }
  
  public SignalConfig clearMode()
  {
    // Clearing lowers the flag and zeroes the value, which leaves the field out of both writeTo
    // and getSerializedSize.
    this.modeSet_ = false;
    this.mode_ = 0;
    return this;
  }
  
  public boolean hasLevel()
  {
    return this.levelSet_;
  }
  
  public int getLevel()
  {
    return this.level_;
  }
  
  public SignalConfig setLevel(int value)
  {
    this.levelSet_ = true;
    this.level_ = value;
    return this;
  }
  
  public SignalConfig clearLevel()
  {
    this.levelSet_ = false;
    this.level_ = 0;
    return this;
  }
  
  public boolean hasTimeout()
  {
    return this.timeoutSet_;
  }
  
  public int getTimeout()
  {
    return this.timeout_;
  }
  
  public SignalConfig setTimeout(int value)
  {
    this.timeoutSet_ = true;
    this.timeout_ = value;
    return this;
  }
  
  public SignalConfig clearTimeout()
  {
    this.timeoutSet_ = false;
    this.timeout_ = 0;
    return this;
  }
  
  public boolean hasGain()
  {
    return this.gainSet_;
  }
  
  public int getGain()
  {
    return this.gain_;
  }
  
  public SignalConfig setGain(int value)
  {
    this.gainSet_ = true;
    this.gain_ = value;
    return this;
  }
  
  public SignalConfig clearGain()
  {
    this.gainSet_ = false;
    this.gain_ = 0;
    return this;
  }
  
  public boolean hasOffset()
  {
    return this.offsetSet_;
  }
  
  public int getOffset()
  {
    return this.offset_;
  }
  
  public SignalConfig setOffset(int value)
  {
    this.offsetSet_ = true;
    this.offset_ = value;
    return this;
  }
  
  public SignalConfig clearOffset()
  {
    this.offsetSet_ = false;
    this.offset_ = 0;
    return this;
  }
  
  public boolean hasThreshold()
  {
    return this.thresholdSet_;
  }
  
  public int getThreshold()
  {
    return this.threshold_;
  }
  
  public SignalConfig setThreshold(int value)
  {
    this.thresholdSet_ = true;
    this.threshold_ = value;
    return this;
  }
  
  public SignalConfig clearThreshold()
  {
    this.thresholdSet_ = false;
    this.threshold_ = 0;
    return this;
  }
  
  public boolean hasCount()
  {
    return this.countSet_;
  }
  
  public int getCount()
  {
    return this.count_;
  }
  
  public SignalConfig setCount(int value)
  {
    this.countSet_ = true;
    this.count_ = value;
    return this;
  }
  
  public SignalConfig clearCount()
  {
    this.countSet_ = false;
    this.count_ = 0;
    return this;
  }
  
  public boolean hasLimit()
  {
    return this.limitSet_;
  }
  
  public int getLimit()
  {
    return this.limit_;
  }
  
  public SignalConfig setLimit(int value)
  {
    this.limitSet_ = true;
    this.limit_ = value;
    return this;
  }
  
  public SignalConfig clearLimit()
  {
    this.limitSet_ = false;
    this.limit_ = 0;
    return this;
  }
  
  public boolean hasRetries()
  {
    return this.retriesSet_;
  }
  
  public int getRetries()
  {
    return this.retries_;
  }
  
  public SignalConfig setRetries(int value)
  {
    this.retriesSet_ = true;
    this.retries_ = value;
    return this;
  }
  
  public SignalConfig clearRetries()
  {
    this.retriesSet_ = false;
    this.retries_ = 0;
    return this;
  }
  
  public boolean hasDelay()
  {
    return this.delaySet_;
  }
  
  public int getDelay()
  {
    return this.delay_;
  }
  
  public SignalConfig setDelay(int value)
  {
    this.delaySet_ = true;
    this.delay_ = value;
    return this;
  }
  
  public SignalConfig clearDelay()
  {
    this.delaySet_ = false;
    this.delay_ = 0;
    return this;
  }
  
  public boolean hasPriority()
  {
    return this.prioritySet_;
  }
  
  public int getPriority()
  {
    return this.priority_;
  }
  
  public SignalConfig setPriority(int value)
  {
    this.prioritySet_ = true;
    this.priority_ = value;
    return this;
  }
  
  public SignalConfig clearPriority()
  {
    this.prioritySet_ = false;
    this.priority_ = 0;
    return this;
  }
  
  public final SignalConfig clear()
  {
    clearMode();
    clearLevel();
    clearTimeout();
    clearGain();
    clearOffset();
    clearThreshold();
    clearCount();
    clearLimit();
    clearRetries();
    clearDelay();
    clearPriority();
    // Without this reset getCachedSize would keep reporting the size measured before the clear;
    // after it, the next call measures 0 bytes.
    this.cachedSize_ = -1;
    return this;
  }
  
  public final boolean isInitialized()
  {
    // Returns true whatever flags are set, so no field is required.
    return true;
  }
  
  public int getCachedSize()
  {
    // getSerializedSize both returns and caches the size, and only its caching is used here.
    if (this.cachedSize_ < 0) {
      getSerializedSize();
    }
    return this.cachedSize_;
  }
  
  public void writeTo(CodedOutputStreamMicro output)
    throws IOException
  {
    if (hasMode()) {
      // Each flagged field becomes a one-byte tag and a varint, since field numbers up to 15 keep
      // the tag at one byte.
      output.writeInt32(MODE_FIELD_NUMBER, getMode());
    }
    if (hasLevel()) {
      output.writeInt32(LEVEL_FIELD_NUMBER, getLevel());
    }
    if (hasTimeout()) {
      output.writeInt32(TIMEOUT_FIELD_NUMBER, getTimeout());
    }
    if (hasGain()) {
      output.writeInt32(GAIN_FIELD_NUMBER, getGain());
    }
    if (hasOffset()) {
      output.writeInt32(OFFSET_FIELD_NUMBER, getOffset());
    }
    if (hasThreshold()) {
      output.writeInt32(THRESHOLD_FIELD_NUMBER, getThreshold());
    }
    if (hasCount()) {
      output.writeInt32(COUNT_FIELD_NUMBER, getCount());
    }
    if (hasLimit()) {
      output.writeInt32(LIMIT_FIELD_NUMBER, getLimit());
    }
    if (hasRetries()) {
      output.writeInt32(RETRIES_FIELD_NUMBER, getRetries());
    }
    if (hasDelay()) {
      output.writeInt32(DELAY_FIELD_NUMBER, getDelay());
    }
    if (hasPriority()) {
      // Field 11 is written last, under tag 88.
      output.writeInt32(PRIORITY_FIELD_NUMBER, getPriority());
    }
  }
  
  public int getSerializedSize()
  {
    int size = 0;
    if (hasMode()) {
      // Example: mode 1 costs 1 tag byte plus 1 value byte, 2 in all; mode 200 needs a 2-byte
      // varint, so 3.
      size += CodedOutputStreamMicro.computeInt32Size(MODE_FIELD_NUMBER, getMode());
    }
    if (hasLevel()) {
      size += CodedOutputStreamMicro.computeInt32Size(LEVEL_FIELD_NUMBER, getLevel());
    }
    if (hasTimeout()) {
      size += CodedOutputStreamMicro.computeInt32Size(TIMEOUT_FIELD_NUMBER, getTimeout());
    }
    if (hasGain()) {
      // A negative gain such as -5 is sign-extended to a 10-byte varint, so it costs 11 bytes.
      size += CodedOutputStreamMicro.computeInt32Size(GAIN_FIELD_NUMBER, getGain());
    }
    if (hasOffset()) {
      size += CodedOutputStreamMicro.computeInt32Size(OFFSET_FIELD_NUMBER, getOffset());
    }
    if (hasThreshold()) {
      size += CodedOutputStreamMicro.computeInt32Size(THRESHOLD_FIELD_NUMBER, getThreshold());
    }
    if (hasCount()) {
      size += CodedOutputStreamMicro.computeInt32Size(COUNT_FIELD_NUMBER, getCount());
    }
    if (hasLimit()) {
      size += CodedOutputStreamMicro.computeInt32Size(LIMIT_FIELD_NUMBER, getLimit());
    }
    if (hasRetries()) {
      size += CodedOutputStreamMicro.computeInt32Size(RETRIES_FIELD_NUMBER, getRetries());
    }
    if (hasDelay()) {
      size += CodedOutputStreamMicro.computeInt32Size(DELAY_FIELD_NUMBER, getDelay());
    }
    if (hasPriority()) {
      size += CodedOutputStreamMicro.computeInt32Size(PRIORITY_FIELD_NUMBER, getPriority());
    }
    // This total must equal what writeTo emits for the same flags, because getCachedSize returns
    // it unchecked.
    this.cachedSize_ = size;
    return size;
  }
  
  public SignalConfig mergeFrom(CodedInputStreamMicro input)
    throws IOException
  {
    for (;;)
    {
      // Tags are field number times 8 plus wire type 0, so 8 through 88 in steps of 8 cover fields
      // 1 to 11.
      int tag = input.readTag();
      switch (tag)
      {
      default: 
        // Any other tag, including a listed field number with a different wire type, goes to the
        // inherited parseUnknownField; on true the loop reads on.
        if (parseUnknownField(input, tag)) {
          continue;
        }
        // an unknown field that cannot be skipped ends parsing, like tag 0
      case 0: 
        // readTag gives 0 at the end of the input, ending the merge with this same instance.
        return this;
      case 8: 
        // A field repeated in the input keeps its last value, and fields not present keep what
        // this instance held before the merge.
        setMode(input.readInt32());
        break;
      case 16: 
        setLevel(input.readInt32());
        break;
      case 24: 
        setTimeout(input.readInt32());
        break;
      case 32: 
        setGain(input.readInt32());
        break;
      case 40: 
        setOffset(input.readInt32());
        break;
      case 48: 
        setThreshold(input.readInt32());
        break;
      case 56: 
        setCount(input.readInt32());
        break;
      case 64: 
        setLimit(input.readInt32());
        break;
      case 72: 
        setRetries(input.readInt32());
        break;
      case 80: 
        setDelay(input.readInt32());
        break;
      case 88: 
        // The last case needs no break, since the loop reads the next tag either way.
        setPriority(input.readInt32());
      }
    }
  }
}
