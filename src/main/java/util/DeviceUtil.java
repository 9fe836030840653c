package util;

import android.content.Context;
import android.os.Build;

import device.identity.DeviceIdStore;

public class DeviceUtil {
    /**
     * The device id: the MD5 hex of this installation's raw id.
     */
    public static String getIdentifier(Context context) {
        // Stays the same across runs as long as the stored raw id does.
        return StringCodec.hash(DeviceIdStore.getInstance(context).getRawId());
    }

    public static String getPlatform(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }
}
