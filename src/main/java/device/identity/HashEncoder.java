package device.identity;

import util.ByteEncoder;
import util.StringCodec;

public class HashEncoder {
    public String hashBytes(byte[] data) {
        // The value 2 is a flag passed to ByteEncoder. The hash is taken over the encoded text,
        // not the raw bytes.
        return StringCodec.hash(ByteEncoder.encodeToString(data, 2));
    }

    public String hashString(String input) {
        return StringCodec.hash(input);
    }

    public String encodeString(String input) {
        return StringCodec.encode(input);
    }
}
