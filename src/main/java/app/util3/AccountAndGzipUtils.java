/*
 * Static helpers for three tasks. The first finds the device account whose type is the app's
 * package name and whose name is the app's label, caching it after a match. The second checks that
 * every value of a JSON object, and every element of array values, has one of the given classes.
 * The third UTF-8 encodes a string for upload and, when UsageStore reports compression enabled,
 * gzips it and then encrypts it.
 */
package app.util3;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.apm.common.utility.Logger;
import com.bytedance.applog.encryptor.EncryptorUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import store.UsageStore;
import report.ErrorReporter;

/**
 * Account and gzip utils.
 */
@SuppressLint("MissingPermission")
public class AccountAndGzipUtils {
    /**
     * getAccount sets this only when it finds a matching account, so after a failed lookup it
     * stays null and the next call searches again.
     */
    public static Account cachedAccount = null;

    public static Account getAccount(Context context) {
        if (cachedAccount != null) {
            return cachedAccount;
        }
        AccountManager accountManager = AccountManager.get(context);
        String packageName = null;
        String appName = null;
        // Any failure to read the package name or label, such as a labelRes of 0, is logged and
        // leads to the null return below.
        try {
            packageName = context.getPackageName();
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int stringId = applicationInfo.labelRes;
            appName = context.getString(stringId);
        } catch (Throwable e) {
            Logger.d("NewUserModeUtil", "getAccount:" + e);
        }
        if (TextUtils.isEmpty(appName) || TextUtils.isEmpty(packageName)) {
            return null;
        }

        // Only accounts whose type equals the package name are considered. The first one whose
        // name equals the app label is cached.
        @SuppressLint("MissingPermission") final Account[] accounts = accountManager.getAccountsByType(packageName);
        for (Account account : accounts) {
            if (account != null && appName.equals(account.name)) {
                cachedAccount = account;
                break;
            }
        }

        // Returns null when no account matched.
        return cachedAccount;
    }

    /**
     * Returns false for a null object, a null value, or a value or array element whose exact class
     * is not in the matching list. A null type list skips that check. Nested JSONObject values are
     * checked as a whole and not recursively, so an Integer does not match a Number entry.
     */
    public static boolean checkJsonTypes(JSONObject json,
                                          @Nullable Class<?>[] valueTypes,
                                          @Nullable Class<?>[] arrayValueTypes) throws JSONException {
        if (null == json) {
            return false;
        }
        final Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            final Object value = json.get(keys.next());
            if (null == value) {
                return false;
            }
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    Object item = array.get(i);
                    // An empty array always passes. When arrayValueTypes is null the elements are
                    // never inspected.
                    if (arrayValueTypes != null && !containsSame(arrayValueTypes, item.getClass())) {
                        return false;
                    }
                }
            } else if (valueTypes != null && !containsSame(valueTypes, value.getClass())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares with ==, not equals, so for Class arguments only the exact same class matches. An
     * empty array returns false.
     */
    public static <T> boolean containsSame(T[] array, T value) {
        for (T item : array) {
            if (item == value) return true;
        }
        return false;
    }

    /**
     * Errors are reported, not thrown, and the buffer's contents at that point are still returned;
     * a null string is an example. Encoding is always UTF-8, and the flag decides between gzip
     * output and raw bytes.
     */
    public static byte[] compressForUpload(String data) {
        // The initial capacity is 32 * 256 = 8192 bytes, and the stream grows as needed.
        ByteArrayOutputStream full_byte_array =
                new ByteArrayOutputStream(32 * 256);
        OutputStream compressor = null;
        byte[] res;
        try {
            if (UsageStore.isCompressEnabled()) {
                compressor = new GZIPOutputStream(full_byte_array);
                compressor.write(data.getBytes("UTF-8"));
            } else {
                full_byte_array.write(data.getBytes("UTF-8"));
            }
        } catch (Throwable e) {
            ErrorReporter.report(e);
        } finally {
            // Closing the gzip stream writes its remaining compressed data and trailer into the
            // buffer, so toByteArray must run after this finally block.
            if (compressor != null) {
                try {
                    compressor.close();
                } catch (IOException e) {
                    ErrorReporter.report(e);
                }
            }
        }
        res = full_byte_array.toByteArray();
        // Only the compressed path goes through EncryptorUtil.encrypt. The flag is read a second time
        // here.
        if (UsageStore.isCompressEnabled()) {
            res = EncryptorUtil.encrypt(res, res.length);
        }
        return res;
    }
}
