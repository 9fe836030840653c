package util;

import android.util.Base64;

/**
 * Needs android.util.Base64, so it runs only on a device or under Robolectric.
 */
public class ByteEncoder {
    /**
     * The flags are android.util.Base64's, for example 2 for NO_WRAP.
     */
    public static String encodeToString(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }
}
