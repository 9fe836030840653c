/*
 * Passes a string to StringCodec.encode and returns its result.
 */
package device.identity;

import util.StringCodec;

public class StringEncoder {
    public String encodeString(String input) {
        return StringCodec.encode(input);
    }
}
