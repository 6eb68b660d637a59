package com.jalnenex.ringtoneanimals;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
