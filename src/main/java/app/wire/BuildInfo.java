/*
 * Compile-time constants: a protocol package name, a debug flag set off, and the build type.
 */
package app.wire;

public final class BuildInfo {
	public static final String PROTOCOL_PACKAGE = "com.baidu.location.pb";

	public static final boolean IS_DEBUG = false;

	public static final String BUILD_TYPE = "release";
}
