/*
 * Wraps up to three nested messages, a Chunk, a SignalConfig meta and a FrameStats trailer, as one
 * protobuf micro message. Each setter treats null as a request to clear, so through the methods
 * the has-flag and a non-null reference change together. getSerializedSize asks each present
 * nested message for its size, which refreshes that message's cached size. writeTo relies on those
 * cached sizes for the length prefixes, so the size must be computed before writing.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Envelope extends MessageMicro
{
    public static final int CHUNK_FIELD_NUMBER = 1;
    public boolean hasChunk;
    public Chunk chunk_ = null;

    public boolean hasChunk()
    {
        return this.hasChunk;
    }

    public Chunk getChunk()
    {
        return this.chunk_;
    }

    /**
     * A null argument is routed to clearChunk, so this setter never leaves a raised flag beside a
     * null reference.
     */
    public Envelope setChunk(Chunk value)
    {
        if (value == null)
        {
            return clearChunk();
        }
        
        this.hasChunk = true;
        this.chunk_ = value;
        return this;
    }

    public Envelope clearChunk()
    {
        this.hasChunk = false;
        this.chunk_ = null;
        return this;
    }

    public static final int META_FIELD_NUMBER = 2;
    public boolean hasMeta;
    public SignalConfig meta_ = null;

    public boolean hasMeta()
    {
        return this.hasMeta;
    }

    public SignalConfig getMeta()
    {
        return this.meta_;
    }

    public Envelope setMeta(SignalConfig value)
    {
        if (value == null)
        {
            return clearMeta();
        }
        
        this.hasMeta = true;
        this.meta_ = value;
        return this;
    }

    public Envelope clearMeta()
    {
        this.hasMeta = false;
        this.meta_ = null;
        return this;
    }

    public static final int TRAILER_FIELD_NUMBER = 3;
    public boolean hasTrailer;
    public FrameStats trailer_ = null;

    public boolean hasTrailer()
    {
        return this.hasTrailer;
    }

    public FrameStats getTrailer()
    {
        return this.trailer_;
    }

    public Envelope setTrailer(FrameStats value)
    {
        if (value == null)
        {
            return clearTrailer();
        }
        
        this.hasTrailer = true;
        this.trailer_ = value;
        return this;
    }

    public Envelope clearTrailer()
    {
        this.hasTrailer = false;
        this.trailer_ = null;
        return this;
    }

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
        
        if (hasChunk())
        {
            // computeMessageSize adds the tag byte, a varint length and the nested size: a 20-byte
            // Chunk takes 1 + 1 + 20 = 22 bytes, and a 200-byte one takes 1 + 2 + 200 = 203.
            size += CodedOutputStreamMicro.computeMessageSize(CHUNK_FIELD_NUMBER, getChunk());
        }
        
        if (hasMeta())
        {
            size += CodedOutputStreamMicro.computeMessageSize(META_FIELD_NUMBER, getMeta());
        }
        
        if (hasTrailer())
        {
            size += CodedOutputStreamMicro.computeMessageSize(TRAILER_FIELD_NUMBER, getTrailer());
        }
        this.cachedSize = size;
        return size;
    }

    public static Envelope parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
    {
        return (Envelope)new Envelope().mergeFrom(data);
    }

    public static Envelope parseFrom(CodedInputStreamMicro input) throws IOException
    {
        return new Envelope().mergeFrom(input);
    }

    public Envelope mergeFrom(CodedInputStreamMicro input) throws IOException
    {
        while (true)
        {
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type; 0 ends
            // the input.
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                return this;
            case 10:
              // A fresh message is built for each occurrence, so when the same field appears twice
              // the second replaces the first instead of merging into it.
              Chunk chunk = new Chunk();
              input.readMessage(chunk);
              setChunk(chunk);
              break;
            case 18:
              SignalConfig meta = new SignalConfig();
              input.readMessage(meta);
              setMeta(meta);
              break;
            case 26:
              FrameStats trailer = new FrameStats();
              input.readMessage(trailer);
              setTrailer(trailer);
              break;
            default:
              if (parseUnknownField(input, tag))
                  
                  continue;
              return this;
            }
        }
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException
    {
        if (hasChunk())
        {
            // writeMessage uses the nested message's cached size as its length prefix, so
            // getSerializedSize on this envelope must have run since the nested message last
            // changed.
            output.writeMessage(CHUNK_FIELD_NUMBER, getChunk());
        }
        
        if (hasMeta())
        {
            output.writeMessage(META_FIELD_NUMBER, getMeta());
        }
        
        if (hasTrailer())
        {
            output.writeMessage(TRAILER_FIELD_NUMBER, getTrailer());
        }
    }

    /**
     * Only the references to the nested messages are dropped; the nested objects are not cleared,
     * so other holders keep their contents.
     */
    public final Envelope clear()
    {
        clearChunk();
        clearMeta();
        clearTrailer();
        this.cachedSize = -1;
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }
}
