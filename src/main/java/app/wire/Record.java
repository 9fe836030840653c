/*
 * Record is a protocol buffer message with optional byte-string, nested Range and int64 fields, a
 * repeated int32 code list and a repeated list of nested Coordinates items. Singular fields carry
 * presence flags while the two lists rely on their length; both lists start as the shared
 * immutable empty list and are replaced by an ArrayList on the first add. mergeFields reads tags
 * until the input ends, overwriting singular fields and appending list elements, and
 * getSerializedSize and writeTo visit the fields in the same field-number order.
 */
package app.wire;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Record extends MessageMicro {
    /**
     * Shifted left three bits and combined with the wire type, these give the tags in mergeFields:
     * varint fields 4 and 6 map to 32 and 48, and the rest use length-delimited tags such as 10,
     * 26 and 66.
     */
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int KEY_FIELD_NUMBER = 2;
    public static final int DETAILS_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int PAYLOAD_FIELD_NUMBER = 5;
    public static final int CODE_FIELD_NUMBER = 6;
    public static final int TOKEN_FIELD_NUMBER = 7;
    public static final int ITEM_FIELD_NUMBER = 8;
    public boolean hasName;
    public ByteStringMicro name = ByteStringMicro.EMPTY;
    public boolean hasKey;
    public ByteStringMicro key = ByteStringMicro.EMPTY;
    public boolean hasDetails;
    public Range details = null;
    public boolean hasTimestamp;
    public long timestamp = 0;
    public boolean hasPayload;
    public ByteStringMicro payload = ByteStringMicro.EMPTY;
    /**
     * Stored as boxed Integer values; each is written as its own tagged varint rather than a
     * packed block.
     */
    public List<Integer> code = Collections.emptyList();
    public boolean hasToken;
    public ByteStringMicro token = ByteStringMicro.EMPTY;
    public List<Coordinates> item = Collections.emptyList();
    /**
     * Holds the byte size from the last getSerializedSize call, or -1 if none has run. The
     * setters never reset it, so a size read after a change can be out of date.
     */
    public int cachedSize = -1;

    public static Record parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        // The base class's byte-array mergeFrom returns MessageMicro, hence the cast.
        return (Record) new Record().mergeFrom(data);
    }

    public static Record parseFrom(CodedInputStreamMicro input) throws IOException {
        return new Record().mergeFields(input);
    }

    public final Record clear() {
        clearName();
        clearKey();
        clearDetails();
        clearTimestamp();
        clearPayload();
        clearCode();
        clearToken();
        clearItem();
        // Resetting after all the clears makes the next getCachedSize recompute from the now-empty
        // fields, giving 0.
        this.cachedSize = -1;
        return this;
    }

    public boolean hasName() {
        return this.hasName;
    }

    public ByteStringMicro getName() {
        return this.name;
    }

    public Record setName(ByteStringMicro str) {
        this.hasName = true;
        this.name = str;
        return this;
    }

    public Record clearName() {
        this.hasName = false;
        this.name = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasKey() {
        return this.hasKey;
    }

    public ByteStringMicro getKey() {
        return this.key;
    }

    public Record setKey(ByteStringMicro str) {
        this.hasKey = true;
        this.key = str;
        return this;
    }

    public Record clearKey() {
        this.hasKey = false;
        this.key = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasDetails() {
        return this.hasDetails;
    }

    public Range getDetails() {
        return this.details;
    }

    public Record setDetails(Range value) {
        // A null Range clears the field instead of storing null, so hasDetails is true only when
        // there is a message to write.
        if (value == null) {
            return clearDetails();
        }
        this.hasDetails = true;
        this.details = value;
        return this;
    }

    public Record clearDetails() {
        this.hasDetails = false;
        this.details = null;
        return this;
    }

    public boolean hasTimestamp() {
        return this.hasTimestamp;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public Record setTimestamp(long value) {
        this.hasTimestamp = true;
        this.timestamp = value;
        return this;
    }

    public Record clearTimestamp() {
        this.hasTimestamp = false;
        // Clearing restores 0 so getTimestamp on an absent field gives the default rather than a
        // stale value.
        this.timestamp = 0L;
        return this;
    }

    public boolean hasPayload() {
        return this.hasPayload;
    }

    public ByteStringMicro getPayload() {
        return this.payload;
    }

    public Record setPayload(ByteStringMicro str) {
        this.hasPayload = true;
        this.payload = str;
        return this;
    }

    public Record clearPayload() {
        this.hasPayload = false;
        this.payload = ByteStringMicro.EMPTY;
        return this;
    }

    public List<Integer> getCodeList() {
        // Returns the stored list itself; until a code is added it is the immutable empty list.
        return this.code;
    }

    public int getCodeCount() {
        return this.code.size();
    }

    public int getCode(int index) {
        // Unboxes the stored value; an index outside 0 to getCodeCount() - 1 throws.
        return this.code.get(index).intValue();
    }

    public Record setCode(int index, int value) {
        // Replaces an existing element only; on the shared empty list this throws
        // UnsupportedOperationException.
        this.code.set(index, Integer.valueOf(value));
        return this;
    }

    public Record addCode(int value) {
        // The shared empty list cannot grow, so the first add swaps in a new ArrayList.
        if (this.code.isEmpty()) {
            this.code = new ArrayList<>();
        }
        this.code.add(Integer.valueOf(value));
        return this;
    }

    public Record clearCode() {
        // Reassigns rather than clearing in place, so a list previously obtained from getCodeList
        // keeps its elements.
        this.code = Collections.emptyList();
        return this;
    }

    public boolean hasToken() {
        return this.hasToken;
    }

    public ByteStringMicro getToken() {
        return this.token;
    }

    public Record setToken(ByteStringMicro str) {
        this.hasToken = true;
        this.token = str;
        return this;
    }

    public Record clearToken() {
        this.hasToken = false;
        this.token = ByteStringMicro.EMPTY;
        return this;
    }

    public List<Coordinates> getItemList() {
        return this.item;
    }

    public int getItemCount() {
        return this.item.size();
    }

    public Coordinates getItem(int index) {
        return this.item.get(index);
    }

    public Record setItem(int index, Coordinates value) {
        // Null items are dropped silently, unlike setDetails, which clears its field on null.
        if (value == null) {
            return this;
        }
        this.item.set(index, value);
        return this;
    }

    public Record addItem(Coordinates value) {
        if (value == null) {
            return this;
        }
        // Same first-add swap as addCode, here for the item list.
        if (this.item.isEmpty()) {
            this.item = new ArrayList<>();
        }
        this.item.add(value);
        return this;
    }

    public Record clearItem() {
        this.item = Collections.emptyList();
        return this;
    }

    public final boolean isInitialized() {
        return true;
    }

    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getSerializedSize() {
        int size = 0;
        if (hasName()) {
            size += CodedOutputStreamMicro.computeBytesSize(NAME_FIELD_NUMBER, getName());
        }
        if (hasKey()) {
            size += CodedOutputStreamMicro.computeBytesSize(KEY_FIELD_NUMBER, getKey());
        }
        if (hasDetails()) {
            size += CodedOutputStreamMicro.computeMessageSize(DETAILS_FIELD_NUMBER, getDetails());
        }
        if (hasTimestamp()) {
            // computeInt64Size uses a varint of up to 10 bytes; a timestamp of 1000 costs 1 tag
            // byte plus 2 value bytes.
            size += CodedOutputStreamMicro.computeInt64Size(TIMESTAMP_FIELD_NUMBER, getTimestamp());
        }
        if (hasPayload()) {
            size += CodedOutputStreamMicro.computeBytesSize(PAYLOAD_FIELD_NUMBER, getPayload());
        }
        // Each code is measured without its tag first, and the tags are added in one step
        // afterwards.
        int dataSize = 0;
        for (Integer elem : getCodeList()) {
            // A code of 5 takes 1 byte and a code of -1 takes 10, so codes {5, -1} give dataSize
            // 11 and, with two tag bytes, add 13 to size.
            dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(elem.intValue());
        }
        // one tag byte per repeated code entry
        size += dataSize + (getCodeList().size() * 1);
        if (hasToken()) {
            size += CodedOutputStreamMicro.computeBytesSize(TOKEN_FIELD_NUMBER, getToken());
        }
        for (Coordinates element : getItemList()) {
            size += CodedOutputStreamMicro.computeMessageSize(ITEM_FIELD_NUMBER, element);
        }
        this.cachedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName()) {
            output.writeBytes(NAME_FIELD_NUMBER, getName());
        }
        if (hasKey()) {
            output.writeBytes(KEY_FIELD_NUMBER, getKey());
        }
        if (hasDetails()) {
            output.writeMessage(DETAILS_FIELD_NUMBER, getDetails());
        }
        if (hasTimestamp()) {
            output.writeInt64(TIMESTAMP_FIELD_NUMBER, getTimestamp());
        }
        if (hasPayload()) {
            output.writeBytes(PAYLOAD_FIELD_NUMBER, getPayload());
        }
        for (Integer element : getCodeList()) {
            // Each code gets its own tag 48 and varint, matching the per-element tag byte counted
            // in getSerializedSize.
            output.writeInt32(CODE_FIELD_NUMBER, element.intValue());
        }
        if (hasToken()) {
            output.writeBytes(TOKEN_FIELD_NUMBER, getToken());
        }
        for (Coordinates element : getItemList()) {
            output.writeMessage(ITEM_FIELD_NUMBER, element);
        }
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return mergeFields(input);
    }

    public Record mergeFields(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    setName(input.readBytes());
                    break;
                case 18:
                    setKey(input.readBytes());
                    break;
                case 26:
                    // A fresh Range replaces any earlier one, so a repeated field 3 keeps only the
                    // last message read.
                    Range value = new Range();
                    input.readMessage(value);
                    setDetails(value);
                    break;
                case 32:
                    setTimestamp(input.readInt64());
                    break;
                case 42:
                    setPayload(input.readBytes());
                    break;
                case 48:
                    // Tag 48 is the varint form of field 6; each occurrence appends one code in
                    // input order.
                    addCode(input.readInt32());
                    break;
                case 58:
                    setToken(input.readBytes());
                    break;
                case 66:
                    // Every field-8 occurrence gets its own Coordinates instance, appended so
                    // items accumulate across tags and across merges.
                    Coordinates coordinates = new Coordinates();
                    input.readMessage(coordinates);
                    addItem(coordinates);
                    break;
                default:
                    // An unknown tag is skipped through the base class; if that reports false,
                    // parsing ends and the partly filled record is returned.
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
