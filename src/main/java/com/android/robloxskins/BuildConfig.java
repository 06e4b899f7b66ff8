package com.android.robloxskins;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.roblox.skin.paint.shirt.tshirt";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "http://skins-api.example:8080/";

  public static final String POLICY_URL = "https://studio.example/privacy.html";

  public static final String TERM_URL = "https://studio.example/terms.html";

  public static final int VERSION_CODE = 10;

  public static final String VERSION_NAME = "1.9";
}
