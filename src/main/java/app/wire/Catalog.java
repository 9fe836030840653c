/*
 * Holds a catalog message with an optional name and label and a repeated list of nested Entry
 * records, each with an optional quantity, rank and text, and converts it to and from the protocol
 * buffer wire format through the micro runtime. fromBytes and readFrom create a fresh instance and
 * fill it through readFields, which loops over tags and hands each known field to its setter.
 * Nested entries are parsed by readMessage into a new Entry and appended with addItem. Each setter
 * raises a has flag, and writeTo and getSerializedSize emit or count only flagged fields, in the
 * same order.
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

public final class Catalog extends MessageMicro {
  public static Catalog fromBytes(byte[] data)
      throws InvalidProtocolBufferMicroException {
    // The bytes reach readFields through the mergeFrom override below, so the instance returned is
    // this new Catalog and the cast holds.
    return (Catalog) new Catalog().mergeFrom(data);
  }

  public static Catalog readFrom(CodedInputStreamMicro input)
      throws IOException {
    // Returns the concrete type directly, so no cast is needed; parsing runs until the stream
    // yields tag 0 or an unknown-field skip reports false.
    return new Catalog().readFields(input);
  }

  /**
   * Nested record with three optional scalar fields; a field counts as present only through its
   * has flag, since an unset or cleared field still holds a default (0 or empty string) that
   * writeTo skips.
   */
  public static final class Entry extends MessageMicro {
    public static Entry fromBytes(byte[] data)
        throws InvalidProtocolBufferMicroException {
      return (Entry) new Entry().mergeFrom(data);
    }

    public static Entry readFrom(CodedInputStreamMicro input)
        throws IOException {
      return new Entry().readFields(input);
    }

    /**
     * Size from the last getSerializedSize call, -1 until computed; the setters leave it
     * untouched, so it can be stale after a change.
     */
    public int cachedSize;
    public boolean hasQuantity;
    public int quantity_ = 0;
    public boolean hasRank;
    public int rank_ = 0;
    public boolean hasText;
    public String text_ = "";

    public static final int QUANTITY_FIELD_NUMBER = 1;
    public static final int RANK_FIELD_NUMBER = 2;
    public static final int TEXT_FIELD_NUMBER = 3;

    public final boolean isInitialized() {
      return true;
    }

    public Entry() {
      // -1 marks the size as not yet computed, so getCachedSize computes it on first use.
      this.cachedSize = -1;
    }

    // Resets every field and invalidates the cached size.
    public final Entry clear() {
      clearQuantity();
      clearRank();
      clearText();
      cachedSize = -1;
      return this;
    }

    public Entry clearQuantity() {
      hasQuantity = false;
      quantity_ = 0;
      return this;
    }

    public boolean hasQuantity() {
      return hasQuantity;
    }

    public Entry setQuantity(int value) {
      hasQuantity = true;
      quantity_ = value;
      return this;
    }

    public int getQuantity() {
      return quantity_;
    }

    public Entry clearRank() {
      hasRank = false;
      rank_ = 0;
      return this;
    }

    public boolean hasRank() {
      return hasRank;
    }

    public Entry setRank(int value) {
      hasRank = true;
      rank_ = value;
      return this;
    }

    public int getRank() {
      return rank_;
    }

    public Entry clearText() {
      hasText = false;
      text_ = "";
      return this;
    }

    public boolean hasText() {
      return hasText;
    }

    public Entry setText(String value) {
      hasText = true;
      text_ = value;
      return this;
    }

    public String getText() {
      return text_;
    }

    public int getCachedSize() {
      // Only a negative value triggers recomputation, so once a size is cached, later setter calls
      // are not reflected until getSerializedSize runs again.
      if (cachedSize < 0) {

        getSerializedSize();
      }
      return cachedSize;
    }

    public void writeTo(CodedOutputStreamMicro output)
        throws IOException {
      if (hasQuantity()) {
        // writeInt32 emits a varint, and a negative quantity is sign-extended to ten bytes, so
        // setQuantity(-1) costs eleven bytes including its tag.
        output.writeInt32(QUANTITY_FIELD_NUMBER, getQuantity());
      }
      if (hasRank()) {
        output.writeInt32(RANK_FIELD_NUMBER, getRank());
      }
      if (hasText()) {
        output.writeString(TEXT_FIELD_NUMBER, getText());
      }
    }

    public int getSerializedSize() {
      int size = 0;
      if (hasQuantity()) {
        // Example: quantity 150 in field 1 takes one tag byte plus a two-byte varint, adding 3.
        size += CodedOutputStreamMicro.computeInt32Size(QUANTITY_FIELD_NUMBER, getQuantity());
      }
      if (hasRank()) {
        size += CodedOutputStreamMicro.computeInt32Size(RANK_FIELD_NUMBER, getRank());
      }
      if (hasText()) {
        size += CodedOutputStreamMicro.computeStringSize(TEXT_FIELD_NUMBER, getText());
      }
      cachedSize = size;
      return size;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input)
        throws IOException {
      return readFields(input);
    }

    public Entry readFields(CodedInputStreamMicro input)
        throws IOException {
      while (true) {
        // readTag yields 0 at end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags not listed below land here and are skipped, including a known field number
            // arriving with another wire type (such as 10, field 1 as length-delimited); a false
            // result stops parsing and returns what was read so far.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 is field 1 with wire type 0 (1 << 3 | 0); if the field repeats in the input, the
          // last value wins because setQuantity overwrites.
          case 8: {
            setQuantity(input.readInt32());
            break;
          }
          // 16 is field 2 as a varint (2 << 3 | 0).
          case 16: {
            setRank(input.readInt32());
            break;
          }
          // 26 is field 3 as length-delimited (3 << 3 | 2).
          case 26: {
            setText(input.readString());
            break;
          }
        }
      }
    }

  }

  public int cachedSize;
  public boolean hasName;
  public String name_ = "";
  public boolean hasLabel;
  public String label_ = "";
  /**
   * Starts as the shared immutable empty list, and addItem swaps in an ArrayList on first insert,
   * so callers must not add to the list from getItemList while it is empty.
   */
  public List<Entry> items_ = Collections.emptyList();

  public static final int NAME_FIELD_NUMBER = 1;
  public static final int LABEL_FIELD_NUMBER = 2;
  public static final int ITEMS_FIELD_NUMBER = 3;

  public final boolean isInitialized() {
    return true;
  }

  public Catalog() {
    cachedSize = -1;
  }

  // Resets every field and invalidates the cached size.
  public final Catalog clear() {
    clearName();
    clearLabel();
    clearItems();
    cachedSize = -1;
    return this;
  }

  public Catalog clearName() {
    hasName = false;
    name_ = "";
    return this;
  }

  public boolean hasName() {
    return hasName;
  }

  public Catalog setName(String value) {
    hasName = true;
    name_ = value;
    return this;
  }

  public String getName() {
    return name_;
  }

  public Catalog clearLabel() {
    hasLabel = false;
    label_ = "";
    return this;
  }

  public boolean hasLabel() {
    return hasLabel;
  }

  public Catalog setLabel(String value) {
    hasLabel = true;
    label_ = value;
    return this;
  }

  public String getLabel() {
    return label_;
  }

  public Catalog clearItems() {
    // Restores the shared empty list rather than clearing in place, so a list obtained earlier
    // from getItemList keeps its entries.
    items_ = Collections.emptyList();
    return this;
  }

  public List<Entry> getItemList() {
    // Returns the live backing list, not a copy, so changes made through it change this message.
    return items_;
  }

  public int getItemCount() {
    return items_.size();
  }

  public Entry getItem(int index) {
    return items_.get(index);
  }

  /**
   * A null value is ignored silently; the index must already exist, and on the initial empty list
   * any call throws.
   */
  public Catalog setItem(int index, Entry value) {
    if (value == null) {
      return this;
    }
    items_.set(index, value);
    return this;
  }

  public Catalog addItem(Entry value) {
    if (value == null) {
      return this;
    }
    // The empty check also covers the initial immutable list, which cannot accept add; an
    // ArrayList the caller has emptied is simply replaced.
    if (items_.isEmpty()) {
      items_ = new ArrayList<Entry>();
    }
    items_.add(value);
    return this;
  }

  public int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  public void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    if (hasName()) {
      output.writeString(NAME_FIELD_NUMBER, getName());
    }
    if (hasLabel()) {
      output.writeString(LABEL_FIELD_NUMBER, getLabel());
    }
    // Each entry is written as its own length-delimited field 3 record in list order, so the
    // repeated field comes back in the same order through readFields.
    for (Entry element : getItemList()) {
      output.writeMessage(ITEMS_FIELD_NUMBER, element);
    }
  }

  public int getSerializedSize() {
    int size = 0;
    if (hasName()) {
      size += CodedOutputStreamMicro.computeStringSize(NAME_FIELD_NUMBER, getName());
    }
    if (hasLabel()) {
      size += CodedOutputStreamMicro.computeStringSize(LABEL_FIELD_NUMBER, getLabel());
    }
    for (Entry element : getItemList()) {
      // Each entry adds its tag, length prefix and body, visiting entries in the same order
      // writeTo uses.
      size += CodedOutputStreamMicro.computeMessageSize(ITEMS_FIELD_NUMBER, element);
    }
    cachedSize = size;
    return size;
  }

  public MessageMicro mergeFrom(CodedInputStreamMicro input)
      throws IOException {
    return readFields(input);
  }


  public Catalog readFields(CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!parseUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        // 10 and 18 are fields 1 and 2 as length-delimited strings.
        case 10: {
          setName(input.readString());
          break;
        }
        case 18: {
          setLabel(input.readString());
          break;
        }
        // 26 (field 3, length-delimited) parses a fresh Entry from the embedded bytes and appends
        // it, so each occurrence in the input adds one element.
        case 26: {
          Entry value = new Entry();
          input.readMessage(value);
          addItem(value);
          break;
        }
      }
    }
  }

}
