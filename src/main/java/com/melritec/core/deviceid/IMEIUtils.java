/*
 * Reads the phone's IMEI or MEID through TelephonyManager and asks for READ_PHONE_STATE with
 * RxPermissions. getImei reads once per process while the permission is held, using readImei.
 * readImei picks a source by API level and keeps the smaller of two slot values via minNonEmpty.
 * requestImeiOnce uses a LocalStore flag so that it prompts only once, and requestImei reports the
 * outcome through ImeiCallback.
 */
package com.melritec.core.deviceid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.melritec.core.network.Lifecycle;
import com.melritec.core.uitls.LogUtils2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.Method;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class IMEIUtils {

    /**
     * Static, so once a read has completed no instance reads again, even if it returned "".
     */
    public static boolean imeiLoaded;
    public String imei = "";


    /**
     * When sub is true it reads IMEI values, and when false it reads MEID values. From API 29 (Q)
     * it returns "" without reading anything.
     */
    @SuppressLint("HardwareIds")
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    private static String readImei(Context context, boolean sub) {
        // 小于android 10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        TelephonyManager tm = getTelephonyManager(context);

        // API level 26, Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26, slots 0 and 1 are both read and the smaller non-empty value is kept.
            if (sub) {
                // IMEI 15 位
                return minNonEmpty(tm.getImei(0), tm.getImei(1));
            } else {
                // MEID or ESN (hex) 14 位
                return minNonEmpty(tm.getMeid(0), tm.getMeid(1));
            }
        }

        // Below API 26, a system property holding a comma-separated pair is tried first. When that
        // property is non-empty, its value decides the result and the reflective path below is
        // skipped.
        String metaKey = sub ? "ril.gsm.imei" : "ril.cdma.meid";
        String imei = "";

        String facMeta = getSystemProperty(metaKey);
        if (!TextUtils.isEmpty(facMeta)) {
            // Meta 定义的 key=imei1,imei2
            String[] items = facMeta.split(",");
            if (items.length == 2) {
                return minNonEmpty(items[0], items[1]);
            }
            // With one item, or more than two, only the first item is returned.
            return items[0];
        } else {
            imei = tm.getDeviceId();
        }

        String minorImei = "";
        try {
            // getDeviceId(int) is called by reflection with 1 for IMEI or 2 for MEID; any
            // exception leaves minorImei as "".
            Method method = tm.getClass().getMethod("getDeviceId", int.class);
            minorImei = (String) method.invoke(tm, sub ? 1 : 2);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // For IMEI, values shorter than 15 characters are discarded. For MEID, only values of
        // exactly 14 characters are discarded, and other lengths pass.
        if (sub) {
            if (imei != null && imei.length() < 15) {
                imei = "";
            }
            if (minorImei != null && minorImei.length() < 15) {
                minorImei = "";
            }
        } else {
            if (imei != null && imei.length() == 14) {
                imei = "";
            }
            if (minorImei != null && minorImei.length() == 14) {
                minorImei = "";
            }
        }

        return minNonEmpty(imei, minorImei);
    }

    public static IMEIUtils getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Returns "" when both are empty, the non-empty one when only one is, and otherwise the
     * smaller by String.compareTo; for example, "86" and "35" give "35".
     */
    private static String minNonEmpty(String str1, String str2) {
        boolean emptyFirst = TextUtils.isEmpty(str1);
        boolean emptySecond = TextUtils.isEmpty(str2);
        if (emptyFirst && emptySecond) {
            return "";
        } else if (!emptyFirst && !emptySecond) {
            if (str1.compareTo(str2) > 0) {
                return str2;
            } else {
                return str1;
            }
        } else if (emptyFirst) {
            return str2;
        } else {
            return str1;
        }
    }

    private static boolean propertyRead = false;
    private static String cachedProperty = "";

    /**
     * The first call's result, or "" if reflection fails, is kept and returned by every later call
     * without reading again.
     */
    private static String getSystemProperty(String key) {
        if (propertyRead) {
            return cachedProperty;
        }
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            //返回某个key的属性
            Method mtd = clz.getMethod("get", String.class, String.class);
            propertyRead = true;
            cachedProperty = (String) mtd.invoke(clz, key, "");
            return cachedProperty;
        } catch (Exception e) {
        }
        propertyRead = true;
        return "";
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Reads only while READ_PHONE_STATE is granted, imei is empty and no read has completed. An
     * exception resets imei to "" and leaves imeiLoaded false, so the next call tries again. The
     * method never returns null.
     */
    public String getImei(Context context){
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
            if (TextUtils.isEmpty(imei)) {
                try {
                    if (!imeiLoaded){
                        imei = readImei(context, true);
                        imeiLoaded = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    imei = "";
                }
            }
        }

        LogUtils2.p("IMEIUtils", "Imei="+imei);
        return TextUtils.isEmpty(imei) ? "":imei;
    }


    public interface ImeiCallback {
        void onSuccess();

        void onAlreadyGranted();

        void onFail();
    }


    /**
     * The "IMEIUtils_geted_imei" flag is stored before requestImei runs, so even a request that
     * fails early counts as done. Later calls never prompt; they only report onAlreadyGranted or
     * onFail from the current permission state.
     */
    public void requestImeiOnce(FragmentActivity fragmentActivity,final @Nullable ImeiCallback imeiCallback) {

        boolean imeiLoaded = LocalStore.getInstance().getBoolean("IMEIUtils_geted_imei", false);
        if (!imeiLoaded){
            LocalStore.getInstance().putBoolean("IMEIUtils_geted_imei", true);
            requestImei(fragmentActivity,imeiCallback);
        } else {
            if (imeiCallback!=null){
                if (ContextCompat.checkSelfPermission(fragmentActivity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imeiCallback.onAlreadyGranted();
                } else {
                    imeiCallback.onFail();
                }
            }
        }

    }

    /**
     * From API 29, or when the activity is destroyed or its fragment manager has saved state, it
     * reports onFail at once without prompting.
     */
    public void requestImei(FragmentActivity fragmentActivity,final @Nullable ImeiCallback imeiCallback) {
        // android 10
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (imeiCallback != null) {
                imeiCallback.onFail();
            }
            return;
        }
        if (fragmentActivity.isDestroyed() || fragmentActivity.getSupportFragmentManager().isStateSaved()) {
            if (imeiCallback != null) {
                imeiCallback.onFail();
            }
            return;
        }

        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE
        };

        // A granted value maps to onSuccess and a denied one to onFail. Errors are swallowed, so
        // the callback hears nothing on error.
        Disposable subscribe = new RxPermissions(fragmentActivity).request(permissions)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (imeiCallback != null) {
                            if (granted) {
                                imeiCallback.onSuccess();
                            } else {
                                imeiCallback.onFail();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

        // Disposes the permission subscription when this observer's onDestroy runs.
        fragmentActivity.getLifecycle().addObserver(new Lifecycle() {
            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {

            }

            @Override
            public void onLifecycleChanged(@NonNull LifecycleOwner owner, @NonNull androidx.lifecycle.Lifecycle.Event event) {

            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                subscribe.dispose();
            }
        });
    }

    private static class InstanceHolder {
        private static final IMEIUtils instance = new IMEIUtils();

        static IMEIUtils get() {
            return instance;
        }
    }
}
