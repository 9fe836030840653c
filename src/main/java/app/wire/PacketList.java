/*
 * Holds one protobuf-micro message pairing an optional uint32 version at field 1 with a repeated
 * list of PacketHeader messages at field 2. parseFields reads each embedded header through
 * PacketHeader's own parsing and appends it. getSerializedSize and writeTo walk the version and
 * then the headers in list order. isInitialized passes only if every header has its required
 * fields.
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

public final class PacketList extends MessageMicro {
    public static final int ITEMS_TAG = 2;
    public static final int VERSION_TAG = 1;
    public int cachedSize = -1;
    public boolean hasVersion;
    /**
     * Begins as the immutable empty list; addItem swaps in an ArrayList before the first add, and
     * clearItems swaps the empty list back.
     */
    public List<PacketHeader> items = Collections.emptyList();
    public int version = 0;

    public static PacketList parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (PacketList) new PacketList().mergeFrom(data);
    }

    public static PacketList parseFrom(CodedInputStreamMicro input) throws IOException {
        return new PacketList().parseFields(input);
    }

    public PacketList addItem(PacketHeader value) {
        if (value == null) {
            return this;
        }
        // The list from Collections.emptyList rejects add, so any empty list is replaced before
        // adding.
        if (this.items.isEmpty()) {
            this.items = new ArrayList<>();
        }
        this.items.add(value);
        return this;
    }

    public final PacketList clearAll() {
        clearVersion();
        clearItems();
        this.cachedSize = -1;
        return this;
    }

    public PacketList clearItems() {
        this.items = Collections.emptyList();
        return this;
    }

    public PacketList clearVersion() {
        this.hasVersion = false;
        this.version = 0;
        return this;
    }

    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public PacketHeader getItem(int index) {
        return this.items.get(index);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public List<PacketHeader> getItemList() {
        return this.items;
    }

    public int getVersion() {
        return this.version;
    }

    /**
     * Each header costs 1 tag byte, a varint length and its own serialized size. With version 1
     * and one 2-byte header, the total is 2 bytes for the version plus 4 for the header, 6 in all.
     */
    public int getSerializedSize() {
        int size = 0;
        if (hasVersion()) {
            size += CodedOutputStreamMicro.computeUInt32Size(VERSION_TAG, getVersion());
        }
        for (PacketHeader element : getItemList()) {
            size += CodedOutputStreamMicro.computeMessageSize(ITEMS_TAG, element);
        }
        this.cachedSize = size;
        return size;
    }

    public boolean hasVersion() {
        return this.hasVersion;
    }

    /**
     * An empty list passes, and version is never required; one header lacking any of its required
     * fields makes the whole list fail.
     */
    public final boolean isInitialized() {
        for (PacketHeader element : getItemList()) {
            if (!element.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return parseFields(input);
    }

    public PacketList parseFields(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint and 18 is field 2 as length-delimited; each 18
                // builds a fresh header, so headers in the input append in order after any already
                // held.
                case 8:
                    setVersion(input.readUInt32());
                    break;
                case 18:
                    PacketHeader item = new PacketHeader();
                    input.readMessage(item);
                    addItem(item);
                    break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Replaces an existing entry only; the index must be within the current list.
     */
    public PacketList setItem(int index, PacketHeader value) {
        if (value == null) {
            return this;
        }
        this.items.set(index, value);
        return this;
    }

    public PacketList setVersion(int value) {
        this.hasVersion = true;
        this.version = value;
        return this;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasVersion()) {
            output.writeUInt32(VERSION_TAG, getVersion());
        }
        for (PacketHeader element : getItemList()) {
            output.writeMessage(ITEMS_TAG, element);
        }
    }
}
