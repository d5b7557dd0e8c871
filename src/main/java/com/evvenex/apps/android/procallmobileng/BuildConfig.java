package com.evvenex.apps.android.procallmobileng;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final Long BUILD_TIME = 1632915865890L;
    public static final String APPLICATION_ID = "com.evvenex.apps.android.procallmobileng";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "estosVer7x";
    public static final String FLAVOR_product = "estos";
    public static final String FLAVOR_serverversion = "ver7x";
    public static final int VERSION_CODE = 21092903;
    public static final String VERSION_NAME = "7.2.31 (21092903)";
}
