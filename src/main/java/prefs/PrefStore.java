/*
 * Static getters and setters over one PlainPreferenceStore, each pairing a key constant with a
 * typed get or put. Besides the version flags and font status, it keeps a cached device id and a
 * tracking uuid. The new version's name and the last show time are only written here; nothing in
 * this class reads them back.
 */
package prefs;

import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.preferences.PreferenceStore;

/**
 * The app's own settings kept across launches: the update check's new-version flags and the
 * font-loading status.
 */
public class PrefStore {

    /**
     * One store created at class load and shared by every method here.
     */
    private static final PreferenceStore store = new PlainPreferenceStore();

    /**
     * Stored keys: renaming one leaves values saved under the old name unreachable.
     */
    private static final String LBD_BOLD_TYPEFACE = "lbd_bold_typeface";
    private static final String VERSION_ID = "version_id";
    private static final String VERSION_NEW = "version_new";
    private static final String VERSION_NEW_NAME = "version_new_name";
    private static final String VERSION_CORNER_MARK = "version_corner_mark";
    private static final String VERSION_CORNER_MARK_READ = "version_corner_mark_read";
    private static final String VERSION_LAST_SHOW_TIME = "version_last_show_time";
    private static final String CACHED_DEVICE_ID = "cached_device_id";
    private static final String TRACK_UUID = "track_uuid";

    /**
     * An int status code whose meaning is set by the callers.
     */
    public static int getLbdBoldTypeface() {
        return store.getInteger(LBD_BOLD_TYPEFACE);
    }

    public static void setLbdBoldTypeface(int status) {
        store.putValue(LBD_BOLD_TYPEFACE, status);
    }

    public static String getVersionId() {
        return store.getString(VERSION_ID);
    }

    public static void setVersionId(String id) {
        store.putValue(VERSION_ID, id);
    }

    public static boolean isVersionNew() {
        return store.getBoolean(VERSION_NEW);
    }

    public static void setVersionNew(boolean isNew) {
        store.putValue(VERSION_NEW, isNew);
    }

    public static void setVersionNewName(String name) {
        store.putValue(VERSION_NEW_NAME, name);
    }

    /**
     * The corner mark and its read flag are kept apart, so a mark can stay set after it has been
     * seen.
     */
    public static boolean isVersionCornerMark() {
        return store.getBoolean(VERSION_CORNER_MARK);
    }

    public static void setVersionCornerMark(boolean cornerMark) {
        store.putValue(VERSION_CORNER_MARK, cornerMark);
    }

    public static boolean isVersionCornerMarkRead() {
        return store.getBoolean(VERSION_CORNER_MARK_READ);
    }

    public static void setVersionCornerMarkRead(boolean read) {
        store.putValue(VERSION_CORNER_MARK_READ, read);
    }

    /**
     * A long timestamp stored as is; no getter here reads it.
     */
    public static void setVersionLastShowTime(long time) {
        store.putValue(VERSION_LAST_SHOW_TIME, time);
    }

    /**
     * Returns the stored device id so callers can reuse it instead of working it out again.
     */
    public static String getCachedDeviceId() {
        return store.getString(CACHED_DEVICE_ID);
    }

    public static void setCachedDeviceId(String id) {
        store.putValue(CACHED_DEVICE_ID, id);
    }

    public static String getTrackUuid() {
        return store.getString(TRACK_UUID);
    }

    public static void setTrackUuid(String uuid) {
        store.putValue(TRACK_UUID, uuid);
    }
}
