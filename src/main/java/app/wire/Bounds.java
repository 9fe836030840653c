/*
 * Holds four optional 32-bit integers, left, top, right and bottom, as a protobuf micro message,
 * and pairs each value with a has-flag that records whether it was set. Setters and mergeFrom
 * raise the flag and clear methods drop it. getSerializedSize and writeTo emit only flagged
 * fields, in field-number order 1 to 4. getSerializedSize also stores its total in cachedSize,
 * which getCachedSize reuses, so compute the size after the last change.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Bounds extends MessageMicro
{
    /**
     * Each tag is the field number shifted left three bits, plus wire type 0 for varints, so left
     * uses tag 8, top 16, right 24 and bottom 32, the values mergeFrom switches on.
     */
    public static final int LEFT_FIELD_NUMBER = 1;
    public boolean hasLeft;
    /**
     * Output is driven by hasLeft, not by the value, so setLeft(0) still writes the field, while a
     * cleared field holding the same 0 is left out.
     */
    public int left_ = 0;

    public boolean hasLeft()
    {
        return this.hasLeft;
    }

    public int getLeft()
    {
        return this.left_;
    }

    public Bounds setLeft(int value)
    {
        this.hasLeft = true;
        this.left_ = value;
        return this;
    }

    public Bounds clearLeft()
    {
        this.hasLeft = false;
        this.left_ = 0;
        return this;
    }

    public static final int TOP_FIELD_NUMBER = 2;
    public boolean hasTop;
    public int top_ = 0;

    public boolean hasTop()
    {
        return this.hasTop;
    }

    public int getTop()
    {
        return this.top_;
    }

    public Bounds setTop(int value)
    {
        this.hasTop = true;
        this.top_ = value;
        return this;
    }

    public Bounds clearTop()
    {
        this.hasTop = false;
        this.top_ = 0;
        return this;
    }

    public static final int RIGHT_FIELD_NUMBER = 3;
    public boolean hasRight;
    public int right_ = 0;

    public boolean hasRight()
    {
        return this.hasRight;
    }

    public int getRight()
    {
        return this.right_;
    }

    public Bounds setRight(int value)
    {
        this.hasRight = true;
        this.right_ = value;
        return this;
    }

    public Bounds clearRight()
    {
        this.hasRight = false;
        this.right_ = 0;
        return this;
    }

    public static final int BOTTOM_FIELD_NUMBER = 4;
    public boolean hasBottom;
    public int bottom_ = 0;

    public boolean hasBottom()
    {
        return this.hasBottom;
    }

    public int getBottom()
    {
        return this.bottom_;
    }

    public Bounds setBottom(int value)
    {
        this.hasBottom = true;
        this.bottom_ = value;
        return this;
    }

    public Bounds clearBottom()
    {
        this.hasBottom = false;
        this.bottom_ = 0;
        return this;
    }

    /**
     * Holds -1 until getSerializedSize first runs and again after clear; the setters leave it
     * alone, so after a change it keeps the size from the last getSerializedSize call until that
     * runs again.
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
        
        if (hasLeft())
        {
            // Each int32 costs one tag byte plus its varint: left 5 gives 1 + 1 = 2 bytes, left
            // 300 gives 1 + 2 = 3, and -1 is sign-extended to ten varint bytes, giving 11.
            size += CodedOutputStreamMicro.computeInt32Size(LEFT_FIELD_NUMBER, getLeft());
        }
        
        if (hasTop())
        {
            size += CodedOutputStreamMicro.computeInt32Size(TOP_FIELD_NUMBER, getTop());
        }
        
        if (hasRight())
        {
            size += CodedOutputStreamMicro.computeInt32Size(RIGHT_FIELD_NUMBER, getRight());
        }
        
        if (hasBottom())
        {
            size += CodedOutputStreamMicro.computeInt32Size(BOTTOM_FIELD_NUMBER, getBottom());
        }
        this.cachedSize = size;
        return size;
    }

    public static Bounds parseFrom(byte[] data) throws InvalidProtocolBufferMicroException
    {
        return (Bounds)new Bounds().mergeFrom(data);
    }

    public static Bounds parseFrom(CodedInputStreamMicro input) throws IOException
    {
        return new Bounds().mergeFrom(input);
    }

    public Bounds mergeFrom(CodedInputStreamMicro input) throws IOException
    {
        while (true)
        {
            // readTag returns 0 at the end of the input, which ends the loop; a repeated tag
            // overwrites the earlier value, so the last one read wins.
            int tag = input.readTag();
            switch (tag)
            {
            case 0:
                return this;
            case 8:
              setLeft(input.readInt32());
              break;
            case 16:
              setTop(input.readInt32());
              break;
            case 24:
              setRight(input.readInt32());
              break;
            case 32:
              setBottom(input.readInt32());
              break;
            default:
              // Other tags are skipped by parseUnknownField and not kept, so writeTo will not
              // reproduce them; when it returns false, parsing stops and keeps the fields read so
              // far.
              if (parseUnknownField(input, tag))
                  
                  continue;
              return this;
            }
        }
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException
    {
        if (hasLeft())
        {
            output.writeInt32(LEFT_FIELD_NUMBER, getLeft());
        }
        
        if (hasTop())
        {
            output.writeInt32(TOP_FIELD_NUMBER, getTop());
        }
        
        if (hasRight())
        {
            output.writeInt32(RIGHT_FIELD_NUMBER, getRight());
        }
        
        if (hasBottom())
        {
            output.writeInt32(BOTTOM_FIELD_NUMBER, getBottom());
        }
    }

    public final Bounds clear()
    {
        clearLeft();
        clearTop();
        clearRight();
        clearBottom();
        this.cachedSize = -1;
        return this;
    }

    /**
     * No field is required, so any combination of set flags counts as complete.
     */
    public final boolean isInitialized()
    {
        return true;
    }
}
