package com.solsavel.mds;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
