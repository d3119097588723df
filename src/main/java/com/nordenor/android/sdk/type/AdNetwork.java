package com.nordenor.android.sdk.type;

/** The networks this SDK mediates. */
public enum AdNetwork {
    FACEBOOK
}
