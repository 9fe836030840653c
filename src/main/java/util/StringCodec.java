package util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringCodec {
    /**
     * Lowercase hex MD5 of the text's UTF-8 bytes, always 32 characters.
     */
    public static String hash(String input) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // A null input throws NullPointerException here.
            byte[] digest = md5.digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros and prints negative bytes unsigned, so -1 gives "ff",
                // never "ffffffff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform ships MD5.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Base64 of the text's UTF-8 bytes, without line breaks.
     */
    public static String encode(String input) {
        return ByteEncoder.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
