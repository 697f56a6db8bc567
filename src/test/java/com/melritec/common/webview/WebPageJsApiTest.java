/*
 * Exercises the app's web page stack under Robolectric: WebViewActivity opened through
 * RouterTable's webview route with LBJsApi, its LBWebView, the dsbridge interface and the
 * WebChromeClient. The route is navigated, waitForStartedActivity polls for the started intent,
 * the activity is built from that intent, and find walks the decor view to reach the LBWebView.
 * Script calls are simulated by invoking the bridge's call(method, json) by reflection, with
 * arguments wrapped under data. The tests cover supported-path queries, the captcha result,
 * dialogs answered without being shown, refused captures of other sites, location for the app's
 * own pages only, and a scan of a blank picture.
 */
package com.melritec.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;

import com.melritec.common.R;
import com.melritec.common.debug.ScanActivity;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.GlobalCommentService;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.activity.PhotoPickerActivity;
import com.melritec.common.utils.IntervalThrottle;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A web page as the app opens it (the /common/webview route with its JS API, as the wealth pages
 * do): the page gets its address and its script reaches LBJsApi through the bridge, here asking
 * whether the app has a native page for a path.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJsApiTest {

    @Test
    public void thePageLoadsAndItsScriptAsksWhichNativePagesTheAppHas() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the URL handed to the web view is checked; the page's content is never read.
        String url = "http://127.0.0.1:9/help.html";
        RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigate(app);
        Intent intent = waitForStartedActivity(app);
        assertNotNull("the route starts the web page", intent);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // One second of looper time lets posted setup work run before the views are inspected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The address reaches the page, and its web view loads it (WebViewFilterManager's listener,
        // set at start, allows it: no restriction is configured).
        assertTrue(page.pageUrl.startsWith(url));
        LBWebView webView = find(page.getWindow().getDecorView());
        assertNotNull(webView);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.startsWith(url));
        // The object registered under the empty namespace must be the LBJsApi the route named.
        assertTrue(webView.getJavascriptObject("") instanceof LBJsApi);
        // Read when LBJsApi loads: the comment service's limit, through its route.
        GlobalCommentService comments = RouterTable.INSTANCE.openGlobalCommentService().navigate().get();
        assertEquals(comments.getCommentLimit(), LBJsApi.DEFAULT_COMMENT_LIMIT);

        // The interface named _dsbridge is the one the page's script calls into.
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        JSONObject known = ask(bridge, "/common/webview");
        assertTrue(known.getBoolean("status"));
        assertFalse(ask(bridge, "/common/no_such_page").getBoolean("status"));
        // The news flash and social pages answer supported without a route.
        assertTrue(ask(bridge, "/news_live").getBoolean("status"));
        // An empty key is refused, and the answer also carries the app's params error string.
        JSONObject empty = ask(bridge, "");
        assertFalse(empty.getBoolean("status"));
        assertEquals(page.getString(R.string.common_params_error), empty.getString("error"));
    }

    /** The captcha dialog's page hands its result to the listener that TencentCaptchaManager sets. */
    @Test
    public void theCaptchaPageResultReachesItsListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LBWebView webView = new LBWebView(activity);
        LBJsApi jsApi = new LBJsApi(webView, activity);
        // The web view and the API are built by hand, with no route or activity, and joined
        // through UrlTracker.addJavascriptObject so that the bridge interface gets registered.
        UrlTracker.addJavascriptObject(webView, jsApi);
        String[] result = new String[1];
        // stringCallback receives the JSON the page sent under data.
        jsApi.stringCallback = json -> result[0] = json;
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        // Example: the arguments {"data":{"ret":0}} must reach the callback as {"ret":0}, the
        // inner object only.
        call.invoke(bridge, "lbCaptchaResult", new JSONObject().put("data", new JSONObject().put("ret", 0)).toString());
        // Idles the main looper so a callback posted there has run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{\"ret\":0}", result[0]);
    }

    /** An alert, confirm or prompt the app does not show is still answered, so the page's script goes on. */
    @Test
    public void aDialogTheAppDoesNotShowStillLetsThePageScriptGoOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1:9/help.html";
        RouterTable.INSTANCE.openWebviewApi(url, LBJsApi.class).navigate(app);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, waitForStartedActivity(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        LBWebView webView = find(page.getWindow().getDecorView());
        WebChromeClient client = shadowOf(webView).getWebChromeClient();
        int[] confirmed = {0};
        // The alert's JsResult counts confirm calls, and exactly one confirm releases the page's
        // script.
        assertTrue(client.onJsAlert(webView, url, "hi", new JsResult(result -> confirmed[0]++)));
        assertEquals(1, confirmed[0]);
        JsResult confirm = new JsResult(result -> { });
        JsPromptResult prompt = new JsPromptResult(result -> { });
        assertTrue(client.onJsConfirm(webView, url, "sure?", confirm));
        assertTrue(client.onJsPrompt(webView, url, "name?", "", prompt));
        // Confirm and prompt are answered by cancelling them, which their shadows record.
        assertTrue(shadowOf(confirm).wasCancelled());
        assertTrue(shadowOf(prompt).wasCancelled());
    }

    /** A long capture is made of the app's own pages: another site's address is refused. */
    @Test
    public void aCaptureOfAnotherSitesPageIsRefused() throws Exception {
        LBWebView webView = openPage();
        Object bridge = shadowOf(webView).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        JSONObject args = new JSONObject().put("data", new JSONObject().put("url", "http://news.example.org/poster"))
                .put("_dscbstub", "cb");
        call.invoke(bridge, "lbCaptureStart", args.toString());
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(String.valueOf(script), script != null && script.startsWith("cb("));
        // The script has the form cb(<json>.data);…, so the text between "cb(" and ".data);" is a
        // JSON object whose data field holds the answer as a JSON string.
        JSONObject answer = new JSONObject(String.valueOf(new JSONObject(script.substring(3, script.indexOf(".data);"))).get("data")));
        assertFalse(answer.getBoolean("status"));
    }

    /** Location is given to the app's own pages only. */
    @Test
    public void locationIsGivenToTheAppsOwnPagesOnly() throws Exception {
        WebChromeClient client = shadowOf(openPage()).getWebChromeClient();
        boolean[] allowed = new boolean[2];
        // Each callback records the allow flag for its origin: the loopback page at index 0 and
        // the other site at index 1.
        client.onGeolocationPermissionsShowPrompt("http://127.0.0.1:9/", (origin, allow, retain) -> allowed[0] = allow);
        client.onGeolocationPermissionsShowPrompt("http://news.example.org/", (origin, allow, retain) -> allowed[1] = allow);
        assertTrue(allowed[0]);
        assertFalse(allowed[1]);
    }

    /** The scanner the page's script opens (lbScanCode): a picture with no code in it is no scan result. */
    @Test
    public void aPictureWithNoCodeIsNoScanResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission is granted beforehand so ScanActivity can set itself up without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, new Intent(app, ScanActivity.class)).setup().get();
        File picture = File.createTempFile("blank", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A new 64×64 ARGB bitmap is fully transparent, so the saved PNG has no code in it.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((CustomTitleBar) scan.findViewById(R.id.custom_title_bar)).getTitleBarRightBtn().performClick();
        try {
            // The picked file goes straight to the callback; the scan screen staying open means it
            // returned no result.
            PhotoPickerActivity.Companion.getCallback().onPicked(Collections.singletonList(picture.getPath()));
            assertFalse(scan.isFinishing());
        } finally {
            // Resets the picker's static callback and sets its throttle's lastTime back to 0, both
            // static state that later tests would otherwise inherit.
            PhotoPickerActivity.Companion.setCallback(null);
            Field gate = PhotoPickerActivity.class.getDeclaredField("pickerGate");
            Field last = IntervalThrottle.class.getDeclaredField("lastTime");
            gate.setAccessible(true);
            last.setAccessible(true);
            last.setLong(gate.get(null), 0);
        }
    }

    /** The help page opened by its route, as in the cases above; its web view. */
    private static LBWebView openPage() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        RouterTable.INSTANCE.openWebviewApi("http://127.0.0.1:9/help.html", LBJsApi.class).navigate(app);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, waitForStartedActivity(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return find(page.getWindow().getDecorView());
    }

    /** The page's script calling lbCheckSupportPath({key}) as dsbridge.js does; the handler's answer. */
    private static JSONObject ask(Object bridge, String key) throws Exception {
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        JSONObject args = new JSONObject().put("data", new JSONObject().put("key", key));
        // The bridge returns a JSON string with code and data; code must be 0, and data is itself
        // a JSON string that is parsed again.
        JSONObject ret = new JSONObject((String) call.invoke(bridge, "lbCheckSupportPath", args.toString()));
        assertEquals(0, ret.getInt("code"));
        return new JSONObject(ret.getString("data"));
    }

    /** The route's interceptors run on ARouter's pool before the page starts. */
    private static Intent waitForStartedActivity(Application app) throws InterruptedException {
        // Bounded poll: idling runs main-thread work, the 10 ms sleep lets other threads progress,
        // and null after ten seconds means no page was started.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }

    /**
     * Depth-first search of the view tree that returns the first LBWebView met, or null when there
     * is none.
     */
    private static LBWebView find(View view) {
        if (view instanceof LBWebView) {
            return (LBWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                LBWebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
