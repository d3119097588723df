/*
 * Holds one immutable report whose eight fields are set once by the constructor. v copies each
 * field into the report table, storing networkType as an INTEGER and the rest as TEXT.
 */
package com.mintegral.msdk.base.entity;

/** A report record, stored by com.mintegral.msdk.base.b.v. */
public final class p {
    public final String key;
    public final String event;
    public final String template;
    public final String layout;
    public final String unitId;
    public final String campaignId;
    public final int networkType;
    public final String networkTypeName;

    /**
     * No argument is checked, and a null string reaches the table as SQL NULL.
     */
    public p(String key, String event, String template, String layout, String unitId, String campaignId,
             int networkType, String networkTypeName) {
        this.key = key;
        this.event = event;
        this.template = template;
        this.layout = layout;
        this.unitId = unitId;
        this.campaignId = campaignId;
        this.networkType = networkType;
        this.networkTypeName = networkTypeName;
    }
}
