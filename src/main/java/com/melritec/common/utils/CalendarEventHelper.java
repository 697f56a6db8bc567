/*
 * Adds or removes a phone calendar event, with a reminder, for one title after asking for calendar
 * permission. A caller binds it to a FragmentActivity and sets title, times, mode and the optional
 * reminder, dialog and listener through chained setters. It then calls requestPermission. The
 * permission result reads those fields when it arrives, so the setters belong before that call.
 * The result goes through onPermissionResponse to notifyResult, which runs addEvent or
 * deleteEvent, shows a toast, reports tracking and calls the listener. Lookup and delete match
 * events by exact title across all calendars.
 */
package com.melritec.common.utils;

import android.Manifest;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.melritec.common.R;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.core.uitls.StringHelper2;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.TimeZone;

public class CalendarEventHelper {

    /**
     * Name, account and display values for the calendar createCalendar inserts when no writable
     * calendar exists; the account name and type must match those in the sync-adapter query
     * parameters.
     */
    private static final String CALENDAR_NAME = "lb_name";
    private static final String ACCOUNT_NAME = "lb_account_name";
    private static final String ACCOUNT_TYPE = "lb_account_type";
    private static final String DISPLAY_NAME = "lb_display_name";

    public static final String CALENDARS_URI = "content://com.android.calendar/calendars";
    public static final String EVENTS_URI = "content://com.android.calendar/events";
    public static final String REMINDERS_URI = "content://com.android.calendar/reminders";
    private final FragmentActivity activity;
    private ResultListener listener;
    /**
     * True adds an event once permission is granted, false deletes events with the current title.
     */
    private boolean addMode;
    /**
     * Written straight into DTSTART and DTEND, which the calendar provider reads as UTC
     * milliseconds since the epoch.
     */
    private long startTime;
    private long endTime;
    private String title;
    private CommonDialog dialog;
    /**
     * Defaults to true through the one-argument constructor; only the success toasts depend on it.
     */
    private boolean showToast;
    /**
     * Reminder lead time; zero or negative falls back to 30 minutes in addEvent.
     */
    private int reminderMinutes;

    public CalendarEventHelper(FragmentActivity activity) {
        this(activity, true);
    }

    public CalendarEventHelper(FragmentActivity activity, boolean showToast) {
        this.activity = activity;
        this.showToast = showToast;
    }

