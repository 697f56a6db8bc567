/*
 * Gathers device, build, package and process facts and adjusts window brightness, mostly through
 * static calls to Build, PackageManager and ActivityManager. Most lookups catch failures and
 * return a fallback such as 0, "", null or Build.DEVICE instead of throwing. isMainProcess builds
 * on getCurrentProcessName, getDeviceToken forwards to getDeviceId, and isSupportedDevice computes
 * its answer once and keeps it in a static field.
 */
package com.melritec.core.uitls;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.melritec.core.deviceid.DeviceIdUtils;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import appcontext.AppContextHolder;

public class DeviceUtils {
    private static final String ARM64_ABI = "arm64-v8a";
    /**
     * Model names for which isSupportedDevice reports false on SDK level 35 or above.
     */
    private static final Set<String> blockedModels = new HashSet<>(Arrays.asList("PHN110"));
    /**
     * Null until isSupportedDevice first runs; then holds its answer for the life of the process.
     */
    private static Boolean supportedCache = null;
    public static String cachedText = "";
    /** The app's git commit id, shown by the debug panel (EggDialog); this build stamps none, so it stays empty. */
    public static String gitCommitId = "";

    /**
     * Only an Activity's window is changed; other contexts are ignored.
     */
    public static void setScreenBrightness(Context context, int brightness) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Window localWindow = activity.getWindow();
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            // -1 gives a negative screenBrightness, which hands brightness back to the system
            // setting; other values are divided by 255, e.g. 128 gives about 0.502, and 0 or below
            // is raised to 1 so it maps to 1/255 rather than 0.
            if (brightness == -1) {
                localLayoutParams.screenBrightness = -1.0f;
            } else {
                if (brightness <= 0) {
                    brightness = 1;
                }

                localLayoutParams.screenBrightness = brightness / 255.0f;
            }

