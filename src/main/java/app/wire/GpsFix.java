/*
 * A protobuf-micro message of thirteen scalar fields. Each field is stored as a value plus a
 * has-flag; the setters raise the flag and the clear methods lower it. The static parse methods
 * build a fresh instance and pass it to mergeFrom, which reads tags until the input ends and sends
 * each one to a setter. writeTo and getSerializedSize walk the same has-flags in field-number
 * order, so only set fields reach the wire, and getSerializedSize stores its total in cachedSize
 * for getCachedSize to reuse. isInitialized reports whether the five fields it demands are
 * present.
 */
package app.wire;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Every field number is below 16, so each tag fits in a single varint byte. A set double therefore
 * costs 9 bytes on the wire, and a varint field costs 1 byte plus its encoded value.
 */
public final class GpsFix extends MessageMicro {

    /**
     * writeTo and the size methods use these numbers, while mergeFrom matches on the combined tag:
     * the field number shifted left three bits, ORed with the wire type. Renumbering a field means
     * changing both places.
     */
    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    public static final int ALTITUDE_FIELD_NUMBER = 3;
    public static final int SPEED_FIELD_NUMBER = 4;
    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    public static final int STATUS_FIELD_NUMBER = 6;
    public static final int FLAGS_FIELD_NUMBER = 7;
    public static final int PROVIDER_FIELD_NUMBER = 8;
    public static final int TYPE_FIELD_NUMBER = 9;
    public static final int SOURCE_FIELD_NUMBER = 10;
    public static final int CONFIDENCE_FIELD_NUMBER = 11;
    public static final int RSSI_FIELD_NUMBER = 12;
    public static final int MODE_FIELD_NUMBER = 13;
    
    
    /**
     * Merges the stream into a new instance, so the result holds only the fields found in the
     * input. No required-field check runs here; call isInitialized afterwards if the required
     * fields must be present.
     */
    public static GpsFix parseFromStream(CodedInputStreamMicro cis)
            throws IOException {
        return new GpsFix().mergeFrom(cis);
    }

    /**
     * Goes through the inherited byte-array overload, which returns the base message type, hence
     * the cast. Malformed input surfaces as InvalidProtocolBufferMicroException.
     */
    public static GpsFix parseFromBytes(byte[] bytes)
            throws InvalidProtocolBufferMicroException {
        return (GpsFix) new GpsFix().mergeFrom(bytes);
    }

    /**
     * Returns false as soon as latitude, longitude, timestamp, status or confidence is unset; the
     * other eight fields are not checked. For example, a message with only latitude and longitude
     * set fails at the timestamp test.
     */
    public final boolean isInitialized() {
        if (!hasLatitude) {
            return false;
        }
        if (!hasLongitude) {
            return false;
        }
        if (!hasTimestamp) {
            return false;
        }
        if (!hasStatus) {
            return false;
        }
        if (!hasConfidence) {
            return false;
        }
        return true;
    }

    /**
     * Merges into this instance rather than resetting it. A field present in the input overwrites
     * the current value, a field absent from the input keeps its value, and a field repeated in
     * the input ends with its last occurrence.
     */
    @Override
    public GpsFix mergeFrom(CodedInputStreamMicro cis) throws IOException {
        while (true) {
            // readTag yields 0 at the end of input, which the first case turns into a normal
            // return.
            int tag = cis.readTag();
            switch (tag) {
            case 0:
                return this;
            // Any tag not matched below, such as 112 for field 14 as a varint, goes to
            // parseUnknownField to be skipped. When that call returns false the loop ends, and the
            // fields read so far stay set. Placing this ahead of the numbered cases has no effect,
            // because Java picks a case by value.
            default:
                if (!parseUnknownField(cis, tag)) {
                    return this;
                }
                break;
            // Tag 9 is field 1 with wire type 1, the fixed 64-bit encoding used for doubles: (1 <<
            // 3) | 1 = 9.
            case 9:
                setLatitude(cis.readDouble());
                break;
            case 17:
                setLongitude(cis.readDouble());
                break;
            case 25:
                setAltitude(cis.readDouble());
                break;
            case 33:
                setSpeed(cis.readDouble());
                break;
            // Tag 40 is field 5 with wire type 0 (varint): 5 << 3 = 40. The same pattern gives 48
            // through 104 for fields 6 to 13.
            case 40:
                setTimestamp(cis.readUInt64());
                break;
            case 48:
                // readUInt32 returns a Java int, so a wire value above 2147483647 comes back
                // negative; for example, 3000000000 arrives as -1294967296.
                setStatus(cis.readUInt32());
                break;
            case 56:
                setFlags(cis.readUInt32());
                break;
            case 64:
                setProvider(cis.readUInt32());
                break;
            case 72:
                setType(cis.readUInt32());
                break;
            case 80:
                setSource(cis.readUInt32());
                break;
            case 88:
                setConfidence(cis.readUInt32());
                break;
            case 96:
                // Unlike fields 6 to 11, rssi and mode are signed int32, so negative values
                // round-trip as negatives.
                setRssi(cis.readInt32());
                break;
            // The last case needs no break; leaving the switch goes straight back to reading the
            // next tag.
            case 104:
                setMode(cis.readInt32());
            }
        }
    }

