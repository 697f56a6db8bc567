/*
 * Lazily created process-wide singleton that opens the log database and passes inserts and lookups
 * to a LogTable. getInstance uses double-checked locking on the volatile field; init, insert and
 * contains are synchronized, so calls through the instance run one at a time. insert and contains
 * open the database from the NpthBus application context if init has not yet run.
 */
package app.logdb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.log.LogEntry;

import com.apm.insight.NpthBus;
import com.apm.insight.db.LogTable;
import com.apm.insight.log.NpthLog;

public class LogDatabaseManager {
    private static volatile LogDatabaseManager instance;
    private SQLiteDatabase database;
    private LogTable store;

    private LogDatabaseManager() {
    }

    public static LogDatabaseManager getInstance() {
        if (instance == null) {
            synchronized (LogDatabaseManager.class) {
                if (instance == null) {
                    instance = new LogDatabaseManager();
                }
            }
        }
        return instance;
    }

    private void ensureInit() {
        if (store == null) {
            init(NpthBus.getApplicationContext());
        }
    }

    public synchronized void init(Context context) {
        try {
            database = new LogDatabaseHelper(context).getWritableDatabase();
        } catch (Throwable e) {
            NpthLog.w(e);
        }
        // store is set even when opening failed, so ensureInit does not retry and later calls
        // reach LogTable with whatever database holds.
        this.store = new LogTable();
    }

    public synchronized void insert(LogEntry log) {
        ensureInit();
        if (store != null) {
            store.insert(database, log);
        }
    }

    public synchronized boolean contains(String str) {
        ensureInit();
        if (store != null) {
            return store.contains(database, str);
        }
        return false;
    }
}
