/*
 * Describes one frame as a protobuf micro message: a 64-bit sequence number, a nested Range
 * header, integer kind and size, a 64-bit duration and a priority sent as an unsigned 32-bit
 * varint. Each field has a has-flag that its setter or mergeFrom raises and its clear method
 * drops. getSerializedSize and writeTo cover only flagged fields, in field-number order 1 to 6.
 * getSerializedSize also fills cachedSize and refreshes the header's cached size, which writeTo
 * uses for the header's length prefix, so sizing must come before writing.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Frame extends MessageMicro
{
    public static final int SEQUENCE_FIELD_NUMBER = 1;
    public boolean hasSequence;
    public long sequence_ = 0L;

    public boolean hasSequence()
    {
        return this.hasSequence;
    }

    public long getSequence()
    {
        return this.sequence_;
    }

    public Frame setSequence(long value)
    {
        this.hasSequence = true;
        this.sequence_ = value;
        return this;
    }

    public Frame clearSequence()
    {
        this.hasSequence = false;
        this.sequence_ = 0L;
        return this;
    }

    public static final int HEADER_FIELD_NUMBER = 2;
    public boolean hasHeader;
    public Range header_ = null;

    public boolean hasHeader()
    {
        return this.hasHeader;
    }

    public Range getHeader()
    {
        return this.header_;
    }

    public Frame setHeader(Range value)
    {
        // Null clears the header instead of storing a flagged null reference.
        if (value == null)
        {
            return clearHeader();
        }
        
        this.hasHeader = true;
        this.header_ = value;
        return this;
    }

    public Frame clearHeader()
    {
        this.hasHeader = false;
        this.header_ = null;
        return this;
    }

    public static final int KIND_FIELD_NUMBER = 3;
    public boolean hasKind;
    public int kind_ = 0;

    public boolean hasKind()
    {
        return this.hasKind;
    }

    public int getKind()
    {
        return this.kind_;
    }

    public Frame setKind(int value)
    {
        this.hasKind = true;
        this.kind_ = value;
        return this;
    }

    public Frame clearKind()
    {
        this.hasKind = false;
        this.kind_ = 0;
        return this;
    }

    public static final int SIZE_FIELD_NUMBER = 4;
    public boolean hasSize;
    /**
     * A data field of the frame, separate from cachedSize and getSerializedSize, which measure the
     * encoded message.
     */
    public int size_ = 0;

    public boolean hasSize()
    {
        return this.hasSize;
    }

    public int getSize()
    {
        return this.size_;
    }

    public Frame setSize(int value)
    {
        this.hasSize = true;
        this.size_ = value;
        return this;
    }

    public Frame clearSize()
    {
        this.hasSize = false;
        this.size_ = 0;
        return this;
    }

    public static final int DURATION_FIELD_NUMBER = 5;
    public boolean hasDuration;
    public long duration_ = 0L;

    public boolean hasDuration()
    {
        return this.hasDuration;
    }

    public long getDuration()
    {
        return this.duration_;
    }

    public Frame setDuration(long value)
    {
        this.hasDuration = true;
        this.duration_ = value;
        return this;
    }

    public Frame clearDuration()
    {
        this.hasDuration = false;
        this.duration_ = 0L;
        return this;
    }

    public static final int PRIORITY_FIELD_NUMBER = 6;
    public boolean hasPriority;
    public int priority_ = 0;

    public boolean hasPriority()
    {
        return this.hasPriority;
    }

    public int getPriority()
    {
        return this.priority_;
    }

    public Frame setPriority(int value)
    {
        this.hasPriority = true;
        this.priority_ = value;
        return this;
    }

    public Frame clearPriority()
    {
        this.hasPriority = false;
        this.priority_ = 0;
        return this;
    }

    /**
     * Stays -1 until getSerializedSize runs and after clear; setters do not reset it, so it may
     * reflect an earlier state.
     */
    public int cachedSize = -1;

    public int getCachedSize()
    {
        if (this.cachedSize < 0)
            
            getSerializedSize();
        
        return this.cachedSize;
    }

    public int getSerializedSize()
    {
        int size = 0;
        
        if (hasSequence())
        {
            // int64 values take one to ten varint bytes, and negative ones take ten: sequence 1
            // costs 1 + 1 = 2 bytes and sequence -1 costs 1 + 10 = 11.
            size += CodedOutputStreamMicro.computeInt64Size(SEQUENCE_FIELD_NUMBER, getSequence());
        }
        
        if (hasHeader())
        {
            // The header adds its tag byte, a varint length and its own encoded size.
            size += CodedOutputStreamMicro.computeMessageSize(HEADER_FIELD_NUMBER, getHeader());
        }
        
        if (hasKind())
        {
            size += CodedOutputStreamMicro.computeInt32Size(KIND_FIELD_NUMBER, getKind());
        }
        
        if (hasSize())
        {
            size += CodedOutputStreamMicro.computeInt32Size(SIZE_FIELD_NUMBER, getSize());
        }
        
        if (hasDuration())
        {
            size += CodedOutputStreamMicro.computeInt64Size(DURATION_FIELD_NUMBER, getDuration());
        }
        
        if (hasPriority())
        {
            // uint32 encodes the int as unsigned, so priority -1 takes five value bytes, 6 in all,
            // against 11 if it were written as int32.
            size += CodedOutputStreamMicro.computeUInt32Size(PRIORITY_FIELD_NUMBER, getPriority());
        }
        this.cachedSize = size;
        return size;
    }

    public static Frame parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
    {
        return (Frame)new Frame().mergeFrom(data);
    }

    public static Frame parseFrom(CodedInputStreamMicro input) throws IOException
    {
        return new Frame().mergeFrom(input);
    }

    public Frame mergeFrom(CodedInputStreamMicro input) throws IOException
    {
        while (true)
        {
            // Tags 8, 24, 32, 40 and 48 are varint fields 1, 3, 4, 5 and 6, and 18 is the
            // length-delimited header, field 2; 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                return this;
            case 8:
              setSequence(input.readInt64());
              break;
            case 18:
              // A new Range is read for each header tag, so a second header replaces the first
              // rather than merging with it.
              Range header = new Range();
              input.readMessage(header);
              setHeader(header);
              break;
            case 24:
              setKind(input.readInt32());
              break;
            case 32:
              setSize(input.readInt32());
              break;
            case 40:
              setDuration(input.readInt64());
              break;
            case 48:
              // readUInt32 returns the raw 32 bits, so a wire priority above Integer.MAX_VALUE is
              // held as a negative int and written back unchanged by writeUInt32.
              setPriority(input.readUInt32());
              break;
            default:
              // Unknown tags are skipped and not kept, so they are lost on rewrite; a false result
              // ends parsing with what has been read.
              if (parseUnknownField(input, tag))
                  
                  continue;
              return this;
            }
        }
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException
    {
        if (hasSequence())
        {
            output.writeInt64(SEQUENCE_FIELD_NUMBER, getSequence());
        }
        
        if (hasHeader())
        {
            output.writeMessage(HEADER_FIELD_NUMBER, getHeader());
        }
        
        if (hasKind())
        {
            output.writeInt32(KIND_FIELD_NUMBER, getKind());
        }
        
        if (hasSize())
        {
            output.writeInt32(SIZE_FIELD_NUMBER, getSize());
        }
        
        if (hasDuration())
        {
            output.writeInt64(DURATION_FIELD_NUMBER, getDuration());
        }
        
        if (hasPriority())
        {
            output.writeUInt32(PRIORITY_FIELD_NUMBER, getPriority());
        }
    }

    public final Frame clear()
    {
        clearSequence();
        // The header reference is dropped, not cleared, so a Range shared with other code keeps
        // its contents.
        clearHeader();
        clearKind();
        clearSize();
        clearDuration();
        clearPriority();
        this.cachedSize = -1;
        return this;
    }

    /**
     * No field is required, so any subset of set fields counts as complete.
     */
    public final boolean isInitialized()
    {
        return true;
    }
}