    /**
     * The has-flag, not a non-zero value, decides whether a field is written, so a field
     * explicitly set to 0 is still sent.
     */
    @Override
	public void writeTo(CodedOutputStreamMicro cos) throws IOException {
		if (hasLatitude()) {
			cos.writeDouble(LATITUDE_FIELD_NUMBER, getLatitude());
		}
		if (hasLongitude()) {
			cos.writeDouble(LONGITUDE_FIELD_NUMBER, getLongitude());
		}
		if (hasAltitude()) {
			cos.writeDouble(ALTITUDE_FIELD_NUMBER, getAltitude());
		}
		if (hasSpeed()) {
			cos.writeDouble(SPEED_FIELD_NUMBER, getSpeed());
		}
		// The timestamp is written as an unsigned 64-bit varint, so a negative long takes the full
		// 10-byte encoding.
		if (hasTimestamp()) {
			cos.writeUInt64(TIMESTAMP_FIELD_NUMBER, getTimestamp());
		}
		if (hasStatus()) {
			cos.writeUInt32(STATUS_FIELD_NUMBER, getStatus());
		}
		if (hasFlags()) {
			cos.writeUInt32(FLAGS_FIELD_NUMBER, getFlags());
		}
		if (hasProvider()) {
			cos.writeUInt32(PROVIDER_FIELD_NUMBER, getProvider());
		}
		if (hasType()) {
			cos.writeUInt32(TYPE_FIELD_NUMBER, getType());
		}
		if (hasSource()) {
			cos.writeUInt32(SOURCE_FIELD_NUMBER, getSource());
		}
		if (hasConfidence()) {
			cos.writeUInt32(CONFIDENCE_FIELD_NUMBER, getConfidence());
		}
		// writeInt32 sign-extends a negative rssi such as -70 to 64 bits, which costs 10 value
		// bytes plus the tag byte.
		if (hasRssi()) {
			cos.writeInt32(RSSI_FIELD_NUMBER, getRssi());
		}
		if (hasMode()) {
			cos.writeInt32(MODE_FIELD_NUMBER, getMode());
		}
	}

