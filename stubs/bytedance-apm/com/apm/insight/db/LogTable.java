// Stand-in for ByteDance APM Insight / AppLog (com.apm.insight, com.bytedance), which no registry serves; no APM service runs here.
package com.apm.insight.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The table of crash logs already handled (npth_log: the log's path and when it was put in). */
public final class LogTable {
    static final String TABLE = "npth_log";

    public void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (path TEXT, insert_time INTEGER)");
    }

    /** Records a log by its string form (its path). */
    public void insert(SQLiteDatabase db, Object log) {
        if (db == null || log == null) return;
        ContentValues values = new ContentValues();
        values.put("path", String.valueOf(log));
        values.put("insert_time", System.currentTimeMillis());
        db.insert(TABLE, null, values);
    }

    public boolean contains(SQLiteDatabase db, String path) {
        if (db == null) return false;
        try (Cursor c = db.query(TABLE, new String[]{"path"}, "path = ?", new String[]{path}, null, null, null)) {
            return c.getCount() > 0;
        }
    }
}
