/*
 * Holds one protobuf-micro message: an optional Bounds at field 1, a repeated list of Frame at
 * field 2, an int32 count at 3, a bool flag at 4 and an optional Range at 5. Each singular field
 * is paired with a has-flag that decides whether it goes on the wire. parseFields routes each wire
 * tag to the matching setter or to addItem. getSerializedSize and writeTo walk the same fields in
 * the same order under the same has-flags, and the total size lands in cachedSize for
 * getCachedSize to reuse.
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

public final class Packet extends MessageMicro {
    /**
     * Field numbers; the tags parseFields matches are these times eight plus the wire type, so
     * BODY_TAG 1 with length-delimited type 2 arrives as 10.
     */
    public static final int BODY_TAG = 1;
    public static final int COUNT_TAG = 3;
    public static final int EXTRA_TAG = 5;
    public static final int FLAG_TAG = 4;
    public static final int ITEM_TAG = 2;
    /**
     * Serialized size in bytes, or -1 until getSerializedSize runs. Setters do not reset it, so a
     * size cached before a change goes stale.
     */
    public int cachedSize = -1;
    /**
     * count and flag read 0 and false when unset; only hasCount and hasFlag tell an explicit zero
     * or false apart from an absent field.
     */
    public int count = 0;
    public Bounds body = null;
    public boolean flag = false;
    public boolean hasBody;
    public boolean hasCount;
    public boolean hasExtra;
    public boolean hasFlag;
    /**
     * Starts as the shared immutable empty list; addItem swaps in an ArrayList before the first
     * add, and clearItems puts the empty one back.
     */
    public List<Frame> items = Collections.emptyList();
    public Range extra = null;

    public static Packet parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (Packet) new Packet().mergeFrom(data);
    }

    public static Packet parseFrom(CodedInputStreamMicro input) throws IOException {
        return new Packet().parseFields(input);
    }

    public Packet addItem(Frame value) {
        if (value == null) {
            return this;
        }
        // An empty list may be Collections.emptyList, which rejects add, so it is replaced;
        // replacing an empty ArrayList as well loses nothing.
        if (this.items.isEmpty()) {
            this.items = new ArrayList<>();
        }
        this.items.add(value);
        return this;
    }

    public final Packet clearAll() {
        clearBody();
        clearItems();
        clearCount();
        clearFlag();
        clearExtra();
        // The single-field clear methods leave cachedSize alone; only this reset forces the next
        // getCachedSize to recompute.
        this.cachedSize = -1;
        return this;
    }

    public Packet clearBody() {
        this.hasBody = false;
        this.body = null;
        return this;
    }

    public Packet clearCount() {
        this.hasCount = false;
        this.count = 0;
        return this;
    }

    public Packet clearExtra() {
        this.hasExtra = false;
        this.extra = null;
        return this;
    }

    public Packet clearFlag() {
        this.hasFlag = false;
        this.flag = false;
        return this;
    }

    public Packet clearItems() {
        this.items = Collections.emptyList();
        return this;
    }

    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getCount() {
        return this.count;
    }

    public Bounds getBody() {
        return this.body;
    }

    public Range getExtra() {
        return this.extra;
    }

    public boolean getFlag() {
        return this.flag;
    }

    public Frame getItem(int index) {
        return this.items.get(index);
    }

    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this packet.
     */
    public List<Frame> getItemList() {
        return this.items;
    }

    /**
     * Adds tag, any length prefix and value bytes for each present field and each item; with
     * nothing set the total is 0, and count 300 alone is 1 tag byte plus 2 varint bytes, 3 in all.
     */
    public int getSerializedSize() {
        int size = 0;
        if (hasBody()) {
            size += CodedOutputStreamMicro.computeMessageSize(BODY_TAG, getBody());
        }
        for (Frame element : getItemList()) {
            size += CodedOutputStreamMicro.computeMessageSize(ITEM_TAG, element);
        }
        if (hasCount()) {
            size += CodedOutputStreamMicro.computeInt32Size(COUNT_TAG, getCount());
        }
        if (hasFlag()) {
            size += CodedOutputStreamMicro.computeBoolSize(FLAG_TAG, getFlag());
        }
        if (hasExtra()) {
            size += CodedOutputStreamMicro.computeMessageSize(EXTRA_TAG, getExtra());
        }
        this.cachedSize = size;
        return size;
    }

    public boolean hasBody() {
        return this.hasBody;
    }

    public boolean hasCount() {
        return this.hasCount;
    }

    public boolean hasExtra() {
        return this.hasExtra;
    }

    public boolean hasFlag() {
        return this.hasFlag;
    }

    public final boolean isInitialized() {
        return true;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return parseFields(input);
    }

    public Packet parseFields(CodedInputStreamMicro input) throws IOException {
        // Runs until readTag returns 0 at end of input. Tags 10, 18 and 42 are fields 1, 2 and 5
        // as length-delimited messages, and 24 and 32 are fields 3 and 4 as varints. A repeated
        // singular tag overwrites the earlier value, but each item tag appends, so merging into a
        // used packet keeps its old items.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    Bounds body = new Bounds();
                    input.readMessage(body);
                    setBody(body);
                    break;
                case 18:
                    Frame item = new Frame();
                    input.readMessage(item);
                    addItem(item);
                    break;
                case 24:
                    setCount(input.readInt32());
                    break;
                case 32:
                    setFlag(input.readBool());
                    break;
                case 42:
                    Range extra = new Range();
                    input.readMessage(extra);
                    setExtra(extra);
                    break;
                default:
                    // Unknown tags are skipped and not stored, so writeTo will not emit them
                    // again; a false result ends the parse with the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public Packet setBody(Bounds value) {
        if (value == null) {
            return clearBody();
        }
        this.hasBody = true;
        this.body = value;
        return this;
    }

    public Packet setCount(int value) {
        this.hasCount = true;
        this.count = value;
        return this;
    }

    public Packet setExtra(Range value) {
        if (value == null) {
            return clearExtra();
        }
        this.hasExtra = true;
        this.extra = value;
        return this;
    }

    public Packet setFlag(boolean value) {
        this.hasFlag = true;
        this.flag = value;
        return this;
    }

    /**
     * Replaces an existing entry only, so the index must be within the current list; on the
     * initial empty list any set fails.
     */
    public Packet setItem(int index, Frame value) {
        if (value == null) {
            return this;
        }
        this.items.set(index, value);
        return this;
    }

    /**
     * Writes in field-number order under the same has-checks as getSerializedSize, so the bytes
     * written match the size computed there.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasBody()) {
            output.writeMessage(BODY_TAG, getBody());
        }
        for (Frame element : getItemList()) {
            output.writeMessage(ITEM_TAG, element);
        }
        if (hasCount()) {
            output.writeInt32(COUNT_TAG, getCount());
        }
        if (hasFlag()) {
            output.writeBool(FLAG_TAG, getFlag());
        }
        if (hasExtra()) {
            output.writeMessage(EXTRA_TAG, getExtra());
        }
    }
}
