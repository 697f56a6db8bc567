package com.melritec.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.melritec.common.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import wendu.dsbridge.CompletionHandler;

/** The web pages' bridge: which calls it answers, and the failure a page gets for a malformed query. */
@RunWith(RobolectricTestRunner.class)
public class LBJsApiTest {

    @Test
    public void theBridgeNamesItsCallsAndAnswersAnEmptyPermissionQueryWithAParamsError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter compares the app's version name on init; the test manifest gives none. The bridge
        // resolves the app's services through it.
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        info.versionName = "1.0";
        Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        ARouter.init(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LBJsApi api = new LBJsApi(new LBWebView(activity), activity);

        assertTrue(api.hasNativeMethod(new JSONObject().put("methodName", "lbAppCheckPermission")));
        assertFalse(api.hasNativeMethod(new JSONObject().put("methodName", "lbNoSuchCall")));

        String[] answer = new String[1];
        api.lbAppCheckPermission(new JSONObject().put("types", new JSONArray()), new CompletionHandler<Object>() {
            @Override public void complete(Object retValue) { answer[0] = String.valueOf(retValue); }
            @Override public void complete() { }
            @Override public void setProgressData(Object value) { }
        });
        JSONObject json = new JSONObject(answer[0]);
        assertFalse(json.getBoolean("status"));
        assertEquals(activity.getString(R.string.common_params_error), json.getString("error"));
        assertEquals(0, json.getJSONObject("data").length());
    }
}
