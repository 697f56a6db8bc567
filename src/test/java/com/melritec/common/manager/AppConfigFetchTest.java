/*
 * Robolectric tests of the config fetch started by AppBootstrap.preload and of reading a saved app
 * UI config at ConfigManager's start. Before each test, an interceptor on the shared HttpManager
 * answers every /v1/config/ request itself and records each path with its type query in asked. It
 * returns the licence JSON for type AppDataLicence and an empty list for anything else. After each
 * test, the live flag turns the interceptor into a pass-through. Any written config file is
 * deleted and the web view rules reset to an empty restrict_load.
 */
package com.melritec.common.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melritec.common.webview.UrlTracker;
import com.melritec.core.network.HttpManager;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.browser.WebViewFilterManager;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app config the launch screen fetches once the privacy policy is agreed (AppBootstrap.preload):
 * the market data licence switches and the app UI config's address; and the web view's url rules,
 * which come with the app UI config.
 */
@RunWith(RobolectricTestRunner.class)
public class AppConfigFetchTest {

    /**
     * The licence reply has code 0 and two switches on, which the first test reads back through
     * ConfigManager.
     */
    private static final String LICENCE = "{\"code\":0,\"message\":\"\",\"data\":"
            + "{\"config\":{\"fundamentals_data_quote\":true,\"securities.market_HK\":true}}}";

    /**
     * A thread-safe set: the interceptor adds to it and the test thread reads it.
     */
    private final Set<String> asked = ConcurrentHashMap.newKeySet();
    /**
     * Cleared in cleanUp, so the interceptor passes requests through after this test.
     */
    private boolean live = true;
    private File appUiFile;

    @Before
    public void standInServer() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
        HttpManager.getInstance().addInterceptor2(chain -> {
            String path = chain.request().url().encodedPath();
            String type = chain.request().url().queryParameter("type");
            if (!live || !path.startsWith("/v1/config/")) {
                return chain.proceed(chain.request());
            }
            // A request without a type query is recorded with the text null, as Java string
            // concatenation does.
            asked.add(path + "?" + type);
            String body = "AppDataLicence".equals(type) ? LICENCE : "{\"code\":0,\"message\":\"\",\"data\":{\"list\":[]}}";
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        });
    }

    @After
    public void cleanUp() throws Exception {
        live = false;
        if (appUiFile != null) {
            appUiFile.delete();
            UrlTracker.applyRemoteConfig(new JSONObject("{\"restrict_load\":{}}"));
        }
    }

    @Test
    public void theAppConfigAfterTheAgreementBringsTheDataLicenceAndAsksForTheAppUi() throws Exception {
        AppBootstrap.preload();
        long end = System.currentTimeMillis() + 10_000;
        // The fetch finishes off the test thread, so the loop idles the main looper and sleeps
        // until the licence switch turns on or 10 s pass.
        while (!ConfigManager.getInstance().isFundamentalsDataQuoteEnabled() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertTrue(ConfigManager.getInstance().isFundamentalsDataQuoteEnabled());
        // Lower-case hk is expected to answer for the securities.market_HK switch.
        assertTrue(ConfigManager.getInstance().isSecuritiesMarketEnabled("hk"));
        // Besides the licence, a file_urls request of type AppUI must have been made.
        assertTrue(asked.contains("/v1/config/file_urls?AppUI"));
    }

    @Test
    public void theAppUiConfigReadAtStartSetsTheUrlsTheWebViewRefuses() throws Exception {
        // The file goes under the tenant root at AppUI/config.json. Its restrict_load block sets a
        // black list with one host.
        appUiFile = new File(ConfigManager.getTenantRootDir(), "AppUI/config.json");
        appUiFile.getParentFile().mkdirs();
        Files.write(appUiFile.toPath(), ("{\"version\":\"1\",\"config\":{\"restrict_load\":"
                + "{\"mode\":\"black\",\"black_list\":[\"blocked.invalid\"]}}}").getBytes(StandardCharsets.UTF_8));
        // The config manager's start step (it is built once per process, maybe before this test).
        Constructor<ConfigManager> start = ConfigManager.class.getDeclaredConstructor();
        start.setAccessible(true);
        // Building a new instance re-reads the file on disk, and that is what passes its rules to
        // WebViewFilterManager.
        start.newInstance();

        // Only the listed host is refused; any other host stays allowed.
        assertFalse(WebViewFilterManager.INSTANCE.isAllowedUrl("https://blocked.invalid/page"));
        assertTrue(WebViewFilterManager.INSTANCE.isAllowedUrl("https://open.invalid/page"));
    }
}
