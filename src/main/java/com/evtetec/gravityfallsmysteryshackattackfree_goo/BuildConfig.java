package com.evtetec.gravityfallsmysteryshackattackfree_goo;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
