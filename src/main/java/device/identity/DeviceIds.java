/*
 * Returns device and Android identifiers, putting one fixed placeholder string in place of a
 * missing or empty value; the deprecated legacy methods forward unchanged.
 */
package device.identity;

import android.content.Context;

import util.StringUtil;

public class DeviceIds {
    public static String getDeviceId(Context context) {
        // getInfo returns null when no context is given or no raw id is stored, hence the null
        // check.
        DeviceInfo info = DeviceInfoCache.getInfo (context);
        return info != null && !StringUtil.isEmpty(info.getDeviceId ()) ? info.getDeviceId () : "ffffffffffffffffffffffff";
    }

    public static String getAndroidId(Context context) {
        String androidId = DeviceIdStore.getInstance (context).getAndroidId ();
        return androidId == null || StringUtil.isEmpty(androidId) ? "ffffffffffffffffffffffff" : androidId;
    }

    @Deprecated
    public static String getLegacyDeviceId(Context context) {
        return getDeviceId (context);
    }

    @Deprecated
    public static String getLegacyAndroidId(Context context) {
        return getAndroidId (context);
    }
}
