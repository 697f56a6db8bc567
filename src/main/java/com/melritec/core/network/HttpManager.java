/*
 * Process-wide singleton that builds and holds the OkHttp clients and turns service interfaces
 * into dynamic proxies. getService creates and caches one proxy per interface; each proxy call
 * goes through dispatch, which fetches or builds a cached ApiMethod per reflected Method, binds
 * the arguments to a copy and wraps it in an OKHttpCall or the CallInterceptor's result. Static
 * settings such as the SSL provider and cache are read when clients are built, so init should run
 * before the first getInstance or pass preInit true. Each later client change rebuilds client with
 * its own Dispatcher on the shared network executor pool.
 */
package com.melritec.core.network;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.melritec.core.R;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.utils.ApiHelper;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.core.uitls.NumberUtils;
import appcontext.AppContextHolder;
import app.data.EmptyItemProvider;
import app.data.ItemProvider;
import callback.ErrorCallback;
import callback.ProgressCallback;
import callback.ProgressListener;
import callback.RequestCallback2;
import net.calranix.ObjectToStringConverter;
import net.calranix.ResponseConverter;
import credential.Credential;
import credential.DefaultCredential;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class HttpManager {
    /**
     * Public, static and not final, so any caller can replace the header name for every user of
     * this class.
     */
    public static String AUTHORIZATION_HEADER = "x-Authorization";
    /**
     * Set by init or enableCache; while null, client is built without a response cache.
     */
    private static Cache cache;
    private static CallInterceptor callInterceptor;
    private static SslSocketFactoryProvider sslProvider;
    /**
     * Main client for service calls; each setter below replaces it with a rebuilt copy, so
     * references taken earlier keep the old configuration.
     */
    public OkHttpClient client;
    /**
     * Derived from baseClient with the resource read timeout and a 600-second write timeout,
     * without the cache, pool or retry settings of client.
     */
    OkHttpClient streamClient;
    OkHttpClient baseClient;
    String baseUrl;
    ResponseConverter<Object, String> stringConverter;
    /**
     * One proxy per interface class, filled by getService.
     */
    private final Map<Class, Object> serviceCache = new ConcurrentHashMap<>();
    /**
     * One parsed ApiMethod per reflected Method; filled on first invocation and also scanned by
     * findUrlByTag.
     */
    private final Map<Method, ApiMethod> methodCache = new ConcurrentHashMap<>();
    private ItemProvider globalListener;
    private ErrorCallback converter;
    private Credential errorHandler;
    private boolean debug;
    private final TrustAllCertificates trustManager = new TrustAllCertificates();
    /**
     * Local clock minus server clock in milliseconds, set by syncServerTime; 0 until then.
     */
    private long serverTimeOffset;

    /**
     * Sets a hook that adapts each service call in place of the default {@link OKHttpCall}.
     *
     * @param callInterceptor the hook, or null for the default call
     */
    public static void setCallInterceptor(CallInterceptor callInterceptor) {
        HttpManager.callInterceptor = callInterceptor;
    }

    /**
     * Checks the interface with ApiHelper first, then returns a JDK dynamic proxy that sends every
     * invoked method and its arguments to dispatch on this manager.
     */
    @SuppressWarnings("unchecked")
    private <T> T createService(Class<T> service) {
        ApiHelper.validateApiInterface(service);
        HttpManager retrofit2 = this;
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> retrofit2.dispatch(proxy, method, args));
    }

    /**
     * Builds the three clients from resource timeouts in seconds and resets the string converter,
     * global listener and error handler to defaults, so running it again discards interceptors,
     * listeners and handlers set earlier.
     */
    private void initClients() {

        SSLSocketFactory sslSocketFactory = null;
        if (sslProvider != null) {
            sslSocketFactory = sslProvider.getSslSocketFactory();
        }
        int connectTimeoutSec = AppContextHolder.getResources().getInteger(R.integer.api_connect_timeout);
        int readTimeoutSec = AppContextHolder.getResources().getInteger(R.integer.api_read_timeout);
        int writeTimeoutSec = AppContextHolder.getResources().getInteger(R.integer.api_write_timeout);
        // Connect and write timeouts come from resources while the read timeout is fixed at 600
        // seconds; the two derived clients override the timeouts they need.
        baseClient = new OkHttpClient().newBuilder()
                .connectTimeout(connectTimeoutSec, TimeUnit.SECONDS)
                .readTimeout(10 * 60, TimeUnit.SECONDS)
                .writeTimeout(writeTimeoutSec, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor()))
                .build();

        streamClient = baseClient.newBuilder()
                .readTimeout(readTimeoutSec, TimeUnit.SECONDS)
                .writeTimeout(10 * 60, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor()))
                .build();

        // No retry on connection failure, a pool keeping up to 8 idle connections for 25 minutes
        // each, and the optional cache.
        client = baseClient.newBuilder()
                .readTimeout(readTimeoutSec, TimeUnit.SECONDS)
                .writeTimeout(writeTimeoutSec, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor()))
                .retryOnConnectionFailure(false)
                .connectionPool(new ConnectionPool(8, 25, TimeUnit.MINUTES))
                .cache(cache)
                .build();
        // OkHttp needs an explicit X509TrustManager alongside a custom socket factory, so the
        // platform default is paired with it.
        if (sslSocketFactory != null) {
            client = client.newBuilder()
                    .sslSocketFactory(sslSocketFactory, platformTrustManager())
                    .dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor()))
                    .build();
        }
        stringConverter = new ObjectToStringConverter();
        globalListener = new EmptyItemProvider();
        errorHandler = new DefaultCredential();
    }

    /**
     * Initialising the factory with a null KeyStore loads the system's default trust store; the
     * first X509TrustManager offered is returned, and a security error or no such manager becomes
     * an IllegalStateException.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    /**
     * Each call works on a clone of the cached ApiMethod so binding arguments cannot overwrite the
     * values of another call in flight; only if cloning throws is the shared cached instance
     * bound.
     */
    private Object dispatch(Object proxy, Method method, Object[] args) throws Throwable {
        ApiMethod serviceMethod;
        try {
            serviceMethod = (ApiMethod) loadServiceMethod(method).clone();
        } catch (Exception ignored) {
            // cloning failed, fall back to the cached instance
            serviceMethod = loadServiceMethod(method);
        }

        serviceMethod.bindArguments(args);
        // Whatever is returned here becomes the proxy method's result, so it must fit the
        // interface method's return type or the proxy throws ClassCastException.
        return callInterceptor != null ? callInterceptor.adapt(serviceMethod) : new OKHttpCall<>(serviceMethod);
    }

    /**
     * Double-checked lookup: a lock-free read first, then a second check under the lock so
     * concurrent first calls build the ApiMethod only once.
     */
    private ApiMethod loadServiceMethod(Method method) {
        ApiMethod result = methodCache.get(method);
        if (result != null) {
            return result;
        }

        synchronized (methodCache) {
            result = methodCache.get(method);
            if (result == null) {
                result = new ApiMethod.ApiMethodBuilder(method).build();
                methodCache.put(method, result);
            }
        }
        return result;
    }

    /**
     * The holder class is initialised on first use, and the constructor then runs initClients with
     * whatever static settings exist at that moment.
     */
    public static HttpManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Stores the SSL provider and, when enableCache is true, a 100 MiB (104857600-byte) disk cache
     * before touching the singleton. If the singleton already exists, the new settings take effect
     * only with preInit true, which also resets client customisations. Example: init(p, false,
     * true) as the very first call still builds clients with p and the cache through the
     * constructor.
     */
    public static HttpManager init(SslSocketFactoryProvider sslProvider, boolean preInit, boolean enableCache) {
        HttpManager.sslProvider = sslProvider;
        if (enableCache) {
            File file = FileUtils.getCacheDirectory(AppContextHolder.getContext(), "MelriTec_Http_Cache", true);
            cache = new Cache(file, 100 * 1024 * 1024);
        }

        HttpManager instance = HttpManager.getInstance();
        // rebuild the clients with the current SSL provider and cache
        if (preInit) {
            instance.initClients();
        }
        return instance;
    }

    public void setGlobalListener(ItemProvider listener) {
        globalListener = listener;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setConverter(ErrorCallback converter) {
        this.converter = converter;
    }

    /**
     * Parses the server time as seconds, fractions allowed, and stores local minus server time.
     * Example: "1000.5" gives 1000500 ms; with a local now of 1002000 the offset becomes 1500.
     */
    public void syncServerTime(String serverTime) {
        long serverMillis = (long) (NumberUtils.toDouble(serverTime) * 1000);

        this.serverTimeOffset = now() - serverMillis;
    }

    public void setErrorHandler(Credential errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Starts the upload immediately and returns the running call. When mediaType is set, a
     * non-empty caller map gets Content-Type put into it in place; an empty one is replaced by a
     * fresh HashMap first.
     */
    public RequestCall<Object> request(@NonNull String url, byte[] body, String mediaType
            , Map<String, String> headers
            , ProgressCallback<Object> callback
    ) {
        if (CollectionUtils.isEmpty(headers)) {
            headers = new HashMap<>();
        }

        if (!TextUtils.isEmpty(mediaType)) {
            headers.put("Content-Type", mediaType);
        }

        ByteArrayUploadCall<Object> call = new ByteArrayUploadCall<>(url, body, headers);
        call.uploadAsync(callback);
        return call;
    }

    /**
     * Replaces any previous event listener factory; does nothing while client is null.
     */
    public void setEventListenerFactory(EventListener.Factory factory) {
        if (client != null) {
            client = client.newBuilder().eventListenerFactory(factory).dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor())).build();
        }
    }

    /**
     * The rebuilt client keeps the interceptors added before and appends this one at the end.
     */
    public void addInterceptor2(Interceptor interceptor) {
        if (client != null) {
            client = client.newBuilder().addInterceptor(interceptor).dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor())).build();
        }
    }

    /**
     * Network interceptors run once a connection is set up and see each network request, redirects
     * included; same rebuild pattern as above.
     */
    public void addNetworkInterceptor2(Interceptor interceptor) {
        if (client != null) {
            client = client.newBuilder().addNetworkInterceptor(interceptor).dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor())).build();
        }
    }

    /**
     * Throws IllegalArgumentException when URLUtil.isValidUrl rejects the URL; setBaseUrl below
     * stores without any check.
     */
    public HttpManager baseUrl(String url) {
        if (!URLUtil.isValidUrl(url)) {
            throw new IllegalArgumentException("Illegal URL: " + url);
        }
        baseUrl = url;
        return this;
    }

    /**
     * When the callback also implements ProgressListener, progress is forwarded with current and
     * total and false as the done flag; the transfer is enqueued before the call is returned.
     */
    public RequestCall<File> downloadFile(@NonNull String url, String fileToSave, boolean append,
                                          RequestCallback2<File> callback) {
        RequestCall<File> call = callback instanceof ProgressListener ?
                new MenuIconUrls(url, fileToSave, append, (current, total, done) ->
                        ((ProgressListener) callback).onProgress(current, total, false)
                )
                : new MenuIconUrls(url, fileToSave, append);
        call.enqueue(callback);
        return call;
    }

    /**
     * Same double-checked caching as loadServiceMethod, so each interface gets one proxy shared by
     * all callers.
     */
    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> service) {
        Object result = serviceCache.get(service);
        if (result != null) {
            return (T) result;
        }
        synchronized (serviceCache) {
            result = serviceCache.get(service);
            if (result == null) {
                result = createService(service);
                serviceCache.put(service, result);
            }
        }
        return (T) result;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    ItemProvider getGlobalListener() {
        return globalListener;
    }

    public long getTimeOffset() {
        return serverTimeOffset;
    }

    /**
     * Plain device clock; syncServerTime and getElapsedSinceSync both read time through it.
     */
    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the mockData of the first cached ApiMethod whose apiPath equals the tag or whose
     * finalPathSet contains it; an empty tag, empty mockData or no match give null. Only methods
     * already invoked are in methodCache, and iteration order over it is not fixed.
     */
    public String findUrlByTag(String tag) {
        if (TextUtils.isEmpty(tag)
        ) {
            return null;
        }

        for (Map.Entry<Method, ApiMethod> entry : methodCache.entrySet()) {
            ApiMethod value = entry.getValue();
            if (TextUtils.isEmpty(value.apiPath)) {
                continue;
            }
            if (value.apiPath.equals(tag)
                    || value.finalPathSet.contains(tag)
            ) {
                if (TextUtils.isEmpty(value.mockData)) {
                    return null;
                } else {
                    return value.mockData;
                }
            }
        }
        return null;
    }

    public ErrorCallback getConverter() {
        return converter;
    }

    /**
     * Returns now minus the stored offset. With the offset 1500 from the example above, it gives
     * 1000500 at the moment of syncing and then advances with the local clock.
     */
    public long getElapsedSinceSync() {
        return now() - serverTimeOffset;
    }

    public Credential getErrorHandler() {
        return errorHandler;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Builds the same 100 MiB cache as init and rebuilds client with it; client is dereferenced
     * without a null check.
     */
    public void enableCache() {
        File file = FileUtils.getCacheDirectory(AppContextHolder.getContext(), "MelriTec_Http_Cache", true);
        cache = new Cache(file, 100 * 1024 * 1024);
        client = client.newBuilder().cache(cache).dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor())).build();
    }

    /**
     * Replaces any previous authenticator; unlike the interceptor setters, this dereferences
     * client without a null check.
     */
    public void setAuthenticator(Authenticator authenticator) {
        client = client.newBuilder().authenticator(authenticator)
                .dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor()))
                .build();
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * Private so the only instance comes from SingletonHolder.
     */
    @SuppressLint("ResourceType")
    private HttpManager() {
        initClients();
    }

    @SuppressLint("TrustAllX509TrustManager")
    public static class TrustAllCertificates implements X509TrustManager {
        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {

        }

        @SuppressLint("TrustAllX509TrustManager")
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {

        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    /**
     * Lazy-holder idiom: the JVM initialises INSTANCE once, thread-safely, on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final HttpManager INSTANCE = new HttpManager();

        static HttpManager getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    /**
     * adapt receives an ApiMethod already bound to the call's arguments, and its return value
     * becomes the proxy method's result.
     */
    public interface CallInterceptor {
        Object adapt(ApiMethod method);
    }
}
