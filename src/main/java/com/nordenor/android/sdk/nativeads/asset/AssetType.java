package com.nordenor.android.sdk.nativeads.asset;

/** The text assets a network's ad gives. */
public enum AssetType {
    TITLE_TEXT,
    SUBTITLE_TEXT,
    DESCRIPTION_TEXT,
    CALL_TO_ACTION_TEXT
}
