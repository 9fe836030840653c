package device.identity;

import android.util.Base64;

import util.ByteEncoder;
import util.StringCodec;

public class HashEncoder {
    public String hashBytes(byte[] data) {
        // The hash is taken over the encoded text, not the raw bytes.
        return StringCodec.hash(ByteEncoder.encodeToString(data, Base64.NO_WRAP));
    }

    public String hashString(String input) {
        return StringCodec.hash(input);
    }

    public String encodeString(String input) {
        return StringCodec.encode(input);
    }
}
