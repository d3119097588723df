/*
 * Turns a p record into one row of i's report table. a() keeps a single writer bound to the first
 * helper it is given, and the insert method copies each field of the record into its column by
 * name.
 */
package com.mintegral.msdk.base.b;

import android.content.ContentValues;

import com.mintegral.msdk.base.entity.p;

/** Stores report records in the SDK's database. */
public final class v {
    private static v instance;
    private final i db;

    private v(i db) {
        this.db = db;
    }

    public static synchronized v a(i db) {
        if (instance == null) {
            // Later calls return this first instance, even when they pass another helper.
            instance = new v(db);
        }
        return instance;
    }

    public final long a(p record) {
        ContentValues values = new ContentValues();
        values.put("report_key", record.key);
        values.put("event", record.event);
        values.put("template", record.template);
        values.put("layout", record.layout);
        values.put("unit_id", record.unitId);
        values.put("campaign_id", record.campaignId);
        values.put("network_type", record.networkType);
        values.put("network_str", record.networkTypeName);
        // insert returns the new row id, or -1 when SQLite fails to add the row.
        return db.getWritableDatabase().insert(i.REPORT, null, values);
    }
}
