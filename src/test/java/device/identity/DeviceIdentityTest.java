/*
 * Runs the device-identity code under Robolectric, whose application provides working
 * SharedPreferences and Settings, and checks the ids against the raw id that DeviceIdStore keeps.
 * DeviceInfoCache holds a static cached record, so setUp clears it before each test; otherwise a
 * record built in one test would answer the next. Tests write the stored raw id directly, with
 * commit, to force the empty and trailing-newline cases.
 */
package device.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdentityTest {

    /**
     * Returned by DeviceIds when it has no usable input: a null context, an empty raw id, or no
     * Android ID in settings.
     */
    private static final String FALLBACK = "ffffffffffffffffffffffff";

    private Application app;

    @Before
    public void setUp() {
        DeviceInfoCache.cachedInfo = null;
        app = RuntimeEnvironment.getApplication();
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(DeviceIdStore.PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Written independently of StringCodec.hash, so the expected id is not computed by the code
     * under test.
     */
    private static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        for (byte b : md5.digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void deviceIdIsTheMd5OfTheKeptRawId() throws Exception {
        String id = DeviceIds.getDeviceId(app);
        assertTrue(id, id.matches("[0-9a-f]{32}"));
        assertEquals(id, DeviceIds.getLegacyDeviceId(app));
        // Reads the raw id that getRawId stored on first use; the id must be the MD5 hex of that
        // value.
        String rawId = prefs().getString(DeviceIdStore.KEY_RAW_ID, null);
        assertEquals(md5Hex(rawId), id);

        // a later run builds again from the same kept raw id
        DeviceInfoCache.cachedInfo = null;
        // Passes only because getRawId finds the stored value and makes no new UUID.
        assertEquals(id, DeviceIds.getDeviceId(app));
    }

    @Test
    public void deviceIdFallsBackWithoutInfo() {
        assertEquals(FALLBACK, DeviceIds.getDeviceId(null));
        // getRawId makes a new UUID only on null, so the stored "" comes back as the raw id, and
        // DeviceIds must fall back instead of hashing it.
        prefs().edit().putString(DeviceIdStore.KEY_RAW_ID, "").commit();
        assertEquals(FALLBACK, DeviceIds.getDeviceId(app));
    }

    @Test
    public void androidIdIsReadFromSettingsOrFallsBack() {
        // With no ANDROID_ID in settings, DeviceIdStore.getAndroidId gives null and DeviceIds
        // gives FALLBACK.
        assertEquals(FALLBACK, DeviceIds.getAndroidId(app));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                "9774d56d682e549c");
        assertEquals("9774d56d682e549c", DeviceIds.getAndroidId(app));
        assertEquals("9774d56d682e549c", DeviceIds.getLegacyAndroidId(app));
    }

    @Test
    public void getInfoBuildsTheRecordOnceAndCachesIt() {
        DeviceInfo info = DeviceInfoCache.getInfo(app);
        assertEquals(info.getDeviceId(), info.getSecondaryId());
        // Matches the "Android " + Build.VERSION.RELEASE form of DeviceUtil.getPlatform, so this
        // holds only while Robolectric runs an SDK whose release is 15.
        assertEquals("Android 15", info.getPlatform());
        assertEquals(prefs().getString(DeviceIdStore.KEY_RAW_ID, null), info.getRawId());
        assertEquals(DeviceInfoCache.computeChecksum(info), info.getChecksum());
        // While the cache is set, getInfo returns the same object again.
        assertSame(info, DeviceInfoCache.getInfo(app));
    }

    @Test
    public void checksumCoversTheFields() {
        // A null record gives 0 rather than throwing.
        assertEquals(0, DeviceInfoCache.computeChecksum(null));
        DeviceInfo info = DeviceInfoCache.buildInfo(app);
        long before = DeviceInfoCache.computeChecksum(info);
        // platform is part of the checksum: changing that one field changes the result.
        info.setPlatform("Android 14");
        assertNotEquals(before, DeviceInfoCache.computeChecksum(info));
    }

    @Test
    public void buildInfoDropsOneTrailingNewlineAndRejectsAnEmptyRawId() {
        // Of the two trailing newlines, only one is removed.
        prefs().edit().putString(DeviceIdStore.KEY_RAW_ID, "abc\n\n").commit();
        assertEquals("abc\n", DeviceInfoCache.buildInfo(app).getRawId());
        prefs().edit().putString(DeviceIdStore.KEY_RAW_ID, "").commit();
        // An empty raw id and a null context both make buildInfo return null.
        assertNull(DeviceInfoCache.buildInfo(app));
        assertNull(DeviceInfoCache.buildInfo(null));
    }

    @Test
    public void encodersGiveKnownVectors() {
        HashEncoder hashEncoder = new HashEncoder();
        assertEquals("5d41402abc4b2a76b9719d911017c592", hashEncoder.hashString("hello"));
        // The input is non-ASCII, so this checks that the hash is taken over UTF-8 bytes.
        assertEquals("07117fe4a1ebd544965dc19573183da2", hashEncoder.hashString("caf\u00e9"));
        assertEquals("aGVsbG8=", hashEncoder.encodeString("hello"));
        assertEquals("aGVsbG8=", new StringEncoder().encodeString("hello"));
        // the hash of bytes is taken over their Base64 text
        byte[] data = "hello".getBytes(StandardCharsets.UTF_8);
        assertEquals("0733351879b2fa9bd05c7ca3061529c0", hashEncoder.hashBytes(data));
        assertEquals(hashEncoder.hashString("aGVsbG8="), hashEncoder.hashBytes(data));
        // no line breaks, however long the text
        assertFalse(new StringEncoder().encodeString("x".repeat(200)).contains("\n"));
    }
}
