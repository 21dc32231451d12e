package org.sellerix.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "org.sellerix.library";
    public static final String BUILD_TYPE = "release";
    public static final int COMPILE_SDK_VERSION = 6;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String BUNDLE_NAME = "org.sellerix.ohostitlebar";
}
