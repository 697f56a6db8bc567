/*
 * Obtains one device location through Android's LocationManager and reports the outcome to an
 * LbLocationListener, asking for coarse and fine permission first when they are not held.
 * startSystemLocation checks for the service and the permissions. requestLocation can report
 * cached fixes, then picks the first enabled provider in network, GPS, passive order and requests
 * one update bounded by a timeout. A per-request AtomicBoolean decides which of the live fix, the
 * provider-disabled event and the delayed timeout may report. The first to flip it wins and the
 * rest return silently.
 */
package com.melritec.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.location.LocationRequestCompat;
import androidx.fragment.app.FragmentActivity;

import com.melritec.core.concurrent.TaskExecutor;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Enum singleton that holds no state; each request keeps its own flag.
 */
public enum LocationUtil {
    instance;

    // 系统解析获取经纬度的方式。
    public void startSystemLocation(final FragmentActivity activity, final LbLocationListener endlistener, boolean getCache, long timeout) {
        String[] locationPermission = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        final LocationManager locationManager = (LocationManager) activity.getSystemService(activity.LOCATION_SERVICE);
        if (locationManager == null) {
            endlistener.onUnavailable();
            return;
        }
        // When the permissions are already held the request starts at once; otherwise
        // RxPermissions asks the user, and the answer is handled on the main thread.
        if (PermissionUtils.INSTANCE.hasPermissions(activity, locationPermission)) {
            requestLocation(locationManager, endlistener, getCache, timeout);
        } else {
            new RxPermissions(activity)
                    .request(locationPermission)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(hasPermission -> onPermissionResult(activity, locationPermission, locationManager, endlistener, getCache, timeout, hasPermission));
        }
    }

    private void onPermissionResult(FragmentActivity activity, String[] locationPermission, LocationManager locationManager, LbLocationListener endlistener, boolean getCache, long timeout, Boolean hasPermission) throws Exception {
        // A false answer still falls back to a fresh PermissionUtils check on the same two
        // permissions before reporting a denial.
        if (hasPermission || PermissionUtils.INSTANCE.hasPermissions(activity, locationPermission)) {
            requestLocation(locationManager, endlistener, getCache, timeout);
        } else {
            endlistener.onPermissionDenied();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation(final LocationManager locationManager, final LbLocationListener endlistener, boolean getCache, long timeout) {
        final AtomicBoolean gotLocation = new AtomicBoolean(false);
        String[] providers = {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER};

        // A cached fix is reported for each provider that has one, so the listener can get up to
        // three onLocationReceived calls. Once any arrives the flag is set, and the later live
        // fix, timeout and disabled callbacks all return early.
        if (getCache) {
            Location location;
            for (String provider : providers) {
                location = locationManager.getLastKnownLocation(provider);
                if (null != location) {
                    gotLocation.set(true);
                    endlistener.onLocationReceived(location, provider);
                }
            }
        }

        String providerName = "";
        for (String provider : providers) {
            if (locationManager.isProviderEnabled(provider)) {
                providerName = provider;
                break;
            }
        }
        // With no enabled provider the method stops here, and reports unavailable only when no
        // cached location was delivered.
        if (TextUtils.isEmpty(providerName)) {
            if (!gotLocation.get()) {
                endlistener.onUnavailable();
            }
            return;
        }
        final String[] requestProvider = {providerName};
        // Requests a single update at a 1000 ms interval that expires after timeout ms. The
        // timeout task runs 50 ms after that, so a fix that arrives at the deadline still has time
        // to claim the flag first.
        LocationRequestCompat.Builder builder = new LocationRequestCompat.Builder(1000)
                .setDurationMillis(timeout)
                .setMaxUpdates(1)
                .setMinUpdateIntervalMillis(1000)
                .setMaxUpdateDelayMillis(2000);
        TaskExecutor.postDelayed(() -> {
            // Timeout
            if (!gotLocation.compareAndSet(false, true)) {
                return;
            }
            endlistener.onTimeout();
        }, timeout + 50);
        // Updates are delivered on TaskExecutor.normalSingleExecutor, so the live-fix and disabled
        // callbacks run there and not on the caller's thread.
        androidx.core.location.LocationManagerCompat.requestLocationUpdates(locationManager, requestProvider[0], builder.build(), TaskExecutor.normalSingleExecutor, new LocationListenerCompat() {

            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (!gotLocation.compareAndSet(false, true)) {
                    return;
                }
                endlistener.onLocationReceived(location, requestProvider[0]);
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                if (!gotLocation.compareAndSet(false, true)) {
                    return;
                }
                // Unavailable
                endlistener.onUnavailable();
            }
        });
    }

    /**
     * Callback contract for one location request. Because it extends LocationListenerCompat,
     * implementers also supply onLocationChanged, which requestLocation never calls on them.
     */
    public interface LbLocationListener extends LocationListenerCompat {

        void onUnavailable();

        void onPermissionDenied();

        void onLocationReceived(Location location, String from);

        void onTimeout();
    }
}
