/*
 * Holds orientation state for the whole process in one singleton: an observer list, a
 * rotation-enabled flag, an orientation-locked flag, a current direction and an
 * OrientationEventListener built from the application's base context. Callers set the two flags
 * through setters and read them back through getters; nothing shown ties the flags to the
 * listener. Observers sit in a copy-on-write list, so add and remove calls need no outside
 * locking, and a repeat add of an equal observer is ignored. Helper methods read the display
 * rotation and the configuration orientation from whatever context is passed in.
 */
package com.melritec.watchlist.export.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.OrientationEventListener
import android.view.Surface
import android.view.WindowManager
import java.util.concurrent.CopyOnWriteArrayList
import appcontext.AppContextHolder

/**
 * The lint warning is suppressed because this object keeps an OrientationEventListener that holds
 * an application Context for the life of the process.
 */
@SuppressLint("StaticFieldLeak")
object OrientationManager {
    /**
     * Indexes run 1 to 5 in declaration order. cnName is a bare constructor parameter, not a val,
     * so no code can read the label back.
     */
    enum class Direction(cnName: String, val index: Int) {
        PORTTAIT("竖屏", 1),
        PORTTAIT_REVERSE("反向竖屏", 2),
        LANDSCAPE("横屏", 3),
        LANDSCAPE_REVERSE("反向横屏", 4),
        UNKNOW("未知", 5)
    }

    /**
     * onDirectionUpdated has a default that does nothing, and isInterceptingRotation defaults to
     * false, so an implementer only has to provide onDirectionChanged.
     */
    interface OrientationObserver{
        fun onDirectionChanged(direction: Direction)
        fun onDirectionUpdated(direction:Direction){}
        fun isInterceptingRotation():Boolean{return false}
    }
    //监听器
    private val observers = CopyOnWriteArrayList<OrientationObserver>()
    //屏幕旋转监听
    private var rotationEnabled = false
    //方向锁
    private var orientationLocked = false

    /**
     * Starts as PORTTAIT before any direction has been stored.
     */
    private var currentDirection = Direction.PORTTAIT

    fun isOrientationLocked(): Boolean {
        return orientationLocked
    }

    fun isRotationEnabled(): Boolean {
        return rotationEnabled
    }

    /**
     * Falls back to Surface.ROTATION_0 when the context is null or no WindowManager is returned.
     */
    fun getDisplayRotation(context: Context?): Int {
        val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        return windowManager?.defaultDisplay?.rotation ?: Surface.ROTATION_0
    }

    fun getOrientationListener(): OrientationEventListener {
        return orientationListener
    }

    fun isLandscape(context: Context?): Boolean {
        // A null context makes this return true, and isPortrait also returns true for null, so
        // callers can't use either one to detect a missing context.
        return context?.let { it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE } ?: true
    }

    fun isPortrait(context: Context?): Boolean {
        return context?.let { it.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT } ?: true
    }

    /**
     * Duplicates are found with equals(), so two distinct observer instances that compare equal
     * count as one registration.
     */
    fun addObserver(observer: OrientationObserver) {
        //过滤重复监听
        if (observers.contains(observer)) {
            return
        }
        observers.add(observer)
    }

    fun setOrientationLocked(orientationLocked: Boolean) {
        this.orientationLocked = orientationLocked
    }

    fun setRotationEnabled(enabled: Boolean) {
        this.rotationEnabled = enabled
    }

    /**
     * Removing an observer that was never added does nothing.
     */
    fun removeObserver(observer: OrientationObserver) {
        if (observers.contains(observer)) {
                observers.remove(observer)
        }
    }

    /**
     * This is built when the object is first initialized, so AppContextHolder must already hold
     * the application before anything touches OrientationManager.
     */
    private val orientationListener: OrientationEventListener = run {
        AppContextHolder.getApplication().contentResolver
        val targetContext = AppContextHolder.getApplication().baseContext
            object : OrientationEventListener(targetContext) {
        override fun onOrientationChanged(orientation: Int) {
        }
    }
    }

    private var listening = false

    /**
     * The listening flag is kept alongside the listener's own enabled state so the two change
     * together.
     */
    private fun stopListening() {
        listening = false
        orientationListener.disable()
    }

    private fun startListening() {
        listening = true
        orientationListener.enable()
    }
}
