/*
 * Robolectric tests that call the core utilities and services directly and assert their exact
 * outputs. They cover number and date formatting and parsing, text-input filters, view capture,
 * preference storage, request URL building, cache expiry, request-body writing, protobuf parsing,
 * and the engine's interceptors, init retries and callback dispatch, ending with the countdown
 * timer. HttpManager turns the annotated QuoteApi interface into RequestCall objects through a
 * shared singleton, so each test that builds calls sets the base URL first. Tests whose results
 * are posted to the main looper advance it with ShadowLooper before asserting. Settings is the
 * engine configuration handed to RustEngine.init.
 */
package com.melritec.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.text.SpannedString;
import android.text.TextPaint;
import android.view.View;

import com.google.protobuf.Any;
import com.google.protobuf.StringValue;
import com.melritec.core.cache.ApiCache;
import com.melritec.core.cache.AppCache;
import com.melritec.core.cache.CacheEntry;
import com.melritec.core.cache.RequestCache;
import com.melritec.core.cache.strategy.CacheFirstFallbackStrategy;
import com.melritec.core.cache.strategy.CacheStrategy;
import com.melritec.core.network.CallResult;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.NetworkRequest;
import com.melritec.core.network.RequestCall;
import com.melritec.core.network.ResponseProto;
import com.melritec.core.network.annotation.Cacheable;
import com.melritec.core.network.annotation.GET;
import com.melritec.core.network.annotation.POST;
import com.melritec.core.network.annotation.Param;
import com.melritec.core.network.annotation.Path;
import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.rust.EngineSettings;
import com.melritec.core.rust.RustEngine;
import com.melritec.core.timer.CountdownTimer;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.core.uitls.BitmapUtils;
import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.DecimalInputFormatter;
import com.melritec.core.uitls.MaxWidthInputFilter;
import com.melritec.core.uitls.NumberUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import callback.ApiRequestCallback;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import uniffi.engine.Env;
import uniffi.engine_uniffi.EngineStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The jobs of com.melritec.core: formatting numbers and dates, keeping preferences, building requests, reading protobuf responses. */
@RunWith(RobolectricTestRunner.class)
public class CoreJobsTest {

    interface QuoteApi {
        @GET("/v1/quote/{market}")
        RequestCall<String> quote(@Path("market") String market, @Param("symbol") String symbol, @Param("count") int count);

        @POST("v1/orders")
        RequestCall<String> order(@Param("symbol") String symbol);

        @GET("/v1/news/{id}")
        @Cacheable(cacheValidity = 60_000)
        RequestCall<String> news(@Path("id") String id);
    }

    @Test
    public void numbersFormatHalfUpAndBadInputShowsDashes() {
        // 12.345 rounds half up to 12.35, and the string form "-0.5" takes the same path as a
        // double.
        assertEquals("12.35%", NumberUtils.formatPercent(12.345));
        assertEquals("-0.50%", NumberUtils.formatPercent("-0.5"));
        assertEquals("1,234.57", NumberUtils.formatAmount("1234.567"));
        // Text that is not a number yields the dash placeholder instead of throwing.
        assertEquals("--", NumberUtils.formatAmount("abc"));
        assertEquals("+1.20", NumberUtils.formatChange(1.2));
        // -0.001 rounds to zero and is shown without a minus sign.
        assertEquals("0.00", NumberUtils.format("-0.001"));
        // 1,500,000 with one decimal place becomes 1.5 followed by the M suffix.
        assertEquals("1.5M", NumberUtils.formatBigNumber(1_500_000, 1));
        assertEquals("33.33%", NumberUtils.getPercent(1, 3));
        // A zero denominator gives 0.00% rather than an infinite or NaN percentage.
        assertEquals("0.00%", NumberUtils.getPercent(1, 0));
        // fmtDown truncates: 1234.569 becomes 1,234.56, where half-up rounding would give
        // 1,234.57.
        assertEquals("1,234.56", AmountFormatUtils.fmtDown(1234.569, 2));
    }

