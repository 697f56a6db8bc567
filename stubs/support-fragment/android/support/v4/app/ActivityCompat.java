// Stand-in for the support library's ActivityCompat (com.android.support:support-compat), which
// ARouter 1.5.2 calls to open an ACTIVITY route: on a device Jetifier rewrites that name to
// androidx.core.app.ActivityCompat. The two calls ARouter makes hand on to androidx's.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {
    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
