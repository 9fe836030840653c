/*
 * Holds an ordered list of Envelope messages as a protobuf micro message, repeated under field 1.
 * mergeFrom appends entries in wire order and addEntries in call order. getSerializedSize and
 * writeTo walk the same list, so each entry is sized and written once, in that order. The computed
 * size is kept in cachedSize, which getCachedSize returns without recomputing while it is not
 * negative.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EnvelopeList extends MessageMicro
{
    public static final int ENTRIES_FIELD_NUMBER = 1;
    /**
     * Starts as the shared immutable empty list; addEntries swaps in an ArrayList on the first add
     * and clearEntries swaps back, so adding in place through getEntriesList fails while the list
     * is empty.
     */
    public List<Envelope> entries_ = Collections.emptyList();

    public List<Envelope> getEntriesList()
    {
        // Returns the live list, not a copy, so changes made through it show up in this message's
        // later size and output.
        return this.entries_;
    }

    public int getEntriesCount()
    {
        return this.entries_.size();
    }

    public Envelope getEntry(int index)
    {
        return this.entries_.get(index);
    }

    /**
     * Null is ignored; otherwise index must already hold an entry, because set replaces in place
     * and cannot grow the list.
     */
    public EnvelopeList setEntry(int index, Envelope value)
    {
        if (value == null)
        {
            return this;
        }
        this.entries_.set(index, value);
        return this;
    }

    public EnvelopeList addEntries(Envelope value)
    {
        if (value == null)
        {
            return this;
        }
        // isEmpty decides the swap, so an ArrayList emptied through getEntriesList is also
        // replaced by a new one.
        if (this.entries_.isEmpty())
        {
            this.entries_ = new ArrayList<>();
        }
        this.entries_.add(value);
        return this;
    }

    public EnvelopeList clearEntries()
    {
        this.entries_ = Collections.emptyList();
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
        
        for (Envelope element : getEntriesList())
        {
            // Each entry costs one tag byte, a varint length and its own size, so entries of 10
            // and 150 bytes total (1 + 1 + 10) + (1 + 2 + 150) = 165; an empty list gives 0.
            size += CodedOutputStreamMicro.computeMessageSize(ENTRIES_FIELD_NUMBER, element);
        }
        
        this.cachedSize = size;
        return size;
    }

    public static EnvelopeList parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
    {
        return (EnvelopeList)new EnvelopeList().mergeFrom(data);
    }

    public static EnvelopeList parseFrom(CodedInputStreamMicro input) throws IOException
    {
        return new EnvelopeList().mergeFrom(input);
    }

    public EnvelopeList mergeFrom(CodedInputStreamMicro input) throws IOException
    {
        while (true)
        {
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                return this;
            case 10:
              // Repeated tags 10 form the list, so each occurrence appends a new Envelope instead
              // of replacing the previous one.
              Envelope entry = new Envelope();
              input.readMessage(entry);
              addEntries(entry);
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
        for (Envelope element : getEntriesList())
        {
            output.writeMessage(ENTRIES_FIELD_NUMBER, element);
        }
    }

    public final EnvelopeList clear()
    {
        clearEntries();
        this.cachedSize = -1;
        return this;
    }

    public final boolean isInitialized()
    {
        return true;
    }
}
