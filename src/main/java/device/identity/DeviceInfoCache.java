/*
 * Builds a DeviceInfo from the stored raw id and device utilities, stamps it with an Adler-32
 * checksum of its fields, and keeps it in a static field. buildInfo serializes on lock, getInfo on
 * the class monitor.
 */
package device.identity;

import android.content.Context;

import java.util.zip.Adler32;

import util.DeviceUtil;
import util.StringUtil;

public class DeviceInfoCache {

    public static DeviceInfo cachedInfo;

    public static final Object lock = new Object();

    public static long computeChecksum(DeviceInfo info) {
        if (info != null) {
            // Fields are joined with no separator, and a null field becomes the text null in the
            // input.
            String data = String.format(
                    "%s%s%s%s%s",
                    info.getDeviceId(),
                    info.getSecondaryId(),
                    info.getTimestamp(),
                    info.getPlatform(),
                    info.getRawId()
            );
            if (!StringUtil.isEmpty(data)) {
                Adler32 adler = new Adler32();
                adler.update(data.getBytes());
                return adler.getValue();
            }
        }
        return 0;
    }

    public static DeviceInfo buildInfo(Context context) {
        if (context != null) {
            synchronized (lock) {
                String raw = DeviceIdStore.getInstance(context).getRawId();
                if (!StringUtil.isEmpty(raw)) {
                    // Only one trailing newline is removed.
                    if (raw.endsWith("\n")) {
                        raw = raw.substring(0, raw.length() - 1);
                    }
                    DeviceInfo info = new DeviceInfo();
                    long now = System.currentTimeMillis();
                    String id = DeviceUtil.getIdentifier(context);
                    info.setDeviceId(id);
                    // Device id and secondary id receive the same value.
                    info.setSecondaryId(id);
                    info.setTimestamp(now);
                    info.setPlatform(DeviceUtil.getPlatform(context));
                    info.setRawId(raw);
                    // Set last because computeChecksum reads the fields filled in above.
                    info.setChecksum(computeChecksum(info));
                    return info;
                }
            }
        }
        return null;
    }

    public static synchronized DeviceInfo getInfo(Context context) {
        // A null build result is not cached, so a later call tries again.
        if (cachedInfo != null) return cachedInfo;
        if (context != null) {
            cachedInfo = buildInfo(context);
            return cachedInfo;
        }
        return null;
    }
}
