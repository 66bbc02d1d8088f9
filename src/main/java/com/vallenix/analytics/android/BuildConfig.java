package com.vallenix.analytics.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.vallenix.analytics.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "user";
  public static final int VERSION_CODE = 240010020;
  public static final String VERSION_NAME = "1.0.20";

  public static final String API_TRACK_URL = "https://track.service.example/";
  public static final boolean HOST = false;
}