    @Test
    public void aDigitTypedAfterAPointInAnEmptyAmountGoesAfterThePoint() {
        DecimalInputFormatter formatter = new DecimalInputFormatter(9, 2);
        // The second argument is the cursor after the edit; here the user has typed a lone point
        // with the cursor at 1.
        String shown = formatter.formatInput(".", 1);
        int at = formatter.getCursorPosition();
        // The digit is spliced in at the cursor the formatter reported, not at the end of the
        // shown text, so the shown text and the reported cursor must agree for the result to read
        // 0.5.
        assertEquals("0.5", formatter.formatInput(shown.substring(0, at) + "5" + shown.substring(at), at + 1));
    }

    @Test
    public void aReplacementTypedOverASelectionInAFullFieldIsKept() {
        // The same wide character fills the field and is typed, so the replacement is never wider
        // than the text it replaces. filter receives source range 0 to 1 replacing dest positions
        // 3 to 5, which leaves nine characters against the limit of ten.
        String wide = "\u3000";
        // The field holds its limit of ten; two selected characters are replaced by one.
        CharSequence kept = new MaxWidthInputFilter(new TextPaint(), 10)
                .filter(wide, 0, 1, new SpannedString(wide.repeat(10)), 3, 5);
        assertNull("null accepts the replacement as typed", kept);
    }

