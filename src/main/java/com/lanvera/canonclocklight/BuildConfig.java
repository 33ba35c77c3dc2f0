package com.lanvera.canonclocklight;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
