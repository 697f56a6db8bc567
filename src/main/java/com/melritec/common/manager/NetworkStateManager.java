/*
 * Keeps app-wide network state in one instance: a websocket status level, a set of listeners told
 * about state changes, and the mainland flag and region learned by requesting /_ping on the base
 * URL and reading its x-ip headers. updateWsStatus sets the level and notifies listeners on the
 * main thread. checkMainland answers through a callback and caches the flag, while detectRegion
 * also stores the region and hands the x-now header to HttpManager. The flag and region are
 * written from OkHttp callback threads.
 */
package com.melritec.common.manager;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

import com.melritec.common.router.ServiceLocator;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.NetworkUtils;
import password.PasswordLevel;
import appcontext.AppContextHolder;

public class NetworkStateManager {

    /**
     * updateWsStatus changes the stored level only when type is 1, that is STATE_ON.
     */
    public static class StateType {
        public static final int STATE_ON = 1;
        public static final int STATE_OFF = 0;
    }

    public interface ConnectCallback {
        void onResult(boolean mainland);
    }

    public interface StatusCallback {
        void onResult(boolean result);

        /**
         * Empty default, so implementers need to supply only onResult.
         */
        default void onMessage(String msg) {

        }
    }

    //网络
    public Boolean mainland = null;
    /**
     * Starts as DEFAULT and is replaced by detectRegion; getRegion maps an empty value back to
     * DEFAULT.
     */
    public String region = "DEFAULT";
    /**
     * A copy-on-write set lets notifyListeners iterate while a listener adds or removes itself
     * during its callback, and adding the same listener twice keeps one entry.
     */
    private final Set<NetStateListener> listeners = new CopyOnWriteArraySet<>();
    private boolean initialized = false;

    // 记录当前的ws链接状态
    private PasswordLevel wsStatus = PasswordLevel.NONE;

    public interface NetStateListener {
        void onNetStateChanged(boolean isOn, @IntRange(from = StateType.STATE_OFF, to = StateType.STATE_ON) int type);
    }

    public static NetworkStateManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private static class InstanceHolder {
        private static final NetworkStateManager instance = new NetworkStateManager();

        static NetworkStateManager getInstance() {
            return instance;
        }
    }

    private NetworkStateManager() {
    }

    /**
     * With type 1 the level becomes NORMAL when isOn and a network is available, WEAK when not
     * isOn with a network, and NONE without one; with type 0 it stays as it was, but the call is
     * still logged and listeners are still notified.
     */
    public void updateWsStatus(boolean isOn, @IntRange(from = StateType.STATE_OFF, to = StateType.STATE_ON) int type) {
        if (1 == type) {
            if (NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
                wsStatus = isOn ? PasswordLevel.NORMAL : PasswordLevel.WEAK;
            } else {
                wsStatus = PasswordLevel.NONE;
            }

        }
        ServiceLocator.getVolcengineService().i("wsStatus", "wsStatus:" + wsStatus.name() + " type:" + type);
        // Listeners always run on the main thread: from another thread the call is posted there,
        // from the main thread they run at once.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            TaskExecutor.runOnMainThread(() -> dispatchNetState(isOn, type));
        } else {
            notifyListeners(isOn, type);
        }
    }

    public PasswordLevel getWsStatus() {
        return wsStatus;
    }

    private void dispatchNetState(boolean isOn, int type) {
        notifyListeners(isOn, type);
    }

    private void notifyListeners(boolean isOn, @IntRange(from = StateType.STATE_OFF, to = StateType.STATE_ON) int type) {
        for (NetStateListener listener : listeners) {
            if (listener != null) {
                listener.onNetStateChanged(isOn, type);
            }
        }
    }

    /**
     * Delivers the result on the main thread, posting it when called from another thread such as
     * an OkHttp callback; a null callback is ignored.
     */
    private void runCallback(ConnectCallback callback, boolean mainland) {
        if (callback != null) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                callback.onResult(mainland);
            } else {
                TaskExecutor.runOnMainThread(() -> callback.onResult(mainland));
            }
        }
    }

    public void addListener(NetStateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
    }

    public void removeListener(NetStateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.remove(listener);
    }

    public void clearListeners() {
        try {
            listeners.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A cached flag is returned at once only when a callback is given; with a null callback, or
     * before the first answer, a new ping is sent.
     */
    public void checkMainland(ConnectCallback callback) {
        if (mainland != null && callback != null) {
            runCallback(callback, mainland);
            return;
        }

        // A fresh client per call with a 2 s connect timeout and 500 ms read and write timeouts,
        // run on the shared network thread pool.
        OkHttpClient client = new OkHttpClient();

        //测探网络
        client = client.newBuilder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor()))
                .readTimeout(500, TimeUnit.MILLISECONDS)
                .writeTimeout(500, TimeUnit.MILLISECONDS)
                .build();

        Request request = new Request.Builder()
                .url(HttpManager.getInstance().getBaseUrl() + "/_ping")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                // A failed request counts as mainland and is cached, so later calls with a
                // callback do not ping again.
                mainland = true;
                NetworkStateManager.this.runCallback(callback, true);
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                response.close();
                // A 404 is handled like success and its headers are read; any other unsuccessful
                // code counts as mainland.
                if (!response.isSuccessful() && response.code() != 404) {
                    mainland = true;
                    NetworkStateManager.this.runCallback(callback, true);
                    return;
                }

                // A missing or empty x-ip-mainland header, or the value true, means mainland; any
                // other value, such as false, means not mainland.
                boolean mainland = true;
                String hit = response.header("x-ip-mainland");
                String region = response.header("x-ip-region");
                region = response.header("x-ip-city");
                if (!TextUtils.isEmpty(hit) && !TextUtils.equals(hit, "true")) {
                    mainland = false;
                }
                NetworkStateManager.this.mainland = mainland;
                NetworkStateManager.this.runCallback(callback, mainland);
            }
        });
    }

    /**
     * Before any answer the flag is null, which also counts as mainland.
     */
    public boolean isMainland() {
        return null == mainland || mainland;
    }

    public String getRegion() {
        if (TextUtils.isEmpty(region)) {
            return "DEFAULT";
        }
        return region;
    }

    /**
     * Unlike checkMainland it keeps the client's default timeouts, takes no callback and only
     * updates the mainland, region and server time.
     */
    public void detectRegion() {
        OkHttpClient client = new OkHttpClient();
        //测探网络
        client = client.newBuilder()
                .dispatcher(new Dispatcher(TaskExecutor.networkExecutor.getThreadPoolExecutor()))
                .build();

        Request request = new Request.Builder()
                .url(HttpManager.getInstance().getBaseUrl() + "/_ping")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                mainland = true;
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                response.close();
                // Set before the status check, so a failed response other than 404 leaves mainland
                // true.
                mainland = true;
                if (!response.isSuccessful() && response.code() != 404) {
                    return;
                }
                // The server time is synced before the other headers are read, for a 404 reply as
                // well.
                String date = response.header("x-now");
                HttpManager.getInstance().syncServerTime(date);
                String hit = response.header("x-ip-mainland");
                String region = response.header("x-ip-region");
                String city = response.header("x-ip-city");
                mainland = TextUtils.isEmpty(hit) || TextUtils.equals(hit, "true");
                // An empty x-ip-region header resets region to DEFAULT rather than keeping the
                // older value.
                if (TextUtils.isEmpty(region)) {
                    NetworkStateManager.this.region = "DEFAULT";
                } else {
                    NetworkStateManager.this.region = region;
                }
            }
        });
    }
}
