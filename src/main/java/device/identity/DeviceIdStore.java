package device.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * One store for the application: reads the Android ID and keeps this installation's raw id.
 */
public class DeviceIdStore {

    public static final String PREFS_NAME = "device_identity";
    public static final String KEY_RAW_ID = "raw_id";

    private static DeviceIdStore instance;

    private final Context context;

    private DeviceIdStore(Context context) {
        this.context = context;
    }

    public static synchronized DeviceIdStore getInstance(Context context) {
        // Only the application context is kept, because the instance lives in a static field
        // beyond any one Activity.
        Context app = context.getApplicationContext();
        // A different application context replaces the instance rather than reusing one bound to
        // the old context.
        if (instance == null || instance.context != app) {
            instance = new DeviceIdStore(app);
        }
        return instance;
    }

    /**
     * Null when the Android ID is unset.
     */
    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * This installation's id, a random UUID made and kept on first use, so later calls and later
     * runs give the same id.
     */
    public synchronized String getRawId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String rawId = prefs.getString(KEY_RAW_ID, null);
        // Only a missing value is replaced. An empty stored string is returned as it is.
        if (rawId == null) {
            rawId = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the value for the next call.
            prefs.edit().putString(KEY_RAW_ID, rawId).apply();
        }
        return rawId;
    }
}
