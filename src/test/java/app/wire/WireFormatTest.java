/*
 * Checks the app.wire classes against byte arrays written out by hand, so a change to a field
 * number, wire type or varint form fails here even if encoding and parsing still agree with each
 * other. It also covers the skipping of unknown fields, the rejection of malformed input through
 * InvalidProtocolBufferMicroException, and isInitialized on required fields, including fields
 * inside nested and repeated messages.
 */
package app.wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;

import java.util.Arrays;

import org.junit.Test;

public class WireFormatTest {

    /**
     * Takes ints so that bytes above 0x7f need no casts; each value is narrowed to its low eight
     * bits, so 0xff becomes -1.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void encodingMatchesHandWrittenBytes() throws Exception {
        // int32 -1 is sign-extended to a ten-byte varint
        byte[] range = bytes(0x08, 0x01, 0x10, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff, 0xff,
                0x01);
        // start=1 is tag 0x08 then 0x01; end is tag 0x10 (field 2, varint), and its nine 0xff
        // bytes plus the final 0x01 carry 64 bits, seven at a time.
        assertArrayEquals(range, new Range().setStart(1).setEnd(-1).toByteArray());
        assertEquals(-1, Range.parseFrom(range).getEnd());

        // sint32 -2 zigzags to 3
        byte[] pair = bytes(0x08, 0x05, 0x10, 0x03);
        // Tag 0x10 is field 2, varint; (-2 << 1) ^ (-2 >> 31) = -4 ^ -1 = 3, so the value takes
        // one byte instead of ten.
        assertArrayEquals(pair, new SignedIntPair().setValue(5).setDelta(-2).toByteArray());
        assertEquals(-2, SignedIntPair.parseFrom(pair).getDelta());

        // field 17 takes a two-byte tag
        byte[] keyword = bytes(0x8a, 0x01, 0x02, 'a', 'b');
        // (17 << 3) | 2 = 138 needs two varint bytes: 0x8a holds the low seven bits with the
        // continuation bit set, and 0x01 holds the rest.
        assertArrayEquals(keyword, new RecordMessage().addKeyword("ab").toByteArray());
        assertEquals("ab", RecordMessage.parseFrom(keyword).getKeyword(0));

        // a nested message is its tag, its length, then its body
        byte[] envelope = bytes(0x0a, 0x04, 0x08, 0x07, 0x30, 0x02);
        // 0x0a is field 1, length-delimited, with a 4-byte body; inside it 0x08 0x07 sets index 7,
        // and 0x30 is field 6 as a varint, so Chunk's length is field 6.
        assertArrayEquals(envelope,
                new Envelope().setChunk(new Chunk().setIndex(7).setLength(2)).toByteArray());
        assertEquals(2, Envelope.parseFrom(envelope).getChunk().getLength());
    }

    @Test
    public void parsingSkipsUnknownFieldsAndKeepsKnownOnes() throws Exception {
        // Fields 3 to 7 take every wire type, including a group whose inner field goes with it;
        // end comes last, so the test also proves that parsing carries on after all of them.
        byte[] data = bytes(
                0x08, 0x03,                                      // start = 3
                0x18, 0x96, 0x01,                                // field 3, varint
                0x22, 0x02, 0xaa, 0xbb,                          // field 4, length-delimited
                0x2d, 0x01, 0x02, 0x03, 0x04,                    // field 5, fixed32
                0x31, 1, 2, 3, 4, 5, 6, 7, 8,                    // field 6, fixed64
                0x3b, 0x08, 0x09, 0x3c,                          // field 7, a group
                0x10, 0x04);                                     // end = 4
        Range range = Range.parseFrom(data);
        assertEquals(3, range.getStart());
        assertEquals(4, range.getEnd());

        // Field 3 is a 4-byte item holding field 1 = 2 and a field-4 varint 9; the name, field 1
        // with 'n', comes after it, so the fields need not arrive in number order.
        Catalog catalog = Catalog.fromBytes(bytes(0x1a, 0x04, 0x08, 0x02, 0x20, 0x09, 0x0a, 0x01,
                'n'));
        assertEquals(2, catalog.getItem(0).getQuantity());
        assertEquals("n", catalog.getName());
    }

    @Test
    public void malformedInputThrows() throws Exception {
        // one nested field, so every cut falls inside it
        byte[] whole = new RecordMessage().setSubMessage(new PlaceInfo().setLabel("label"))
                .toByteArray();
        // Tries every prefix, from the lone tag byte to one byte short of the body; each must
        // throw rather than give a partial message.
        for (int length = 1; length < whole.length; length++) {
            byte[] truncated = Arrays.copyOf(whole, length);
            assertThrows("cut at " + length, InvalidProtocolBufferMicroException.class,
                    () -> RecordMessage.parseFrom(truncated));
        }
        // a nested length that runs past the end, a stray end-group tag, wire type 7
        assertThrows(InvalidProtocolBufferMicroException.class,
                () -> Frame.parseFrom(bytes(0x12, 0x05, 0x08, 0x01)));
        // 0x0c is field 1 with wire type 4, which ends a group, but no group is open.
        assertThrows(InvalidProtocolBufferMicroException.class,
                () -> Bounds.parseFrom(bytes(0x08, 0x01, 0x0c)));
        // 0x0f is field 1 with wire type 7, which the wire format does not define.
        assertThrows(InvalidProtocolBufferMicroException.class,
                () -> GpsFix.parseFromBytes(bytes(0x0f, 0x00)));
    }

    @Test
    public void recordMessageNeedsItsOwnAndItsPartsRequiredFields() {
        RecordMessage message = new RecordMessage();
        assertFalse(message.isInitialized());
        message.setId(1).setName("n").setPayload(ByteStringMicro.EMPTY).setCount(0);
        assertFalse("no sub-message or label", message.isInitialized());
        PlaceInfo place = new PlaceInfo().setLabel("l").setTimestamp(1).setStatus(1)
                .setConfidence(1);
        message.setSubMessage(place).setLabel("l");
        // Label, timestamp, status and confidence are set on the place, so the missing detail
        // alone keeps the outer message false.
        assertFalse("place lacks detail", message.isInitialized());
        place.setDetail("d");
        assertTrue(message.isInitialized());

        GpsFix fix = new GpsFix().setLatitude(1).setLongitude(2).setTimestamp(3).setStatus(4);
        message.addEntry(fix);
        // One incomplete fix among the repeated entries is enough to fail the whole message.
        assertFalse("fix lacks confidence", message.isInitialized());
        fix.setConfidence(5);
        assertTrue(message.isInitialized());
    }

    @Test
    public void packetListNeedsEachHeaderComplete() {
        PacketHeader header = new PacketHeader().setFirst(1).setSecond(2).setThird(3).setFourth(4)
                .setFifth(5);
        PacketList list = new PacketList().addItem(header);
        // The five numbered fields are set but bytesA is not, and the list reports false because
        // of its one item.
        assertFalse(list.isInitialized());
        header.setBytesA(ByteStringMicro.copyFrom(new byte[] {1}));
        assertTrue(list.isInitialized());
    }
}
