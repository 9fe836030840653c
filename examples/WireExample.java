/*
 * Builds one message tree through chained setters, round-trips it through toByteArray and
 * RecordMessage.parseFrom, and prints only the decoded copy, so every printed value shows what
 * survived the wire. main does all the work, and fix builds each repeated entry for it.
 */
import app.wire.GpsFix;
import app.wire.PlaceInfo;
import app.wire.RecordMessage;

import com.google.protobuf.micro.ByteStringMicro;

/**
 * Encodes a RecordMessage with a PlaceInfo and two GpsFix entries, parses the bytes back and
 * prints what was decoded.
 */
public class WireExample {
    public static void main(String[] args) throws Exception {
        PlaceInfo place = new PlaceInfo()
                .setLabel("Harbour office")
                .setDetail("Pier 4, second floor")
                .setLatitude(53.5461)
                .setLongitude(9.9661)
                .setTimestamp(1765500000000L)
                .setStatus(1)
                .setConfidence(90);
        // addEntry runs twice and addKeyword once, so the decoded message should report two
        // entries and one keyword; count is set here by hand to 2.
        RecordMessage message = new RecordMessage()
                .setId(42)
                .setName("morning walk")
                .setPayload(ByteStringMicro.copyFrom(new byte[] {1, 2, 3}))
                .setSubMessage(place)
                .setCount(2)
                .setLabel("walk")
                .addEntry(fix(53.5450, 9.9650, 1765500000000L))
                .addEntry(fix(53.5472, 9.9683, 1765500060000L))
                .addKeyword("harbour");

        // toByteArray sizes the whole tree first and then writes into an array of exactly that
        // length, so bytes.length is the encoded size.
        byte[] bytes = message.toByteArray();
        RecordMessage decoded = RecordMessage.parseFrom(bytes);

        System.out.println("encoded bytes: " + bytes.length);
        // getPayload().size() counts the three payload bytes set above.
        System.out.println("id=" + decoded.getId() + " name=" + decoded.getName()
                + " label=" + decoded.getLabel() + " count=" + decoded.getCount()
                + " payload bytes=" + decoded.getPayload().size());
        PlaceInfo decodedPlace = decoded.getSubMessage();
        System.out.println("place: " + decodedPlace.getLabel() + " (" + decodedPlace.getDetail()
                + ") at " + decodedPlace.getLatitude() + ", " + decodedPlace.getLongitude());
        System.out.println("entries: " + decoded.getEntryCount());
        for (GpsFix entry : decoded.getEntryList()) {
            System.out.println("  fix " + entry.getLatitude() + ", " + entry.getLongitude()
                    + " at " + entry.getTimestamp());
        }
        System.out.println("keywords: " + decoded.getKeywordList());
        // WireFormatTest shows that this also checks nested parts: RecordMessage is false while
        // its place lacks detail or any entry lacks confidence.
        System.out.println("isInitialized: " + decoded.isInitialized());
    }

    /**
     * Every fix gets status 1 and confidence 80, so only position and time differ between the
     * entries.
     */
    private static GpsFix fix(double latitude, double longitude, long timestamp) {
        return new GpsFix()
                .setLatitude(latitude)
                .setLongitude(longitude)
                .setTimestamp(timestamp)
                .setStatus(1)
                .setConfidence(80);
    }
}
