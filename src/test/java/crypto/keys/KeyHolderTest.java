package crypto.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.HexFormat;

import org.junit.Test;

public class KeyHolderTest {

    @Test
    public void keysAreDerivedOnceFromTheKeyMaterial() {
        // Clears the cached keys so this test runs the derivation itself rather than reusing keys
        // left by another test.
        KeyHolder.cachedKeyA = null;
        KeyHolder.cachedKeyB = null;
        // base^exponent mod modulus, worked out with python3's pow, as Java's two's-complement
        // bytes (A has its high bit set, so a zero byte leads)
        byte[] keyA = HexFormat.of().parseHex("00933604fa053f8c8f0f97ac58b55915c6b925cf38");
        byte[] keyB = HexFormat.of().parseHex("5d80ad2a97784520818f57b9c05456dd87d1a5a3");

        assertArrayEquals(keyA, KeyHolder.getKeyA());
        assertArrayEquals(keyB, KeyHolder.getKeyB());
        assertFalse(Arrays.equals(KeyHolder.getKeyA(), KeyHolder.getKeyB()));
        // The same array comes back on each call: keys are derived once and the cached array is
        // returned, so callers share it.
        assertSame(KeyHolder.getKeyA(), KeyHolder.getKeyA());
        assertSame(KeyHolder.getKeyB(), KeyHolder.getKeyB());
    }
}
