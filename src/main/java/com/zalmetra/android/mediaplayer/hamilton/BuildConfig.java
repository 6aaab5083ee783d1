package com.zalmetra.android.mediaplayer.hamilton;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
