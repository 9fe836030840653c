/*
 * A protobuf-micro message with four int32 scalar fields, each with a has-flag, and two repeated
 * int32 lists. mergeFrom sends the scalar tags to setters and appends each occurrence of fields 5
 * and 6 to its list, so list order follows the input. writeTo emits the scalars first, then every
 * list element under its own tag. Both lists start as the shared immutable empty list and are
 * swapped for an ArrayList on the first add. getSerializedSize caches its total for getCachedSize.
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

public final class RadioInfo extends MessageMicro {

    public static final int KIND_FIELD_NUMBER = 1;
    public static final int LEVEL_FIELD_NUMBER = 2;
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int CODE_FIELD_NUMBER = 4;
    public static final int INDEX_FIELD_NUMBER = 5;
    public static final int VALUE_FIELD_NUMBER = 6;
    
    
    public static RadioInfo parseFromStream(CodedInputStreamMicro cis)
            throws IOException {
        return new RadioInfo().mergeFrom(cis);
    }

    public static RadioInfo parseFromBytes(byte[] bytes)
            throws InvalidProtocolBufferMicroException {
        return (RadioInfo) new RadioInfo().mergeFrom(bytes);
    }

    public final boolean alwaysValid() {
        return true;
    }

    @Override
    public RadioInfo mergeFrom(CodedInputStreamMicro cis) throws IOException {
        while (true) {
            int tag = cis.readTag();
            // Tags 8 to 32 are fields 1 to 4 as varints, (n << 3) | 0. Tags 40 and 48 are fields 5
            // and 6, each carrying one element. A packed encoding of those fields would arrive as
            // tag 42 or 50 and go to parseUnknownField instead.
            switch (tag) {
            case 0:
                return this;
            default:
                if (!parseUnknownField(cis, tag)) {
                    return this;
                }
                break;
            case 8:
                setKind(cis.readInt32());
                break;
            case 16:
                setLevel(cis.readInt32());
                break;
            case 24:
                setCount(cis.readInt32());
                break;
            case 32:
                setCode(cis.readInt32());
                break;
            case 40:
                // Appends rather than replaces, so merging the same input twice doubles the
                // elements.
                addIndex(cis.readInt32());
                break;
            case 48:
                addValue(cis.readInt32());
            }
        }
    }

	@Override
	public void writeTo(CodedOutputStreamMicro cos) throws IOException {
		// Scalars are written only when their has-flag is up, so an explicit 0 is still sent.
		if (hasKindSet()) {
			cos.writeInt32(KIND_FIELD_NUMBER, getKind());
		}
		if (hasLevelSet()) {
			cos.writeInt32(LEVEL_FIELD_NUMBER, getLevel());
		}
		if (hasCountSet()) {
			cos.writeInt32(COUNT_FIELD_NUMBER, getCount());
		}
		if (hasCodeSet()) {
			cos.writeInt32(CODE_FIELD_NUMBER, getCode());
		}

		// Each element gets its own tag: [3, 300] writes 40, 3, 40, then the two-byte varint for
		// 300.
		for (Integer integer : getIndexList()) {
			cos.writeInt32(INDEX_FIELD_NUMBER, integer.intValue());
		}
		for (Integer integer : getValueList()) {
			cos.writeInt32(VALUE_FIELD_NUMBER, integer.intValue());
		}
	}

	public boolean hasKindSet() {
		return hasKind;
	}

	public int getKind() {
		return kind;
	}

	public RadioInfo setKind(int i) {
		hasKind = true;

		kind = i;

		return this;
	}

	public RadioInfo clearKind() {
		hasKind = false;

		kind = 0;

		return this;
	}

	public boolean hasLevelSet() {
		return hasLevel;
	}

	public int getLevel() {
		return level;
	}

	public RadioInfo setLevel(int i) {
		hasLevel = true;

		level = i;

		return this;
	}

	public RadioInfo clearLevel() {
		hasLevel = false;

		level = 0;

		return this;
	}

	public boolean hasCountSet() {
		return hasCount;
	}

	public int getCount() {
		return count;
	}

	public RadioInfo setCount(int i) {
		hasCount = true;

		count = i;

		return this;
	}

	public RadioInfo clearCount() {
		hasCount = false;

		count = 0;

		return this;
	}

	public boolean hasCodeSet() {
		return hasCode;
	}

	public int getCode() {
		return code;
	}

	public RadioInfo setCode(int i) {
		hasCode = true;

		code = i;

		return this;
	}

	public RadioInfo clearCode() {
		hasCode = false;

		code = 0;

		return this;
	}

	/**
	 * Returns the live list, which cannot be modified while it is still the initial empty list;
	 * add elements through addIndex rather than through this list.
	 */
	public List<Integer> getIndexList() {
		return indexes;
	}

	public int getIndexCount() {
		return indexes.size();
	}

	public int getIndex(int i) {
		return indexes.get(i).intValue();
	}

	/**
	 * Replaces an existing element only; an index not already present throws.
	 */
	public RadioInfo setIndexAt(int index, int value) {
		indexes.set(index, Integer.valueOf(value));
		return this;
	}

	/**
	 * The default empty list rejects additions, so the first add swaps in a new ArrayList. Once
	 * the list holds elements, it is reused.
	 */
	public RadioInfo addIndex(int i) {
		if (indexes.isEmpty()) {
			indexes = new ArrayList<Integer>();
		}

		indexes.add(Integer.valueOf(i));
		return this;
	}

	/**
	 * Points the field back at the shared empty list instead of emptying the current one, so a
	 * list obtained earlier from getIndexList keeps its old elements.
	 */
	public RadioInfo clearIndexes() {
		indexes = Collections.emptyList();
		return this;
	}

	public List<Integer> getValueList() {
		return values;
	}

	public int getValueCount() {
		return values.size();
	}

	public int getValue(int i) {
		return values.get(i).intValue();
	}

	/**
	 * Like setIndexAt, this only overwrites a position that already exists.
	 */
	public RadioInfo setValueAt(int index, int value) {
		values.set(index, Integer.valueOf(value));
		return this;
	}

	/**
	 * Follows the same swap-on-first-add rule as addIndex.
	 */
	public RadioInfo addValue(int i) {
		if (values.isEmpty()) {
			values = new ArrayList<Integer>();
		}

		values.add(Integer.valueOf(i));
		return this;
	}

	public RadioInfo clearValues() {
		values = Collections.emptyList();
		return this;
	}

	/**
	 * Computes only while cachedSize is negative; setters and adds leave it unchanged, so call
	 * getSerializedSize after edits.
	 */
	@Override
	public int getCachedSize() {
		if (cachedSize < 0) {
			getSerializedSize();
		}
		return cachedSize;
	}

	/**
	 * Example: kind 2 and indexes [3, 300] give (1 + 1) for kind plus (1 + 2) value bytes and 2
	 * tag bytes for the list, 7 bytes in all.
	 */
	@Override
	public int getSerializedSize() {
		int size = 0;

		if (hasKindSet()) {
			size += CodedOutputStreamMicro.computeInt32Size(KIND_FIELD_NUMBER, getKind());
		}
		if (hasLevelSet()) {
			size += CodedOutputStreamMicro.computeInt32Size(LEVEL_FIELD_NUMBER, getLevel());
		}
		if (hasCountSet()) {
			size += CodedOutputStreamMicro.computeInt32Size(COUNT_FIELD_NUMBER, getCount());
		}
		if (hasCodeSet()) {
			size += CodedOutputStreamMicro.computeInt32Size(CODE_FIELD_NUMBER, getCode());
		}

		// repeated fields: value bytes plus one tag byte per element
		int indexSize = 0;
		for (Integer integer : getIndexList()) {
			indexSize += CodedOutputStreamMicro.computeInt32SizeNoTag(integer);
		}
		size += indexSize;
		// The 1 is the tag length: fields 5 and 6 encode as tags 40 and 48, both below 128, so
		// each tag is one byte.
		size += 1 * getIndexList().size();

		int valueSize = 0;
		for (Integer integer : getValueList()) {
			valueSize += CodedOutputStreamMicro.computeInt32SizeNoTag(integer);
		}
		size += valueSize;
		size += 1 * getValueList().size();

		cachedSize = size;

		return size;
	}

	/**
	 * Resets the four scalars, points both lists back at the shared empty list, and sets
	 * cachedSize to -1 so the next getCachedSize recomputes.
	 */
	public final RadioInfo clear() {
		clearKind();
		clearLevel();
		clearCount();
		clearCode();
		clearIndexes();
		clearValues();

		cachedSize = -1;
		return this;
	}

	public boolean hasKind;
	public int kind = 0;
	public boolean hasLevel;
	public int level = 0;
	public boolean hasCount;
	public int count = 0;
	public boolean hasCode;
	public int code = 0;
	/**
	 * Both lists start as the shared immutable empty list; addIndex and addValue replace them on
	 * first use.
	 */
	public List<Integer> indexes = Collections.emptyList();
	public List<Integer> values = Collections.emptyList();
	/**
	 * -1 means no size has been computed since construction or the last clear.
	 */
	public int cachedSize = -1;
}
