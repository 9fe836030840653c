package crypto.keys;

/**
 * The numbers KeyHolder derives its two keys from: each key is base^exponent mod modulus, with a
 * shared prime modulus of 160 bits.
 */
public class KeyMaterial {
    /**
     * These are decimal strings. KeyHolderTest pins the two keys derived from these values, so
     * changing any of them fails it.
     */
    public static final String modulus = "1178068595794122145286146920616744928330439740069";

    public static final String baseA = "1366441615821203171892915479469139312179123591";
    public static final String exponentA = "966487385864734641748685544885290895972397438";

    public static final String baseB = "300561583065434567726039001543199383199069593";
    public static final String exponentB = "426090365375531491400207951406631249362965718";
}
