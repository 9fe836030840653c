/*
 * Holds one protobuf-micro message with required scalar fields, optional ones, a nested PlaceInfo
 * and three repeated fields: GpsFix entries, tag strings and keyword strings. Each singular field
 * pairs a value with a has-flag. Setters raise the flag, clear methods drop it and restore the
 * default, and only flagged fields are sized or written. readFrom turns wire tags into setter and
 * add calls. getSerializedSize sums the same fields that writeTo emits, in the same ascending
 * field order, and stores the total in cachedSize. isInitialized checks the required flags and
 * recurses into nested messages.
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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class RecordMessage extends MessageMicro {
    /**
     * Field numbers produce the wire tags matched in readFrom as number times 8 plus wire type:
     * NAME 2 with length-delimited type 2 gives 18, COUNT 8 with varint type 0 gives 64, and
     * KEYWORD 17 with type 2 gives 138.
     */
    public static final int COUNT_FIELD_NUMBER = 8;
    public static final int DETAIL_FIELD_NUMBER = 16;
    public static final int KEYWORD_FIELD_NUMBER = 17;
    public static final int ENTRIES_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int LABEL_FIELD_NUMBER = 9;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int NOTE_FIELD_NUMBER = 14;
    public static final int PAYLOAD_FIELD_NUMBER = 3;
    public static final int RANK_FIELD_NUMBER = 10;
    public static final int SIZE_FIELD_NUMBER = 11;
    public static final int SUB_MESSAGE_FIELD_NUMBER = 4;
    public static final int SUMMARY_FIELD_NUMBER = 13;
    public static final int TAG_FIELD_NUMBER = 15;
    public static final int TITLE_FIELD_NUMBER = 12;
    /**
     * Minus one means no size has been computed since construction or the last clear;
     * getSerializedSize overwrites it with the byte total.
     */
    public int cachedSize = -1;
    public int count = 0;
    public String detail = "";
    public String label = "";
    public String name = "";
    public String note = "";
    public ByteStringMicro payload = ByteStringMicro.EMPTY;
    public int rank = 0;
    public int size = 0;
    public PlaceInfo subMessage = null;
    public String summary = "";
    public String title = "";
    public int id = 0;
    /**
     * The three lists start as the shared immutable empty list and are swapped for an ArrayList by
     * the first add call, so an untouched message allocates no list.
     */
    public List<GpsFix> entries = Collections.emptyList();
    public List<String> tags = Collections.emptyList();
    public List<String> keywords = Collections.emptyList();
    /**
     * Has-flags decide whether a singular field is sized and written; a field set to its default
     * value, such as setCount(0), is still emitted once its flag is true.
     */
    public boolean hasCount;
    public boolean hasDetail;
    public boolean hasId;
    public boolean hasLabel;
    public boolean hasName;
    public boolean hasNote;
    public boolean hasPayload;
    public boolean hasRank;
    public boolean hasSize;
    public boolean hasSubMessage;
    public boolean hasSummary;
    public boolean hasTitle;

    public static RecordMessage parseFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        // Parses into a fresh instance, so any field absent from data keeps its default and a
        // false has-flag.
        return (RecordMessage) new RecordMessage().mergeFrom(data);
    }

    public static RecordMessage parseFrom(CodedInputStreamMicro input) throws IOException {
        return new RecordMessage().readFrom(input);
    }

    /**
     * Resets every field, including the three lists, and sets cachedSize back to minus one so the
     * next getCachedSize recomputes.
     */
    public final RecordMessage clear() {
        clearId();
        clearName();
        clearPayload();
        clearSubMessage();
        clearEntries();
        clearCount();
        clearLabel();
        clearRank();
        clearSize();
        clearTitle();
        clearSummary();
        clearNote();
        clearTags();
        clearDetail();
        clearKeywords();
        this.cachedSize = -1;
        return this;
    }

    public RecordMessage clearCount() {
        this.hasCount = false;
        this.count = 0;
        return this;
    }

    public RecordMessage clearDetail() {
        this.hasDetail = false;
        this.detail = "";
        return this;
    }

    /**
     * Replaces the list rather than emptying it, so a list obtained earlier from getKeywordList
     * keeps its contents.
     */
    public RecordMessage clearKeywords() {
        this.keywords = Collections.emptyList();
        return this;
    }

    public RecordMessage clearEntries() {
        this.entries = Collections.emptyList();
        return this;
    }

    public RecordMessage clearId() {
        this.hasId = false;
        this.id = 0;
        return this;
    }

    public RecordMessage clearLabel() {
        this.hasLabel = false;
        this.label = "";
        return this;
    }

    public RecordMessage clearName() {
        this.hasName = false;
        this.name = "";
        return this;
    }

    public RecordMessage clearNote() {
        this.hasNote = false;
        this.note = "";
        return this;
    }

    public RecordMessage clearPayload() {
        this.hasPayload = false;
        this.payload = ByteStringMicro.EMPTY;
        return this;
    }

    public RecordMessage clearRank() {
        this.hasRank = false;
        this.rank = 0;
        return this;
    }

    public RecordMessage clearSize() {
        this.hasSize = false;
        this.size = 0;
        return this;
    }

    /**
     * Only drops the reference; the earlier PlaceInfo object itself is left as it was.
     */
    public RecordMessage clearSubMessage() {
        this.hasSubMessage = false;
        this.subMessage = null;
        return this;
    }

    public RecordMessage clearSummary() {
        this.hasSummary = false;
        this.summary = "";
        return this;
    }

    public RecordMessage clearTags() {
        this.tags = Collections.emptyList();
        return this;
    }

    public RecordMessage clearTitle() {
        this.hasTitle = false;
        this.title = "";
        return this;
    }

    /**
     * A null entry is silently ignored, whereas addTag and addKeyword throw NullPointerException
     * on null.
     */
    public RecordMessage addEntry(GpsFix value) {
        if (value == null) {
            return this;
        }
        // Checking isEmpty rather than identity also replaces an ArrayList a caller has emptied,
        // which loses nothing since it holds no elements.
        if (this.entries.isEmpty()) {
            this.entries = new ArrayList<>();
        }
        this.entries.add(value);
        return this;
    }

    public GpsFix getEntry(int index) {
        return this.entries.get(index);
    }

    public int getEntryCount() {
        return this.entries.size();
    }

    /**
     * Returns the stored list itself; while it is still the initial empty list, adding to it
     * throws UnsupportedOperationException, so new elements go through addEntry.
     */
    public List<GpsFix> getEntryList() {
        return this.entries;
    }

    /**
     * Computes only when nothing is cached; setters leave cachedSize untouched, so a value cached
     * before later changes is returned as it stands.
     */
    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getCount() {
        return this.count;
    }

    public String getDetail() {
        return this.detail;
    }

    public int getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public String getNote() {
        return this.note;
    }

    public ByteStringMicro getPayload() {
        return this.payload;
    }

    public int getRank() {
        return this.rank;
    }

    @Override
    public int getSerializedSize() {
        // Sums the tagged size of every flagged singular field and each list element, in the order
        // writeTo emits them; the total must match the bytes writeTo produces.
        int fieldsSize = 0;
        if (hasId()) {
            fieldsSize += CodedOutputStreamMicro.computeUInt32Size(ID_FIELD_NUMBER, getId());
        }
        if (hasName()) {
            fieldsSize += CodedOutputStreamMicro.computeStringSize(NAME_FIELD_NUMBER, getName());
        }
        if (hasPayload()) {
            fieldsSize += CodedOutputStreamMicro.computeBytesSize(PAYLOAD_FIELD_NUMBER,
                    getPayload());
        }
        if (hasSubMessage()) {
            fieldsSize += CodedOutputStreamMicro.computeMessageSize(SUB_MESSAGE_FIELD_NUMBER,
                    getSubMessage());
        }
        // Each entry is its own length-delimited record, so each adds a tag byte, a length varint
        // and its body, as computeMessageSize counts them.
        Iterator<GpsFix> it = getEntryList().iterator();
        while (it.hasNext()) {
            fieldsSize += CodedOutputStreamMicro.computeMessageSize(ENTRIES_FIELD_NUMBER,
                    it.next());
        }
        if (hasCount()) {
            fieldsSize += CodedOutputStreamMicro.computeUInt32Size(COUNT_FIELD_NUMBER, getCount());
        }
        if (hasLabel()) {
            fieldsSize += CodedOutputStreamMicro.computeStringSize(LABEL_FIELD_NUMBER, getLabel());
        }
        if (hasRank()) {
            fieldsSize += CodedOutputStreamMicro.computeUInt32Size(RANK_FIELD_NUMBER, getRank());
        }
        if (hasSize()) {
            fieldsSize += CodedOutputStreamMicro.computeUInt32Size(SIZE_FIELD_NUMBER, getSize());
        }
        if (hasTitle()) {
            fieldsSize += CodedOutputStreamMicro.computeStringSize(TITLE_FIELD_NUMBER, getTitle());
        }
        if (hasSummary()) {
            fieldsSize += CodedOutputStreamMicro.computeStringSize(SUMMARY_FIELD_NUMBER,
                    getSummary());
        }
        if (hasNote()) {
            fieldsSize += CodedOutputStreamMicro.computeStringSize(NOTE_FIELD_NUMBER, getNote());
        }
        // Tag and keyword strings are sized without their field tag, and the tag bytes are added
        // in bulk afterwards.
        int tagDataSize = 0;
        Iterator<String> tagIt = getTagList().iterator();
        while (tagIt.hasNext()) {
            tagDataSize += CodedOutputStreamMicro.computeStringSizeNoTag(tagIt.next());
        }
        // field 15 needs one tag byte per element, field 17 needs two
        int withTagsSize = fieldsSize + tagDataSize + (getTagList().size() * 1);
        // Detail, field 16, also has a two-byte tag, but computeStringSize already counts it.
        if (hasDetail()) {
            withTagsSize += CodedOutputStreamMicro.computeStringSize(DETAIL_FIELD_NUMBER,
                    getDetail());
        }
        int keywordDataSize = 0;
        Iterator<String> keywordIt = getKeywordList().iterator();
        while (keywordIt.hasNext()) {
            keywordDataSize += CodedOutputStreamMicro.computeStringSizeNoTag(keywordIt.next());
        }
        // Keyword tag 138 is at least 128, so its varint takes two bytes; three one-character
        // ASCII keywords add 3 times 2 data bytes plus 6 tag bytes, 12 in all.
        int totalSize = withTagsSize + keywordDataSize + (getKeywordList().size() * 2);
        // Stored so getCachedSize can return it without walking the lists again.
        this.cachedSize = totalSize;
        return totalSize;
    }

    public int getSize() {
        return this.size;
    }

    public PlaceInfo getSubMessage() {
        return this.subMessage;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTag(int index) {
        return this.tags.get(index);
    }

    public int getTagCount() {
        return this.tags.size();
    }

    public List<String> getTagList() {
        return this.tags;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean hasCount() {
        return this.hasCount;
    }

    public boolean hasDetail() {
        return this.hasDetail;
    }

    public boolean hasId() {
        return this.hasId;
    }

    public boolean hasLabel() {
        return this.hasLabel;
    }

    public boolean hasName() {
        return this.hasName;
    }

    public boolean hasNote() {
        return this.hasNote;
    }

    public boolean hasPayload() {
        return this.hasPayload;
    }

    public boolean hasRank() {
        return this.hasRank;
    }

    public boolean hasSize() {
        return this.hasSize;
    }

    public boolean hasSubMessage() {
        return this.hasSubMessage;
    }

    public boolean hasSummary() {
        return this.hasSummary;
    }

    public boolean hasTitle() {
        return this.hasTitle;
    }

    /**
     * The required fields are id, name, payload, subMessage, count and label. Rank, size, title,
     * summary, note, detail and the three lists may be absent, and an empty entries list passes.
     */
    public final boolean isInitialized() {
        if (!this.hasId) {
            return false;
        }
        if (!this.hasName) {
            return false;
        }
        if (!this.hasPayload) {
            return false;
        }
        if (!this.hasSubMessage) {
            return false;
        }
        if (!this.hasCount) {
            return false;
        }
        // getSubMessage is non-null here because hasSubMessage was checked above and
        // setSubMessage(null) clears that flag.
        if (!this.hasLabel || !getSubMessage().isInitialized()) {
            return false;
        }
        // Every GpsFix must itself be initialized; the first one that is not fails the whole
        // record.
        for (GpsFix element : getEntryList()) {
            if (!element.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    public RecordMessage addKeyword(String value) {
        Objects.requireNonNull(value);
        if (this.keywords.isEmpty()) {
            this.keywords = new ArrayList<>();
        }
        this.keywords.add(value);
        return this;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return readFrom(input);
    }

    public RecordMessage addTag(String value) {
        Objects.requireNonNull(value);
        if (this.tags.isEmpty()) {
            this.tags = new ArrayList<>();
        }
        this.tags.add(value);
        return this;
    }

    public RecordMessage readFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag gives 0 at the end of input, which ends the loop; any other value is field
            // number times 8 plus wire type.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    setId(input.readUInt32());
                    break;
                case 18:
                    setName(input.readString());
                    break;
                case 26:
                    setPayload(input.readBytes());
                    break;
                case 34:
                    // Each occurrence of field 4 builds a new PlaceInfo that replaces the previous
                    // one, so repeated copies are not merged and the last one wins.
                    PlaceInfo value = new PlaceInfo();
                    input.readMessage(value);
                    setSubMessage(value);
                    break;
                case 58:
                    // Repeated field 7 appends one GpsFix per occurrence, in input order.
                    GpsFix entry = new GpsFix();
                    input.readMessage(entry);
                    addEntry(entry);
                    break;
                // The nested default switches act as one dispatch over the remaining tags; the
                // nesting order does not change which setter runs.
                default:
                    switch (tag) {
                        case 64:
                            setCount(input.readUInt32());
                            break;
                        case 74:
                            setLabel(input.readString());
                            break;
                        case 80:
                            setRank(input.readUInt32());
                            break;
                        default:
                            switch (tag) {
                                case 88:
                                    setSize(input.readUInt32());
                                    break;
                                case 98:
                                    setTitle(input.readString());
                                    break;
                                case 106:
                                    setSummary(input.readString());
                                    break;
                                case 114:
                                    setNote(input.readString());
                                    break;
                                default:
                                    switch (tag) {
                                        // Tags and keywords are read one string per occurrence,
                                        // not as a packed list.
                                        case 122:
                                            addTag(input.readString());
                                            break;
                                        // Tag 130 is field 16 with wire type 2 and arrives as a
                                        // two-byte varint.
                                        case 130:
                                            setDetail(input.readString());
                                            break;
                                        case 138:
                                            addKeyword(input.readString());
                                            break;
                                        default:
                                            // Unknown tags are skipped; a false return from
                                            // parseUnknownField stops reading and returns the
                                            // message parsed so far.
                                            if (parseUnknownField(input, tag)) {
                                                break;
                                            } else {
                                                return this;
                                            }
                                    }
                            }
                    }
            }
        }
    }

    public RecordMessage setCount(int value) {
        this.hasCount = true;
        this.count = value;
        return this;
    }

    /**
     * Unlike setSubMessage, the string and bytes setters store null as given and still raise the
     * flag.
     */
    public RecordMessage setDetail(String value) {
        this.hasDetail = true;
        this.detail = value;
        return this;
    }

    public RecordMessage setId(int value) {
        this.hasId = true;
        this.id = value;
        return this;
    }

    /**
     * The index must be within the current keyword count; the null check runs before the list is
     * touched.
     */
    public RecordMessage setKeyword(int index, String value) {
        Objects.requireNonNull(value);
        this.keywords.set(index, value);
        return this;
    }

    /**
     * Null is ignored rather than stored, as in addEntry; the index must be below getEntryCount.
     */
    public RecordMessage setEntry(int index, GpsFix value) {
        if (value == null) {
            return this;
        }
        this.entries.set(index, value);
        return this;
    }

    public RecordMessage setLabel(String value) {
        this.hasLabel = true;
        this.label = value;
        return this;
    }

    public RecordMessage setName(String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    public RecordMessage setNote(String value) {
        this.hasNote = true;
        this.note = value;
        return this;
    }

    public RecordMessage setPayload(ByteStringMicro value) {
        this.hasPayload = true;
        this.payload = value;
        return this;
    }

    public RecordMessage setRank(int value) {
        this.hasRank = true;
        this.rank = value;
        return this;
    }

    public RecordMessage setSize(int value) {
        this.hasSize = true;
        this.size = value;
        return this;
    }

    /**
     * Treating null as clearSubMessage keeps hasSubMessage and a non-null subMessage in step.
     */
    public RecordMessage setSubMessage(PlaceInfo value) {
        if (value == null) {
            return clearSubMessage();
        }
        this.hasSubMessage = true;
        this.subMessage = value;
        return this;
    }

    public RecordMessage setSummary(String value) {
        this.hasSummary = true;
        this.summary = value;
        return this;
    }

    public RecordMessage setTag(int index, String value) {
        Objects.requireNonNull(value);
        this.tags.set(index, value);
        return this;
    }

    public RecordMessage setTitle(String value) {
        this.hasTitle = true;
        this.title = value;
        return this;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro _out) throws IOException {
        if (hasId()) {
            _out.writeUInt32(ID_FIELD_NUMBER, getId());
        }
        if (hasName()) {
            _out.writeString(NAME_FIELD_NUMBER, getName());
        }
        if (hasPayload()) {
            _out.writeBytes(PAYLOAD_FIELD_NUMBER, getPayload());
        }
        if (hasSubMessage()) {
            _out.writeMessage(SUB_MESSAGE_FIELD_NUMBER, getSubMessage());
        }
        Iterator<GpsFix> it = getEntryList().iterator();
        while (it.hasNext()) {
            _out.writeMessage(ENTRIES_FIELD_NUMBER, it.next());
        }
        if (hasCount()) {
            _out.writeUInt32(COUNT_FIELD_NUMBER, getCount());
        }
        if (hasLabel()) {
            _out.writeString(LABEL_FIELD_NUMBER, getLabel());
        }
        if (hasRank()) {
            _out.writeUInt32(RANK_FIELD_NUMBER, getRank());
        }
        if (hasSize()) {
            _out.writeUInt32(SIZE_FIELD_NUMBER, getSize());
        }
        if (hasTitle()) {
            _out.writeString(TITLE_FIELD_NUMBER, getTitle());
        }
        if (hasSummary()) {
            _out.writeString(SUMMARY_FIELD_NUMBER, getSummary());
        }
        if (hasNote()) {
            _out.writeString(NOTE_FIELD_NUMBER, getNote());
        }
        // Each tag and keyword string is written with its own tag, which matches the per-element
        // tag bytes counted in getSerializedSize.
        Iterator<String> tagIt = getTagList().iterator();
        while (tagIt.hasNext()) {
            _out.writeString(TAG_FIELD_NUMBER, tagIt.next());
        }
        if (hasDetail()) {
            _out.writeString(DETAIL_FIELD_NUMBER, getDetail());
        }
        Iterator<String> keywordIt = getKeywordList().iterator();
        while (keywordIt.hasNext()) {
            _out.writeString(KEYWORD_FIELD_NUMBER, keywordIt.next());
        }
    }

    public String getKeyword(int index) {
        return this.keywords.get(index);
    }

    public int getKeywordCount() {
        return this.keywords.size();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getKeywordList() {
        return this.keywords;
    }
}
