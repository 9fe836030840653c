/*
 * Carries one chunk record as a protobuf micro message: an index, a payload and checksum as byte
 * strings, integer flags and length, and a timestamp encoded as an unsigned 64-bit varint. Each
 * field has a has-flag that its setter or mergeFrom raises and its clear method drops.
 * getSerializedSize counts only flagged fields and writeTo writes only those, both in field-number
 * order 1 to 6. getSerializedSize stores its total in cachedSize for getCachedSize, and clear
 * resets every field along with that cache.
 */
package app.wire;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Chunk extends MessageMicro
{
    public static final int INDEX_FIELD_NUMBER = 1;
    public boolean hasIndex;
    public int index_ = 0;

    public boolean hasIndex()
    {
        return this.hasIndex;
    }

    public int getIndex()
    {
        return this.index_;
    }

    public Chunk setIndex(int value)
    {
        this.hasIndex = true;
        this.index_ = value;
        return this;
    }

    public Chunk clearIndex()
    {
        this.hasIndex = false;
        this.index_ = 0;
        return this;
    }

    public static final int PAYLOAD_FIELD_NUMBER = 2;
    public boolean hasPayload;
    /**
     * Defaults to the shared empty byte string rather than null, so getPayload on an unset chunk
     * returns zero bytes while hasPayload reports false; checksum follows the same rule.
     */
    public ByteStringMicro payload_ = ByteStringMicro.EMPTY;

    public boolean hasPayload()
    {
        return this.hasPayload;
    }

    public ByteStringMicro getPayload()
    {
        return this.payload_;
    }

    public Chunk setPayload(ByteStringMicro value)
    {
        this.hasPayload = true;
        this.payload_ = value;
        return this;
    }

    public Chunk clearPayload()
    {
        this.hasPayload = false;
        this.payload_ = ByteStringMicro.EMPTY;
        return this;
    }

    public static final int CHECKSUM_FIELD_NUMBER = 3;
    public boolean hasChecksum;
    public ByteStringMicro checksum_ = ByteStringMicro.EMPTY;

    public boolean hasChecksum()
    {
        return this.hasChecksum;
    }

    public ByteStringMicro getChecksum()
    {
        return this.checksum_;
    }

    public Chunk setChecksum(ByteStringMicro value)
    {
        this.hasChecksum = true;
        this.checksum_ = value;
        return this;
    }

    public Chunk clearChecksum()
    {
        this.hasChecksum = false;
        this.checksum_ = ByteStringMicro.EMPTY;
        return this;
    }

    public static final int FLAGS_FIELD_NUMBER = 4;
    public boolean hasFlags;
    public int flags_ = 0;

    public boolean hasFlags()
    {
        return this.hasFlags;
    }

    public int getFlags()
    {
        return this.flags_;
    }

    public Chunk setFlags(int value)
    {
        this.hasFlags = true;
        this.flags_ = value;
        return this;
    }

    public Chunk clearFlags()
    {
        this.hasFlags = false;
        this.flags_ = 0;
        return this;
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    public boolean hasTimestamp;
    /**
     * Read and written as uint64, so a wire value above Long.MAX_VALUE comes back as a negative
     * long that carries the same 64 bits and is written back unchanged.
     */
    public long timestamp_ = 0L;

    public boolean hasTimestamp()
    {
        return this.hasTimestamp;
    }

    public long getTimestamp()
    {
        return this.timestamp_;
    }

    public Chunk setTimestamp(long value)
    {
        this.hasTimestamp = true;
        this.timestamp_ = value;
        return this;
    }

    public Chunk clearTimestamp()
    {
        this.hasTimestamp = false;
        this.timestamp_ = 0L;
        return this;
    }

    public static final int LENGTH_FIELD_NUMBER = 6;
    public boolean hasLength;
    public int length_ = 0;

    public boolean hasLength()
    {
        return this.hasLength;
    }

    public int getLength()
    {
        return this.length_;
    }

    public Chunk setLength(int value)
    {
        this.hasLength = true;
        this.length_ = value;
        return this;
    }

    public Chunk clearLength()
    {
        this.hasLength = false;
        this.length_ = 0;
        return this;
    }

    /**
     * Stays -1 until getSerializedSize runs and again after clear; setters do not touch it, so it
     * can lag behind later changes until the size is recomputed.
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
        
        if (hasIndex())
        {
            size += CodedOutputStreamMicro.computeInt32Size(INDEX_FIELD_NUMBER, getIndex());
        }
        
        if (hasPayload())
        {
            // A bytes field costs the tag byte, a varint length and the bytes themselves: a 3-byte
            // payload takes 1 + 1 + 3 = 5 bytes, and a 200-byte one takes 1 + 2 + 200 = 203.
            size += CodedOutputStreamMicro.computeBytesSize(PAYLOAD_FIELD_NUMBER, getPayload());
        }
        
        if (hasChecksum())
        {
            size += CodedOutputStreamMicro.computeBytesSize(CHECKSUM_FIELD_NUMBER, getChecksum());
        }
        
        if (hasFlags())
        {
            size += CodedOutputStreamMicro.computeInt32Size(FLAGS_FIELD_NUMBER, getFlags());
        }
        
        if (hasTimestamp())
        {
            // Unsigned encoding takes one to ten varint bytes depending on magnitude; a timestamp
            // of 1000 needs 2 value bytes, so 3 bytes with its tag.
            size += CodedOutputStreamMicro.computeUInt64Size(TIMESTAMP_FIELD_NUMBER,
                    getTimestamp());
        }
        
        if (hasLength())
        {
            size += CodedOutputStreamMicro.computeInt32Size(LENGTH_FIELD_NUMBER, getLength());
        }
        this.cachedSize = size;
        return size;
    }

    public static Chunk parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
    {
        return (Chunk)new Chunk().mergeFrom(data);
    }

    public static Chunk parseFrom(CodedInputStreamMicro input) throws IOException
    {
        return new Chunk().mergeFrom(input);
    }

    public Chunk mergeFrom(CodedInputStreamMicro input) throws IOException
    {
        while (true)
        {
            // Each tag is the field number times eight plus the wire type: 8, 32, 40 and 48 are
            // varint fields 1, 4, 5 and 6, while 18 and 26 are length-delimited fields 2 and 3. A
            // tag of 0 marks the end of the input.
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                return this;
            case 8:
              setIndex(input.readInt32());
              break;
            case 18:
              // A repeated payload or checksum tag replaces the earlier bytes rather than
              // appending to them, so the last occurrence wins.
              setPayload(input.readBytes());
              break;
            case 26:
              setChecksum(input.readBytes());
              break;
            case 32:
              setFlags(input.readInt32());
              break;
            case 40:
              setTimestamp(input.readUInt64());
              break;
            case 48:
              setLength(input.readInt32());
              break;
            default:
              // Unrecognised tags are skipped without being stored, so rewriting a parsed chunk
              // drops them; a false result ends parsing with the fields read so far.
              if (parseUnknownField(input, tag))
                  continue;
              return this;
            }
        }
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException
    {
        if (hasIndex())
        {
            output.writeInt32(INDEX_FIELD_NUMBER, getIndex());
        }
        
        if (hasPayload())
        {
            output.writeBytes(PAYLOAD_FIELD_NUMBER, getPayload());
        }
        
        if (hasChecksum())
        {
            output.writeBytes(CHECKSUM_FIELD_NUMBER, getChecksum());
        }
        
        if (hasFlags())
        {
            output.writeInt32(FLAGS_FIELD_NUMBER, getFlags());
        }
        
        if (hasTimestamp())
        {
            output.writeUInt64(TIMESTAMP_FIELD_NUMBER, getTimestamp());
        }
        
        if (hasLength())
        {
            output.writeInt32(LENGTH_FIELD_NUMBER, getLength());
        }
    }

    public final Chunk clear()
    {
        clearIndex();
        clearPayload();
        clearChecksum();
        clearFlags();
        clearTimestamp();
        clearLength();
        this.cachedSize = -1;
        return this;
    }

    /**
     * No field is required, so a chunk with any subset of fields set counts as complete.
     */
    public final boolean isInitialized()
    {
        return true;
    }
}
