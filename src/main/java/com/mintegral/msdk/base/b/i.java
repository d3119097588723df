/*
 * Opens the msdk.db SQLite file at schema version 1 through one shared helper, whose onCreate
 * builds the report table the first time the file is opened. The v writer inserts into that table
 * using the column names created here.
 */
package com.mintegral.msdk.base.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The SDK's database. */
public final class i extends SQLiteOpenHelper {
    static final String REPORT = "report";
    /**
     * Built by the first a() call and reused afterwards, so every caller gets the same helper.
     */
    private static i instance;

    private i(Context context) {
        super(context, "msdk.db", null, 1);
    }

    /**
     * Synchronized, so two threads can't both see null and build two helpers.
     */
    public static synchronized i a(Context context) {
        if (instance == null) {
            // Keeping the application context rather than the caller's means a process-long helper
            // does not hold an Activity alive.
            instance = new i(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + REPORT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, report_key TEXT, event TEXT,"
                + " template TEXT, layout TEXT, unit_id TEXT, campaign_id TEXT, network_type INTEGER, network_str TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
