package com.torsaro.weibao;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torsaro.wxb.an.nb";
  public static final String BUILD_TYPE = "release";
  public static final boolean MOCK = false;
  public static final String VERSION_NAME = "v3.1.6";
  public static final int VERSION_CODE = 23042301;
}
