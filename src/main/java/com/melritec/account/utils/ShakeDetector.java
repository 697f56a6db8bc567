/*
 * After register, each accelerometer reading is turned into a total force in units of g and
 * compared with the threshold. Callers pair register with unregister, and the listener can be set
 * or replaced at any time.
 */
package com.melritec.account.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇一摇检测：register 后监听加速度传感器，加速度超过阈值（去掉重力后约 1.7g）时回调，
 * 两次回调至少间隔 1 秒。
 */
public class ShakeDetector implements SensorEventListener {

    public interface OnShakeListener {
        void onShake();
    }

    /**
     * The threshold includes gravity itself: a phone at rest reads about 1.0 g, so only a push of
     * roughly 1.7 g beyond that triggers a shake.
     */
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.7f;
    private static final long MIN_INTERVAL_MS = 1000;

    private final SensorManager sensorManager;
    private OnShakeListener listener;
    /**
     * This starts at 0, so the first shake over the threshold always passes the interval check.
     */
    private long lastShakeTime;

    public ShakeDetector(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    public void register() {
        if (sensorManager == null) {
            return;
        }
        // On a device without an accelerometer nothing is registered and the listener is never
        // called.
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void unregister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float gX = event.values[0] / SensorManager.GRAVITY_EARTH;
        float gY = event.values[1] / SensorManager.GRAVITY_EARTH;
        float gZ = event.values[2] / SensorManager.GRAVITY_EARTH;
        // Example: readings (20, 15, 9.81) m/s² give about 2.04, 1.53 and 1.00 g, so sqrt(7.50) ≈
        // 2.74, which is above 2.7 and triggers a shake.
        double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            long now = System.currentTimeMillis();
            // A rejected shake does not move lastShakeTime, so the one-second gap is counted from
            // the last shake that was reported.
            if (now - lastShakeTime < MIN_INTERVAL_MS) {
                return;
            }
            lastShakeTime = now;
            if (listener != null) {
                listener.onShake();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