    @Test
    public void aCapturedViewKeepsItsLastRowAndColumn() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The bitmap's size is compared with the view's own width and height, so capturing must
        // neither drop nor add a row or column.
        Bitmap shot = BitmapUtils.captureViewSized(view, View.MeasureSpec.EXACTLY, View.MeasureSpec.EXACTLY);
        assertEquals(view.getWidth() + "x" + view.getHeight(), shot.getWidth() + "x" + shot.getHeight());
    }

    @Test
    public void parsingFallsBackToDefaults() {
        // Grouping commas, and below a leading plus and a trailing percent sign, are stripped
        // before parsing. A null input parses to 0.
        assertEquals(1234.5, NumberUtils.parseDouble("1,234.5"), 0);
        assertEquals(12.5, NumberUtils.parseDouble("+12.5%"), 0);
        assertEquals(0, NumberUtils.parseDouble(null), 0);
        // Bad text returns the supplied default, here 7, and empty text gives NaN rather than 0.
        assertEquals(7, NumberUtils.parseInt("x", 7));
        assertTrue(Float.isNaN(NumberUtils.parseFloatOrNaN("")));
        // The input 1700000000 comes back multiplied by 1000 as milliseconds, and toEpochSeconds
        // divides by 1000 again.
        assertEquals(1700000000000L, NumberUtils.parseDateMillis("1700000000"));
        assertEquals(1700000000L, NumberUtils.toEpochSeconds(1700000000000L));
    }

    @Test
    public void timeRangesMayRunOverMidnight() {
        Calendar c = Calendar.getInstance();
        c.set(2024, Calendar.MARCH, 1, 23, 30, 0);
        // A range whose start is later than its end, such as 17:00-08:00, wraps past midnight, so
        // 23:30 falls inside it and outside 08:00-17:00.
        assertTrue(DateUtils.isInTimeRange(c.getTimeInMillis(), "17:00-08:00"));
        assertFalse(DateUtils.isInTimeRange(c.getTimeInMillis(), "08:00-17:00"));
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 0);
        assertFalse("the end is exclusive", DateUtils.isInTimeRange(c.getTimeInMillis(), "17:00-08:00"));
    }

    @Test
    public void calendarDaysAndDates() {
        Calendar a = Calendar.getInstance();
        a.set(2024, Calendar.FEBRUARY, 28, 23, 59, 0);
        Calendar b = Calendar.getInstance();
        b.set(2024, Calendar.MARCH, 1, 0, 1, 0);
        // daysBetween counts calendar days, not 24-hour spans. 23:59 on 28 February to 00:01 on 1
        // March is two minutes apart, but 2024 has a 29 February between them, so the result is 2.
        assertEquals(2, DateUtils.daysBetween(a.getTimeInMillis(), b.getTimeInMillis()));
        // The Date overload agrees with the millisecond one, and reversed arguments give a
        // negative count.
        assertEquals(-2, DateUtils.daysBetween(b.getTime(), a.getTime()));
        assertEquals("2024-03-01", DateUtils.formatDate(b.getTimeInMillis()));
        assertEquals("2024.02.28", DateUtils.YearMonthDay(a.getTimeInMillis()));
        assertEquals(1, DateUtils.getQuarter(a.getTimeInMillis()));
        assertEquals("2024.03.01", DateUtils.convertFormat("20240301", "yyyyMMdd", "yyyy.MM.dd"));
        // Text that does not match the input pattern is returned unchanged rather than throwing.
        assertEquals("bad", DateUtils.convertFormat("bad", "yyyyMMdd", "yyyy.MM.dd"));
        // parseDate reads the day in the zone it is given, so the result is midnight in New York,
        // not midnight in the device's default zone.
        long midnight = DateUtils.parseDate("20240301", "yyyyMMdd", TimeZone.getTimeZone("America/New_York")).getTime();
        assertEquals(1709269200000L, midnight);
    }

    /**
     * Each value is written through a fresh store with the same name and read back through
     * another, so the values live under the store name rather than in one instance. Missing keys
     * read as an empty string or false, and putting null removes the key.
     */
    @Test
    public void preferencesPersistAcrossStores() {
        new PlainPreferenceStore("core_test").putValue("n", 3);
        new PlainPreferenceStore("core_test").putValue("s", "x");
        new PlainPreferenceStore("core_test").putValue("d", 1.5d);
        PlainPreferenceStore store = new PlainPreferenceStore("core_test");
        assertEquals(3, store.getInteger("n"));
        assertEquals("x", store.getString("s"));
        // A double written with putValue reads back through getString as its text.
        assertEquals("1.5", store.getString("d"));
        assertEquals("", store.getString("missing"));
        assertFalse(store.getBoolean("missing"));
        store.putValue("n", null);
        assertFalse(store.contains("n"));
    }

    @Test
    public void requestsGoToTheAppsHostWithSortedParameters() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:8080");
        QuoteApi api = HttpManager.getInstance().getService(QuoteApi.class);
        RequestCall<String> call = api.quote("hk", "700.HK", 5);
        // count comes before symbol although symbol is declared first, so parameters are ordered
        // by name in the key.
        assertEquals("http://127.0.0.1:8080/v1/quote/hk?count=5&symbol=700.HK", call.getCacheKey());
        assertEquals("http://127.0.0.1:8080/v1/orders", api.order("AAPL").getCacheKey());
    }

    @Test
    public void anExpiredCachedAnswerIsNotServedFromMemory() throws Exception {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:8080");
        RequestCall<String> call = HttpManager.getInstance().getService(QuoteApi.class).news("7");
        // The entry stored in AppCache is 120,000 ms old, past the news call's 60,000 ms validity.
        AppCache.putString(ApiCache.getCacheKey(call), CacheEntry.encode(System.currentTimeMillis() - 120_000, "\"old\""));
        // store is reached by reflection with setAccessible, and it is invoked with a null
        // receiver, so it is static. It places the same value in RequestCache's memory.
        java.lang.reflect.Method store = RequestCache.class.getDeclaredMethod("store", RequestCache.class, RequestCall.class, Object.class);
        store.setAccessible(true);
        store.invoke(null, RequestCache.getInstance(), call, "old");
        List<String> heard = new ArrayList<>();
        // executeOn(Runnable::run) runs the load task on the test thread. The cache-first strategy
        // must then report a miss even though a copy sits in memory, because the stored entry has
        // expired.
        new CacheStrategy.CacheLoadTask<>(call, new CacheFirstFallbackStrategy(), new ApiRequestCallback<String>() {
            @Override
            public void onReqSuccess(boolean isCache, String result) {
                heard.add("cached " + result);
            }

            @Override
            public void onReqFailed(int code, String message) {
                heard.add("missed");
            }
        }, -1, null).executeOn(Runnable::run);
        // Running the main looper delivers anything the task posted back before the assertion.
        ShadowLooper.idleMainLooper();
        assertEquals("[missed]", heard.toString());
    }

    @Test
    public void aBodyWrittenTwiceReachesTheSecondSink() throws Exception {
        // The request body is built by reflection with a null progress listener. After the first
        // write, the second sink must still receive the full content.
        java.lang.reflect.Constructor<?> progress = Class.forName("com.melritec.core.network.ProgressRequestBody")
                .getDeclaredConstructor(RequestBody.class, callback.ProgressListener.class);
        progress.setAccessible(true);
        RequestBody body = (RequestBody) progress.newInstance(RequestBody.create("hello", MediaType.parse("text/plain")), null);
        Buffer first = new Buffer();
        Buffer second = new Buffer();
        body.writeTo(first);
        body.writeTo(second);
        assertEquals("hello", second.readUtf8());
    }

    @Test
    public void protobufResponsesParse() throws Exception {
        // Response2's data is a protobuf Any, so the payload is packed as a StringValue and must
        // be unpacked with that same type after the byte round trip.
        byte[] bytes = ResponseProto.Response2.newBuilder()
                .setCode(7)
                .setMessage("market closed")
                .setData(Any.pack(StringValue.of("700.HK")))
                .build()
                .toByteArray();
        ResponseProto.Response2 response = ResponseProto.Response2.parseFrom(bytes);
        assertEquals(7, response.getCode());
        assertEquals("market closed", response.getMessage());
        assertEquals("700.HK", response.getData().unpack(StringValue.class).getValue());
    }

    @Test
    public void engineRequestsRunTheInterceptorsAndReportTheEnginesError() {
        EngineStandIn.INSTANCE.load();
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:8080");
        List<String> heard = new ArrayList<>();
        // init returns the engine, so interceptors can be chained onto it.
        RustEngine engine = RustEngine.getInstance().init(new Settings(), null)
                .addRequestInterceptor(r -> {
                    r.headers().put("authorization", "token-1");
                    // A Kotlin lambda that returns Unit needs an explicit Unit.INSTANCE when
                    // written in Java.
                    return Unit.INSTANCE;
                })
                .addResponseInterceptor((r, code, message, result) -> heard.add(code + " " + message));
        assertTrue(engine.isInitialized());
        QuoteApi api = HttpManager.getInstance().getService(QuoteApi.class);
        // The builder takes the API method captured by the RequestCall, so fullUrl matches the
        // cache key built for the same call.
        NetworkRequest request = new NetworkRequest.RequestBuilder(api.quote("hk", "700.HK", 5).getApiMethod()).build();
        assertEquals("http://127.0.0.1:8080/v1/quote/hk?count=5&symbol=700.HK", request.fullUrl());

        CallResult result = engine.execute(request);
        // The header set by the request interceptor is visible on the same request object after
        // execute. The response interceptor sees code -1 together with the engine's message.
        assertEquals("token-1", request.headers().get("authorization"));
        assertEquals(-1, result.code());
        assertEquals("[-1 engine stand-in: no network]", heard.toString());
    }

    @Test
    public void savedBeaconRecordsComeBackOnceThoughTheEngineRefusedToStartBefore() throws Exception {
        EngineStandIn.INSTANCE.load();
        // A constructor reached by reflection gives a fresh engine, so no init done by earlier
        // tests counts here.
        java.lang.reflect.Constructor<RustEngine> fresh = RustEngine.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        RustEngine engine = fresh.newInstance();
        // The pending record is stored before any init. After the later init and saveBeacon, that
        // same single record must be in the store, neither lost nor doubled.
        new PlainPreferenceStore("engine_beacon").putValue("pending", "[{\"type\":6,\"data\":\"{}\"}]");
        Settings refusing = new Settings() {
            @Override
            public HashMap<String, String> getHeaders() {
                return null;
            }
        };
        // The refusing settings differ only in returning null from getHeaders. Calling init with
        // them twice must leave isInitFailed set without blocking a later successful init.
        engine.init(refusing, null);
        engine.init(refusing, null);
        assertTrue(engine.isInitFailed());

        engine.init(new Settings(), null);
        engine.saveBeacon();
        assertTrue(engine.isInitialized());
        assertEquals("[{\"type\":6,\"data\":\"{}\"}]", new PlainPreferenceStore("engine_beacon").getString("pending", null));
    }

    @Test
    public void engineResultsReachTheCallbackAsSuccessOrCodeAndMessage() {
        List<String> heard = new ArrayList<>();
        RustEngine.EngineCallback callback = new RustEngine.EngineCallback() {
            @Override
            public void onSuccess() {
                heard.add("ok");
            }

            @Override
            public void onSuccess(Object data) {
                heard.add("data " + data);
            }

            @Override
            public void onError(long code, String message) {
                heard.add(code + " " + message);
            }
        };
        // With no error, onSuccess() is called, and when data is non-null onSuccess(data) follows
        // it, so this first call adds two entries.
        callback.onResult(null, "g1");
        callback.onResult(null, null);
        // An ApiError2.Request reports its code and message to onError. Any other throwable
        // reports code 0 with its message, as the next call shows.
        callback.onResult(new uniffi.engine.ApiError2.Request(401, "t1", "login expired"), null);
        callback.onResult(new IllegalStateException("engine gone"), null);
        assertEquals("[ok, data g1, ok, 401 login expired, 0 engine gone]", heard.toString());
    }

    /**
     * Three total seconds tick 3, 2 and 1 and then finish once, driven by five seconds of
     * simulated main-looper time. The first tick arrives with start and each later tick a second
     * apart.
     */
    @Test
    public void countdownTicksTheSecondsLeftThenFinishesOnce() {
        List<String> events = new ArrayList<>();
        CountdownTimer timer = new CountdownTimer.CountdownTimerBuilder().setTotalSeconds(3).setCallback(new CountdownTimer.CountDownCallback() {
            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onTick(long time) {
                events.add(String.valueOf(time));
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        }).build();
        timer.start();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("[start, 3, 2, 1, finish]", events.toString());

        events.clear();
        // Restarting the same timer begins again from 3. After one second it has ticked 3 and 2,
        // and stop halts it, so no further tick or finish arrives and remainingTime stays at 2.
        timer.start();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        timer.stop();
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("a stopped countdown never finishes", "[start, 3, 2]", events.toString());
        assertEquals(2, timer.remainingTime());
    }

    /**
     * Engine settings with debug on, the SIT environment, empty header and feature-flag maps, and
     * a key-value store that keeps nothing, since get returns null.
     */
    private static class Settings implements EngineSettings {
        @Override
        public boolean isDebugEnabled() {
            return true;
        }

        @Override
        public String getAppVersion() {
            return "http://127.0.0.1:8080/beacon";
        }

        @Override
        public HashMap<String, Boolean> getFeatureFlags() {
            return new HashMap<>();
        }

        @Override
        public Env getEnv() {
            return Env.SIT;
        }

        @Override
        public String get(String key) {
            return null;
        }

        @Override
        public void set(String key, String value) {
        }

        @Override
        public void remove(String key) {
        }

        @Override
        public HashMap<String, String> getCommonHeaders() {
            return new HashMap<>();
        }

        @Override
        public HashMap<String, String> getHeadersFor(String path) {
            return new HashMap<>();
        }

        /**
         * The refusing variant in the beacon test overrides only this method, returning null
         * instead of an empty map.
         */
        @Override
        public HashMap<String, String> getHeaders() {
            return new HashMap<>();
        }
    }
}
