/*
 * Supplies two byte-array keys, each computed from KeyMaterial values by modular exponentiation
 * over one shared modulus and kept in a public static field after the first computation.
 */
package crypto.keys;

import java.math.BigInteger;

public class KeyHolder {

    public static byte[] cachedKeyA;
    public static byte[] cachedKeyB;

    // Each key is derived lazily as base^exponent mod modulus and then cached.
    public static byte[] getKeyA() {
        if (cachedKeyA != null) {
            return cachedKeyA;
        }

        BigInteger base = new BigInteger(KeyMaterial.baseA);
        BigInteger exponent = new BigInteger(KeyMaterial.exponentA);
        BigInteger modulo = new BigInteger(KeyMaterial.modulus);

        // toByteArray yields big-endian two's-complement bytes, so the length varies with the
        // leading bit; callers receive the cached array itself.
        cachedKeyA = base.modPow(exponent, modulo).toByteArray();
        return cachedKeyA;
    }

    public static byte[] getKeyB() {
        if (cachedKeyB != null) {
            return cachedKeyB;
        }

        BigInteger base = new BigInteger(KeyMaterial.baseB);
        BigInteger exponent = new BigInteger(KeyMaterial.exponentB);
        BigInteger modulo = new BigInteger(KeyMaterial.modulus);

        cachedKeyB = base.modPow(exponent, modulo).toByteArray();
        return cachedKeyB;
    }
}
