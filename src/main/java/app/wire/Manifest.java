/*
 * Manifest is a protocol buffer message holding an optional int32 version, three optional
 * byte-string fields and a repeated list of nested Bounds entries. mergeFields reads tags until
 * the input ends, overwriting singular fields and appending each entry in arrival order, and
 * writeTo emits the same fields in the same order that getSerializedSize counts. The entry list
 * starts as the shared immutable empty list and is swapped for a growable list on the first add,
 * so entries are changed through the add, set and clear methods.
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

public final class Manifest extends MessageMicro {
    /**
     * Tags in mergeFields come from these numbers: version uses wire type 0, giving tag 8, while
     * the byte fields and entries use wire type 2, giving 18, 26, 34 and 42.
     */
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int LABEL_FIELD_NUMBER = 2;
    public static final int DIGEST_FIELD_NUMBER = 3;
    public static final int SIGNATURE_FIELD_NUMBER = 4;
    public static final int ENTRY_FIELD_NUMBER = 5;
    public boolean hasVersion;
    public int version = 0;
    public boolean hasLabel;
    public ByteStringMicro label = ByteStringMicro.EMPTY;
    public boolean hasDigest;
    public ByteStringMicro digest = ByteStringMicro.EMPTY;
    public boolean hasSignature;
    public ByteStringMicro signature = ByteStringMicro.EMPTY;
    /**
     * Repeated entries have no presence flag; an empty list means no entry is written.
     */
    public List<Bounds> entry = Collections.emptyList();
    /**
     * Caches the last computed size as -1 until first computed. The setters leave it untouched, so
     * a call to clear() or getSerializedSize() is needed after changes.
     */
    public int cachedSize = -1;

    public static Manifest parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        return (Manifest) new Manifest().mergeFrom(data);
    }

    public static Manifest parseFrom(CodedInputStreamMicro input) throws IOException {
        return new Manifest().mergeFields(input);
    }

    public final Manifest clear() {
        clearVersion();
        clearLabel();
        clearDigest();
        clearSignature();
        clearEntries();
        this.cachedSize = -1;
        return this;
    }

    public boolean hasVersion() {
        return this.hasVersion;
    }

    public int getVersion() {
        return this.version;
    }

    public Manifest setVersion(int value) {
        this.hasVersion = true;
        this.version = value;
        return this;
    }

    public Manifest clearVersion() {
        this.hasVersion = false;
        this.version = 0;
        return this;
    }

    public boolean hasLabel() {
        return this.hasLabel;
    }

    public ByteStringMicro getLabel() {
        return this.label;
    }

    public Manifest setLabel(ByteStringMicro str) {
        this.hasLabel = true;
        this.label = str;
        return this;
    }

    public Manifest clearLabel() {
        this.hasLabel = false;
        this.label = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasDigest() {
        return this.hasDigest;
    }

    public ByteStringMicro getDigest() {
        return this.digest;
    }

    public Manifest setDigest(ByteStringMicro str) {
        this.hasDigest = true;
        this.digest = str;
        return this;
    }

    public Manifest clearDigest() {
        this.hasDigest = false;
        this.digest = ByteStringMicro.EMPTY;
        return this;
    }

    public boolean hasSignature() {
        return this.hasSignature;
    }

    public ByteStringMicro getSignature() {
        return this.signature;
    }

    public Manifest setSignature(ByteStringMicro str) {
        this.hasSignature = true;
        this.signature = str;
        return this;
    }

    public Manifest clearSignature() {
        this.hasSignature = false;
        this.signature = ByteStringMicro.EMPTY;
        return this;
    }

    public List<Bounds> getEntryList() {
        // Returns the stored list itself, so until an entry has been added it is the immutable
        // empty list and the caller cannot modify it.
        return this.entry;
    }

    public int getEntryCount() {
        return this.entry.size();
    }

    public Bounds getEntry(int index) {
        return this.entry.get(index);
    }

    public Manifest setEntry(int index, Bounds value) {
        // A null value is ignored without error, leaving the list unchanged.
        if (value == null) {
            return this;
        }
        // The index must already exist; on the shared empty list set throws
        // UnsupportedOperationException instead of growing the list.
        this.entry.set(index, value);
        return this;
    }

    public Manifest addEntry(Bounds value) {
        if (value == null) {
            return this;
        }
        // An empty list may be the shared immutable one, so it is replaced with a new ArrayList
        // before the first add.
        if (this.entry.isEmpty()) {
            this.entry = new ArrayList<>();
        }
        this.entry.add(value);
        return this;
    }

    public Manifest clearEntries() {
        // Reassigning to the shared empty list rather than clearing in place means a list the
        // caller got from getEntryList keeps its old elements.
        this.entry = Collections.emptyList();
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
        if (hasVersion()) {
            // computeInt32Size encodes the value as a varint: version 300 costs 1 tag byte plus 2
            // value bytes, 3 in all, while any negative version takes 10 value bytes.
            size += CodedOutputStreamMicro.computeInt32Size(VERSION_FIELD_NUMBER, getVersion());
        }
        if (hasLabel()) {
            size += CodedOutputStreamMicro.computeBytesSize(LABEL_FIELD_NUMBER, getLabel());
        }
        if (hasDigest()) {
            size += CodedOutputStreamMicro.computeBytesSize(DIGEST_FIELD_NUMBER, getDigest());
        }
        if (hasSignature()) {
            size += CodedOutputStreamMicro.computeBytesSize(SIGNATURE_FIELD_NUMBER, getSignature());
        }
        // Each entry is sized as its own tagged, length-prefixed message, so the loop adds one
        // such block per element.
        for (Bounds element : getEntryList()) {
            size += CodedOutputStreamMicro.computeMessageSize(ENTRY_FIELD_NUMBER, element);
        }
        this.cachedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasVersion()) {
            output.writeInt32(VERSION_FIELD_NUMBER, getVersion());
        }
        if (hasLabel()) {
            output.writeBytes(LABEL_FIELD_NUMBER, getLabel());
        }
        if (hasDigest()) {
            output.writeBytes(DIGEST_FIELD_NUMBER, getDigest());
        }
        if (hasSignature()) {
            output.writeBytes(SIGNATURE_FIELD_NUMBER, getSignature());
        }
        // Entries are written in list order, which is the order they were read or added.
        for (Bounds element : getEntryList()) {
            output.writeMessage(ENTRY_FIELD_NUMBER, element);
        }
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return mergeFields(input);
    }

    public Manifest mergeFields(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setVersion(input.readInt32());
                    break;
                case 18:
                    setLabel(input.readBytes());
                    break;
                case 26:
                    setDigest(input.readBytes());
                    break;
                case 34:
                    setSignature(input.readBytes());
                    break;
                case 42:
                    // Each field-5 occurrence creates its own Bounds and appends it, so entries
                    // accumulate across repeated tags and across repeated merges.
                    Bounds value = new Bounds();
                    input.readMessage(value);
                    addEntry(value);
                    break;
                default:
                    // Unknown tags are skipped by the base class; a false return ends parsing
                    // early with the fields read so far.
                    if (parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }
}