    public boolean hasLatitude() {
        return hasLatitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Each setter raises the has-flag, stores the value and returns this, so calls chain: new
     * GpsFix().setLatitude(1.5).setLongitude(2.5).
     */
    public GpsFix setLatitude(double d) {
        hasLatitude = true;

        latitude = d;

        return this;
    }

    /**
     * Lowers the flag and restores the 0 default, so writeTo skips latitude, getLatitude returns 0
     * and isInitialized becomes false.
     */
    public GpsFix clearLatitude() {
        hasLatitude = false;

        latitude = 0;

        return this;
    }
    
    public boolean hasLongitude() {
        return hasLongitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public GpsFix setLongitude(double d) {
        hasLongitude = true;

        longitude = d;

        return this;
    }

    public GpsFix clearLongitude() {
        hasLongitude = false;

        longitude = 0;

        return this;
    }
    
    public boolean hasAltitude() {
        return hasAltitude;
    }
    
    public double getAltitude() {
        return altitude;
    }
    
    public GpsFix setAltitude(double d) {
        hasAltitude = true;

        altitude = d;

        return this;
    }

    public GpsFix clearAltitude() {
        hasAltitude = false;

        altitude = 0;

        return this;
    }
    
    public boolean hasSpeed() {
        return hasSpeed;
    }
    
    public double getSpeed() {
        return speed;
    }
    
    public GpsFix setSpeed(double d) {
        hasSpeed = true;

        speed = d;

        return this;
    }

    public GpsFix clearSpeed() {
        hasSpeed = false;

        speed = 0;

        return this;
    }
    
    public boolean hasTimestamp() {
        return hasTimestamp;
    }
    
    /**
     * The value is kept as a signed long even though it travels as uint64, so wire values above
     * Long.MAX_VALUE read back negative.
     */
    public long getTimestamp() {
        return timestamp;
    }
    
    public GpsFix setTimestamp(long l) {
        hasTimestamp = true;

        timestamp = l;

        return this;
    }

    public GpsFix clearTimestamp() {
        hasTimestamp = false;

        timestamp = 0;

        return this;
    }
    
    public boolean hasStatus() {
        return hasStatus;
    }
    
    public int getStatus() {
        return status;
    }
    
    public GpsFix setStatus(int i) {
        hasStatus = true;

        status = i;

        return this;
    }

    public GpsFix clearStatus() {
        hasStatus = false;

        status = 0;

        return this;
    }
    
    public boolean hasFlags() {
        return hasFlags;
    }
    
    public int getFlags() {
        return flags;
    }
    
    public GpsFix setFlags(int i) {
        hasFlags = true;

        flags = i;

        return this;
    }

    public GpsFix clearFlags() {
        hasFlags = false;

        flags = 0;

        return this;
    }
    
    public boolean hasProvider() {
        return hasProvider;
    }
    
    public int getProvider() {
        return provider;
    }
    
    public GpsFix setProvider(int i) {
        hasProvider = true;

        provider = i;

        return this;
    }

    public GpsFix clearProvider() {
        hasProvider = false;

        provider = 0;

        return this;
    }
    
    public boolean hasType() {
        return hasType;
    }
    
    public int getType() {
        return type;
    }

    public GpsFix setType(int i) {
        hasType = true;

        type = i;

        return this;
    }

    public GpsFix clearType() {
        hasType = false;

        type = 0;

        return this;
    }
    
    public boolean hasSource() {
        return hasSource;
    }
    
    public int getSource() {
        return source;
    }
    
    public GpsFix setSource(int i) {
        hasSource = true;

        source = i;

        return this;
    }

    public GpsFix clearSource() {
        hasSource = false;

        source = 0;

        return this;
    }
    
    public boolean hasConfidence() {
        return hasConfidence;
    }
    
    public int getConfidence() {
        return confidence;
    }
    
    /**
     * Confidence is one of the five fields isInitialized requires, so setting it, even to 0,
     * counts toward completeness.
     */
    public GpsFix setConfidence(int i) {
        hasConfidence = true;

        confidence = i;

        return this;
    }

    public GpsFix clearConfidence() {
        hasConfidence = false;

        confidence = 0;

        return this;
    }
    
    public boolean hasRssi() {
        return hasRssi;
    }
    
    public int getRssi() {
        return rssi;
    }
    
    public GpsFix setRssi(int i) {
        hasRssi = true;

        rssi = i;

        return this;
    }
    
    public GpsFix clearRssi() {
        hasRssi = false;

        rssi = 0;

        return this;
    }
    
    public boolean hasMode() {
        return hasMode;
    }
    
    public int getMode() {
        return mode;
    }
    
    public GpsFix setMode(int i) {
        hasMode = true;

        mode = i;

        return this;
    }

    public GpsFix clearMode() {
        hasMode = false;

        mode = 0;

        return this;
    }
    
    /**
     * Computes the size first only while cachedSize is negative, that is the -1 left by
     * construction or clear. Setters do not touch cachedSize, so call getSerializedSize after
     * changing fields to refresh it.
     */
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Uses the same guards as writeTo, so the two must change together. Example: latitude,
     * longitude, timestamp 1000000, status 1 and confidence 80 give 9 + 9 + (1 + 3) + (1 + 1) + (1
     * + 1) = 26 bytes.
     */
    public int getSerializedSize() {
        int size = 0;

        if (hasLatitude()) {
            size += CodedOutputStreamMicro.computeDoubleSize(LATITUDE_FIELD_NUMBER, getLatitude());
        }
        if (hasLongitude()) {
            size += CodedOutputStreamMicro.computeDoubleSize(LONGITUDE_FIELD_NUMBER,
                    getLongitude());
        }
        if (hasAltitude()) {
            size += CodedOutputStreamMicro.computeDoubleSize(ALTITUDE_FIELD_NUMBER, getAltitude());
        }
        if (hasSpeed()) {
            size += CodedOutputStreamMicro.computeDoubleSize(SPEED_FIELD_NUMBER, getSpeed());
        }
        if (hasTimestamp()) {
            size += CodedOutputStreamMicro.computeUInt64Size(TIMESTAMP_FIELD_NUMBER,
                    getTimestamp());
        }
        if (hasStatus()) {
            size += CodedOutputStreamMicro.computeUInt32Size(STATUS_FIELD_NUMBER, getStatus());
        }
        if (hasFlags()) {
            size += CodedOutputStreamMicro.computeUInt32Size(FLAGS_FIELD_NUMBER, getFlags());
        }
        if (hasProvider()) {
            size += CodedOutputStreamMicro.computeUInt32Size(PROVIDER_FIELD_NUMBER, getProvider());
        }
        if (hasType()) {
            size += CodedOutputStreamMicro.computeUInt32Size(TYPE_FIELD_NUMBER, getType());
        }
        if (hasSource()) {
            size += CodedOutputStreamMicro.computeUInt32Size(SOURCE_FIELD_NUMBER, getSource());
        }
        if (hasConfidence()) {
            size += CodedOutputStreamMicro.computeUInt32Size(CONFIDENCE_FIELD_NUMBER,
                    getConfidence());
        }
        if (hasRssi()) {
            size += CodedOutputStreamMicro.computeInt32Size(RSSI_FIELD_NUMBER, getRssi());
        }
        if (hasMode()) {
            size += CodedOutputStreamMicro.computeInt32Size(MODE_FIELD_NUMBER, getMode());
        }

        // Storing the total here is what lets getCachedSize skip the recount.
        cachedSize = size;
        return size;
    }

    /**
     * Clears all thirteen fields through their clear methods, then sets cachedSize to -1 so the
     * next getCachedSize recomputes. Returns this, so one instance can be reused across parses.
     */
    public final GpsFix clear() {
        clearLatitude();
        clearLongitude();
        clearAltitude();
        clearSpeed();
        clearTimestamp();
        clearStatus();
        clearFlags();
        clearProvider();
        clearType();
        clearSource();
        clearConfidence();
        clearRssi();
        clearMode();

        cachedSize = -1;
        return this;
    }

    /**
     * The fields are public: assigning a value directly without raising its has-flag leaves it out
     * of writeTo, getSerializedSize and isInitialized.
     */
    public boolean hasLatitude;
    public double latitude = 0;
    public boolean hasLongitude;
    public double longitude = 0;
    public boolean hasAltitude;
    public double altitude = 0;
    public boolean hasSpeed;
    public double speed = 0;
    public boolean hasTimestamp;
    public long timestamp = 0;
    public boolean hasStatus;
    public int status = 0;
    public boolean hasFlags;
    public int flags = 0;
    public boolean hasProvider;
    public int provider = 0;
    public boolean hasType;
    public int type = 0;
    public boolean hasSource;
    public int source = 0;
    public boolean hasConfidence;
    public int confidence = 0;
    public boolean hasRssi;
    public int rssi = 0;
    public boolean hasMode;
    public int mode = 0;
    /**
     * -1 marks the size as not yet computed; any non-negative value is a total from
     * getSerializedSize.
     */
    public int cachedSize = -1;
}
