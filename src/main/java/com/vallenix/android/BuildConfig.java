package com.vallenix.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.vallenix.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "user";
  public static final int VERSION_CODE = 240010020;
  public static final String VERSION_NAME = "1.0.20";

  public static final String API_AUTH_URL = "https://auth.service.example/";
  public static final String API_APP_URL = "https://app.service.example/";
  public static final String API_UPLOAD_URL = "https://i.media.example/";
  public static final String API_GOOGLE_MAPS = "https://maps.googleapis.com/";
  public static final boolean HOST = false;
}