            localWindow.setAttributes(localLayoutParams);
        }
    }

    public static boolean supportsArm64() {
        // Build.SUPPORTED_ABIS lists every ABI the device runs, so arm64-v8a counts even when it
        // is not first.
        for (final String abi : Build.SUPPORTED_ABIS) {
            if (ARM64_ABI.equals(abi)) {
                return true;
            }
        }
        return false;
    }

    public static int getBatteryCapacity(final Application application) {
        int electricQuantity = 0;
        final BatteryManager batteryManager;
        try {
            // Capacity is the charge percentage; any exception, including one from a null service,
            // leaves the result at 0.
            batteryManager = (BatteryManager) application.getSystemService(Context.BATTERY_SERVICE);
            electricQuantity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        } catch (Exception e) {
        }
        return electricQuantity;
    }

    public static String getCurrentProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Returns "" when the manager or its process list is unavailable, but null when the list
        // has no entry for this pid.
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == pid) {
                    return processInfo.processName;
                }
            }
            return null;
        }
        return "";
    }

    public static String getDevice() {
        return Build.DEVICE;
    }

    public static String getDeviceId() {
        return DeviceIdUtils.getInstance().getDeviceId(AppContextHolder.getContext());
    }

    public static String getLanguage2() { //zh en
        return Locale.getDefault().getLanguage();
    }

    public static String getDeviceToken() {
        return getDeviceId();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** Maker, model and Android version of this device, e.g. "Google Pixel 7 Android 14". */
    public static String getDeviceInfo() {
        return getManufacturer() + " " + getModel() + " Android " + Build.VERSION.RELEASE;
    }

    public static synchronized String getAppPackageName(Context context) {
        String packageName = null;
        try {
            // Reads the name back from PackageInfo; any failure is printed and null returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    public static String getProcessNameByPid(Context context, int pid) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = mActivityManager.getRunningAppProcesses();
        // Unlike getCurrentProcessName, a missing list gives null rather than "".
        if (processes == null) return null;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getSerialNumber() {
        try {
            // Reads the SERIAL field by reflection and stringifies it; any failure, such as a
            // missing field or null value, gives "".
            return Build.class.getField("SERIAL").get(null).toString();
        } catch (Exception ignored) {
            return "";
        }
    }

    public static String getSignatureHash(Context context, String digestAlg) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Hashes only the first signing certificate with the named algorithm, e.g. "SHA-256".
            byte[] certificateBytes = packageInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance(digestAlg);
            byte[] digest = md.digest(certificateBytes);
            StringBuilder hexDigest = new StringBuilder();
            // Each byte becomes two uppercase hex digits and a colon, with a leading 0 for values
            // below 16; bytes 0x0A and 0xFF give "0A:FF:", and the substring below drops the
            // trailing colon to yield "0A:FF".
            for (byte aBuffer : digest) {
                String appendString = Integer.toHexString(0xFF & aBuffer)
                        .toUpperCase(Locale.US);
                if (appendString.length() == 1) hexDigest.append("0");
                hexDigest.append(appendString).append(":");
            }
            String id = hexDigest.toString();
            return id.substring(0, id.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package or unknown algorithm returns null; other exceptions are not caught
            // here.
            e.printStackTrace();
            return null;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getBluetoothName() {
        try {
            // The adapter name is URL-encoded; any exception, for example when the device has no
            // Bluetooth adapter, falls back to Build.DEVICE.
            return URLEncoder.encode(BluetoothAdapter.getDefaultAdapter().getName());
        } catch (Exception e) {
            return getDevice();
        }
    }

    public static int getVersionCode() {
        PackageManager pm = AppContextHolder.getContext().getPackageManager();
        int pi = 0;
        try {
            // Stays 0 if the package is not found.
            pi = pm.getPackageInfo(AppContextHolder.getContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    public static String getVersionName() {
        // Returns "" when the app context is not yet set or the package lookup fails.
        if (AppContextHolder.getContext() != null) {
            PackageManager pm = AppContextHolder.getContext().getPackageManager();
            String pi = "";
            try {
                pi = pm.getPackageInfo(AppContextHolder.getContext().getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return pi;
        }
        return "";
    }

    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try {
            // Tests the FLAG_DEBUGGABLE bit of the app's flags; errors are printed and yield
            // false.
            debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return debuggable;
    }

    public static boolean isAppInForeground(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (mActivityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> appProcesses = mActivityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        // Only the process named exactly like the package is checked, and the first match decides;
        // importance must equal IMPORTANCE_FOREGROUND, so visible but lower states count as not
        // foreground.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)) {
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean hasLaunchIntent(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager()
                .getLaunchIntentForPackage(packageName);
        // True only when the package manager returns a launch intent for that package.
        return launchIntent != null;
    }

    public static boolean isMainProcess(Context context) {
        String processName = getCurrentProcessName(context);
        // A null or empty process name, as getCurrentProcessName returns on lookup failure, counts
        // as not the main process.
        return !TextUtils.isEmpty(processName) && processName.equals(context.getPackageName());
    }

    public static boolean isTablet(Context context) {
        // A tablet is either a configuration size class of large or bigger, or a physical diagonal
        // of at least 7 inches.
        boolean isLargeSize = (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        // Pixels divided by dots per inch give each side in inches; e.g. 1080 by 2400 at 400 dpi
        // gives 2.7 and 6.0, a diagonal of about 6.58, so only the size class could make it a
        // tablet.
        double x = Math.pow(displayMetrics.widthPixels / displayMetrics.xdpi, 2);
        double y = Math.pow(displayMetrics.heightPixels / displayMetrics.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        return isLargeSize || screenInches >= 7.0d;
    }

    public static boolean isLargeScreen(Context context) {
        // Size class test only, without isTablet's diagonal check.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }


    public static boolean isSupportedDevice(){
        // Only the first call evaluates the model and SDK level; later calls return the stored
        // Boolean.
        if (supportedCache != null) return supportedCache;
        if (blockedModels.contains(Build.MODEL) && Build.VERSION.SDK_INT >= 35) {
            supportedCache = false;
        } else {
            supportedCache = true;
        }
        return supportedCache;
    }
}
