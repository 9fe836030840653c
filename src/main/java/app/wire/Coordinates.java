/*
 * Holds an optional pair of 32-bit integers, row and column, as a protobuf micro message, each
 * with a has-flag that setters and mergeFrom raise and clear methods drop. getSerializedSize sizes
 * only flagged values and writeTo writes only those, row before column. The computed size is kept
 * in cachedSize for getCachedSize.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Coordinates extends MessageMicro
{
    public static final int ROW_FIELD_NUMBER = 1;
    public boolean hasRow;
    /**
     * Because the field is public, assigning row_ directly leaves hasRow unchanged; unless the
     * flag is set, the value is neither counted nor written.
     */
    public int row_ = 0;

    public boolean hasRow()
    {
        return this.hasRow;
    }

    public int getRow()
    {
        return this.row_;
    }

    public Coordinates setRow(int value)
    {
        this.hasRow = true;
        this.row_ = value;
        return this;
    }

    public Coordinates clearRow()
    {
        this.hasRow = false;
        this.row_ = 0;
        return this;
    }

    public static final int COLUMN_FIELD_NUMBER = 2;
    public boolean hasColumn;
    public int column_ = 0;

    public boolean hasColumn()
    {
        return this.hasColumn;
    }

    public int getColumn()
    {
        return this.column_;
    }

    public Coordinates setColumn(int value)
    {
        this.hasColumn = true;
        this.column_ = value;
        return this;
    }

    public Coordinates clearColumn()
    {
        this.hasColumn = false;
        this.column_ = 0;
        return this;
    }

    /**
     * Stays -1 until getSerializedSize runs and after clear; setters leave it unchanged, so it can
     * be stale after an edit.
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
        
        if (hasRow())
        {
            // Row 2 and column -1 give (1 + 1) + (1 + 10) = 13 bytes, since a negative int32 is
            // sign-extended to ten varint bytes.
            size += CodedOutputStreamMicro.computeInt32Size(ROW_FIELD_NUMBER, getRow());
        }
        
        if (hasColumn())
        {
            size += CodedOutputStreamMicro.computeInt32Size(COLUMN_FIELD_NUMBER, getColumn());
        }
        this.cachedSize = size;
        return size;
    }

    public static Coordinates parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
    {
        return (Coordinates)new Coordinates().mergeFrom(data);
    }

    public static Coordinates parseFrom(CodedInputStreamMicro input) throws IOException
    {
        return new Coordinates().mergeFrom(input);
    }

    public Coordinates mergeFrom(CodedInputStreamMicro input) throws IOException
    {
        while (true)
        {
            int tag = input.readTag();
            // Tag 8 is field 1 and tag 16 is field 2, both varints; 0 means the input is
            // exhausted, and unknown tags are skipped without being kept.
            switch (tag)
            {
            case 0:
                return this;
            case 8:
              setRow(input.readInt32());
              break;
            case 16:
              setColumn(input.readInt32());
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
        if (hasRow())
        {
            output.writeInt32(ROW_FIELD_NUMBER, getRow());
        }
        
        if (hasColumn())
        {
            output.writeInt32(COLUMN_FIELD_NUMBER, getColumn());
        }
    }

    public final Coordinates clear()
    {
        clearRow();
        clearColumn();
        this.cachedSize = -1;
        return this;
    }

    /**
     * Neither field is required, so a message with either, both or no fields set counts as
     * complete.
     */
    public final boolean isInitialized()
    {
        return true;
    }
}