    private long createCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        value.put(CalendarContract.Calendars.VISIBLE, 1);
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID());
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        Uri calendarUri = Uri.parse(CALENDARS_URI);
        // The provider accepts calendar inserts only from a sync adapter, so the URI marks the
        // caller as one and names the same account written in the values.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();
        Uri uri = context.getContentResolver().insert(calendarUri, value);
        // A null insert result gives -1, which ensureCalendarId treats as failure.
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    /**
     * Returns the first writable calendar the provider lists, whatever account owns it, and creates this
     * app's calendar only when none exists. Returns -1 when both steps fail.
     */
    private int ensureCalendarId() {
        int calendarId = queryCalendarId(activity);
        if (calendarId >= 0) {
            return calendarId;
        }
        long id = createCalendar(activity);
        if (id >= 0) {
            return (int) id;
        }
        return -1;
    }

    /**
     * Takes the first row of a query limited to calendars that accept events. An empty result, a null cursor or any exception
     * all give -1.
     */
    private int queryCalendarId(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(CALENDARS_URI), null,
                    CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + ">=?",
                    new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } catch (Exception e) {
            return -1;
        } finally {
            // Closing in finally covers the early returns from both branches and from the catch.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static boolean hasCalendarPermission(Context context) {
        try {
            int writePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR);
            int readPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR);
            // Both read and write must be granted; a RuntimeException from the check counts as not
            // granted.
            return writePermission == PackageManager.PERMISSION_GRANTED && readPermission == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The parameter is the addMode field passed in from onPermissionResponse. Tracking is reported
     * only on success, but the listener hears every outcome together with the mode it ran in.
     */
    private void notifyResult(boolean addMode) {
        if (!addMode) {
            boolean succeed = deleteEvent(activity, title);
            if (succeed) {
                if (showToast) {
                    ToastUtils.showTopToastSimple(activity.getString(R.string.common_cancel_calendar_success));
                }
                LbTrackerManager.reportBehaviorWithDetail("20010", 4, "成功");
            }
            if (listener != null) {
                listener.onResult(succeed, false);
            }
        } else {
            boolean succeed = addEvent(activity);
            if (succeed) {
                if (showToast) {
                    ToastUtils.showTopToastSimple(activity.getString(R.string.common_add_calendar_success));
                }
                LbTrackerManager.reportBehaviorWithDetail("20010", 3, "成功");
            }
            if (listener != null) {
                listener.onResult(succeed, true);
            }
        }
    }

    /**
     * Scans every event of every calendar and returns true at the first exact title match. A null
     * context, missing permission, null or empty title, or any query exception gives false.
     */
    public static boolean hasEvent(Context context, String title) {
        if (context == null) {
            return false;
        }
        if (!hasCalendarPermission(context)) {
            return false;
        }
        Cursor cursor = null;
        try {

            cursor = context.getContentResolver().query(Uri.parse(EVENTS_URI), null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    if (!StringHelper2.isEmpty(title)) {
                        if (title.equals(eventTitle)) {
                            return true;
                        }
                    }
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }

    private boolean addEvent(Context context) {
        if (context == null) {
            return false;
        }
        // -1 here means no writable calendar could be found or created, so nothing is inserted.
        int calendarId = ensureCalendarId();
        if (calendarId < 0) {
            return false;
        }
        try {
            ContentValues value = new ContentValues();

            value.put(CalendarContract.Events.DTSTART, startTime);
            value.put(CalendarContract.Events.DTEND, endTime);
            value.put(CalendarContract.Events.TITLE, title);
            value.put(CalendarContract.Events.DESCRIPTION, title);
            value.put(CalendarContract.Events.CALENDAR_ID, calendarId);
            value.put(CalendarContract.Events.EVENT_LOCATION, "");
            // The calendar provider refuses event inserts without a time zone, so the device
            // default is set on every insert.
            value.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

            Uri newEvent = context.getContentResolver().insert(Uri.parse(EVENTS_URI), value);

            long eventId = ContentUris.parseId(newEvent);
            // An id of 0 parsed from the returned URI is treated as a failed insert.
            if (eventId == 0) {
                return false;
            }

            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // For example, setReminderMinutes(15) stores a 15-minute alert, while 0 or -5 stores
            // 30.
            if (reminderMinutes > 0) {
                reminders.put(CalendarContract.Reminders.MINUTES, reminderMinutes);
            } else {
                reminders.put(CalendarContract.Reminders.MINUTES, 30);
            }
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri newReminder = context.getContentResolver().insert(Uri.parse(REMINDERS_URI), reminders);
            // A failed reminder insert returns false, but the event row inserted above stays in
            // the calendar.
            if (newReminder == null) {
                return false;
            }
            return ContentUris.parseId(newReminder) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs for each permission result from requestPermission. A grant, or a second self-check
     * passing, goes on to add or delete. Otherwise, if the user chose not to be asked again, the
     * caller's dialog or a default hint dialog is shown. In either refused case the refusal is
     * tracked for the current mode.
     */
    private void onPermissionResponse(Permission permission) throws Exception {
        if (permission.granted) {
            notifyResult(addMode);
        } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission_group.CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            notifyResult(addMode);
        } else {
            if (!permission.shouldShowRequestPermissionRationale) {
                String calendarPermissionStr = activity.getString(R.string.common_calendar_permision_hint);
                if (dialog == null) {
                    PermissionUtils.instance.showPermissionDialog(activity, calendarPermissionStr);
                } else {
                    dialog.show(activity);
                }
            }
            if (addMode) {
                LbTrackerManager.reportBehaviorWithDetail("20010", 3, "权限受限");
            } else {
                LbTrackerManager.reportBehaviorWithDetail("20010", 4, "权限受限");
            }
        }
    }

    /**
     * Setters return this so calls can be chained before requestPermission.
     */
    public CalendarEventHelper setResultListener(ResultListener listener) {
        this.listener = listener;
        return this;
    }

    public CalendarEventHelper setTime(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        return this;
    }

    /**
     * Deletes every event, in any calendar, whose title equals title exactly; a null or empty
     * title deletes nothing. It returns true whenever the query returned at least one row, whether
     * or not any matched. It returns false for a null context, a null or empty cursor, or an
     * exception.
     */
    public boolean deleteEvent(Context context, String title) {
        if (context == null) {
            return false;
        }
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(Uri.parse(EVENTS_URI), null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    String eventTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                    if (!StringHelper2.isEmpty(title)) {
                        if (title.equals(eventTitle)) {
                            int id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID));
                            Uri uri = ContentUris.withAppendedId(Uri.parse(EVENTS_URI), id);
                            int rows = context.getContentResolver().delete(uri, null, null);
                            if (rows == -1) {
                                return false;
                            }
                        }
                    }
                    cursor.moveToNext();
                }
                return true;
            }
        } catch (Exception e) {

        } finally {
            if (cursor != null) cursor.close();
        }
        return false;
    }

    public CalendarEventHelper setTitle(String title) {
        this.title = title;
        return this;
    }

    public CalendarEventHelper setAddMode(boolean addMode) {
        this.addMode = addMode;
        return this;
    }

    /**
     * Replaces the default hint dialog shown when calendar permission is refused with no further
     * prompt allowed.
     */
    public CalendarEventHelper setDialog(CommonDialog dialog) {
        this.dialog = dialog;
        return this;
    }

    public CalendarEventHelper setReminderMinutes(int reminderMinutes) {
        this.reminderMinutes = reminderMinutes;
        return this;
    }

    /**
     * Shows the NORMAL_TYPE explanation dialog first unless PermissionUtils.hasPermissions returns
     * true, then requests read and write calendar access. The results arrive later in
     * onPermissionResponse.
     */
    public CalendarEventHelper requestPermission() {
        PermissionDialogHelper.requestPermissionDefault(activity, this::onPermissionResponse,
                R.string.common_permission_tip, R.string.common_permission_calendar, PermissionDialogHelper.NORMAL_TYPE,
                Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        return this;
    }

    public interface ResultListener {
        /**
         * succee tells whether the add or delete worked; addMode tells which one ran.
         */
        void onResult(boolean succee, boolean addMode);
    }

}
