/*
 * Opens the log database file at schema version 1 with the default cursor factory; on first
 * creation LogTable creates its table there, and upgrades change nothing.
 */
package app.logdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

public class LogDatabaseHelper extends SQLiteOpenHelper {

    public LogDatabaseHelper(@Nullable Context context) {
        super(context, "npth_log.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        com.apm.insight.db.LogTable store = new com.apm.insight.db.LogTable();
        store.createTable(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
