/*
 * A mutable holder with no logic: each field starts at null or 0 and changes only through its
 * setter, and no setter touches another field.
 */
package device.identity;

/**
 * Plain holder of the values DeviceInfoCache builds.
 */
public class DeviceInfo {
    private String deviceId;
    private String secondaryId;
    private long timestamp;
    private String platform;
    private String rawId;
    /**
     * Only stored here, so a later setter call leaves it stale: after setPlatform,
     * DeviceInfoCache.computeChecksum gives a different value until this is set again.
     */
    private long checksum;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }

    public void setSecondaryId(String secondaryId) {
        this.secondaryId = secondaryId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRawId() {
        return rawId;
    }

    public void setRawId(String rawId) {
        this.rawId = rawId;
    }

    public long getChecksum() {
        return checksum;
    }

    public void setChecksum(long checksum) {
        this.checksum = checksum;
    }
}
