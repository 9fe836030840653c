/*
 * Covers every listed message by reflection instead of code for each class: filled builds and
 * populates an instance, parse finds its static byte[] parser, and assertSameFields walks the
 * original's public getters against the decoded copy, going down into nested messages and lists.
 * The counter field is shared by all of these calls within one test, so values stay distinct
 * across nested messages too.
 */
package app.wire;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.MessageMicro;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

import org.junit.Test;

/**
 * Every message class: encoded once empty, so a size is cached, then each field set (repeated
 * fields twice, nested messages filled the same way), encoded again, parsed back through the
 * class's own static byte[] parser, and compared getter by getter.
 */
public class WireRoundTripTest {

    /**
     * A class missing here is exercised only where a listed class nests it.
     */
    private static final Class<?>[] MESSAGES = {
        Attachment.class, Bounds.class, Catalog.class, Catalog.Entry.class, Chunk.class,
        Coordinates.class, Envelope.class, EnvelopeList.class, Frame.class, FrameStats.class,
        GpsFix.class, KeyedBlob.class, Manifest.class, NumberedPayload.class, Packet.class,
        PacketHeader.class, PacketList.class, PlaceInfo.class, Property.class, RadioInfo.class,
        Range.class, Record.class, RecordMessage.class, SignalConfig.class, SignedIntPair.class,
        SyncRecord.class,
    };

    /**
     * JUnit makes a new instance for each test method, so numbering starts again at 1 in each run.
     */
    private int counter;

    @Test
    public void everyMessageRoundTripsWithAllFieldsSet() throws Exception {
        for (Class<?> type : MESSAGES) {
            MessageMicro original = filled(type);
            MessageMicro decoded = parse(type, original.toByteArray());
            assertSameFields(type.getSimpleName(), original, decoded);
        }
    }

    private MessageMicro filled(Class<?> type) throws Exception {
        MessageMicro message = (MessageMicro) type.getConstructor().newInstance();
        // value fills nested messages the same way, so if encoding reused the stale size instead
        // of recomputing it, the lengths written would be wrong and the round trip would fail.
        message.toByteArray();
        for (Method method : type.getMethods()) {
            boolean setter = method.getName().startsWith("set");
            boolean adder = method.getName().startsWith("add");
            // Calls every public one-argument set* or add* method, in getMethods order, which Java
            // leaves unspecified; adders run twice, so each repeated field ends with exactly two
            // elements.
            if ((setter || adder) && method.getParameterCount() == 1) {
                for (int i = 0; i < (adder ? 2 : 1); i++) {
                    method.invoke(message, value(method.getParameterTypes()[0]));
                }
            }
        }
        return message;
    }

    /** A value not used by any other field, negative every other time. */
    private Object value(Class<?> type) throws Exception {
        // ++counter happens before % 2: counter 1 gives -1, 2 gives 2 and 3 gives -3, so signs
        // alternate and no value repeats.
        int n = ++counter % 2 == 0 ? counter : -counter;
        if (type == int.class) {
            return n;
        } else if (type == long.class) {
            // Goes past the int range, for example -1 gives -10000000019, so a long cut to 32 bits
            // would not survive the round trip.
            return n * 10_000_000_019L;
        } else if (type == double.class) {
            // 0.25 is exact in binary, so the decoded double can be compared exactly.
            return n + 0.25;
        } else if (type == boolean.class) {
            // true differs from the default false, so a dropped bool field is caught.
            return true;
        } else if (type == String.class) {
            // The é makes the text non-ASCII, so string fields must survive UTF-8 encoding and
            // decoding.
            return "text " + n + " \u00e9";
        } else if (type == ByteStringMicro.class) {
            // The 0 and 0xff bytes check that the bytes pass through unchanged.
            return ByteStringMicro.copyFrom(new byte[] {(byte) n, 0, (byte) 0xff});
        }
        // Any other parameter type is taken as a message class and filled recursively from the
        // same counter.
        return filled(type);
    }

    /**
     * Parser names differ between classes (WireFormatTest uses parseFrom, fromBytes and
     * parseFromBytes), so the first public static method in getMethods order that takes one byte[]
     * is used.
     */
    private static MessageMicro parse(Class<?> type, byte[] bytes) throws Exception {
        for (Method method : type.getMethods()) {
            if (Modifier.isStatic(method.getModifiers())
                    && method.getParameterCount() == 1
                    && method.getParameterTypes()[0] == byte[].class) {
                return (MessageMicro) method.invoke(null, (Object) bytes);
            }
        }
        throw new AssertionError("no byte[] parser in " + type);
    }

    private static void assertSameFields(String where, Object expected, Object actual)
            throws Exception {
        for (Method method : expected.getClass().getMethods()) {
            String name = method.getName();
            if (method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            // Every field was set, so each has* method must be true, and only the decoded copy is
            // checked.
            if (name.startsWith("has") && method.getReturnType() == boolean.class) {
                assertTrue(where + "." + name, (Boolean) method.invoke(actual));
            } else if (name.startsWith("get") && !name.equals("getClass")
                    && !name.endsWith("Size")) {
                assertSameValue(where + "." + name, method.invoke(expected), method.invoke(actual));
            }
        }
    }

    private static void assertSameValue(String where, Object expected, Object actual)
            throws Exception {
        if (expected instanceof ByteStringMicro) {
            assertArrayEquals(where, ((ByteStringMicro) expected).toByteArray(),
                    ((ByteStringMicro) actual).toByteArray());
        } else if (expected instanceof MessageMicro) {
            assertSameFields(where, expected, actual);
        } else if (expected instanceof List) {
            List<?> expectedList = (List<?>) expected;
            List<?> actualList = (List<?>) actual;
            // Fixed at 2 because filled calls every adder twice; the loop then walks the original
            // list.
            assertEquals(where + " size", 2, actualList.size());
            for (int i = 0; i < expectedList.size(); i++) {
                assertSameValue(where + "[" + i + "]", expectedList.get(i), actualList.get(i));
            }
        } else {
            assertEquals(where, expected, actual);
        }
    }
}
