/*
 * Measures Bundle sizes for logging and, when a config flag enables it, keeps large saved activity
 * state out of the Bundle itself. onActivitySaveInstanceState marshals outState. At 200 KB or more
 * it empties the Bundle, leaves only a key made from the MD5 of the activity's toString, and
 * stores the bytes in an in-memory map. onActivityRestored finds that key, refills the Bundle from
 * the map and drops the entry. onActivityDestroyed drops the entry for finishing activities. The
 * map lives in this object, so stored bytes last only as long as the process.
 */
package com.melritec.common.utils

import android.app.Activity
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.ServiceLocator
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.Md5Utils

/**
 * [OverSize: Bundle] 所有参数里面包含有Bundle元素全部检测打印
 */
object BundleUtils {
    // 常量定义
    private const val TAG = "TooLargeTool"
    private const val BUNDLE_MAP_UUID_KEY = "bundle_map_uuid_key"

    /**
     * Maps the MD5 of an activity's toString to that activity's marshalled state. Entries are
     * added by storeLargeBundle and removed on restore, on a later smaller save, or when a
     * finishing activity is destroyed.
     */
    private val bundleBytesByKey: HashMap<String, ByteArray> = HashMap()
    /**
     * 递归收集并返回 Bundle 中所有元素的层级大小信息
     * @param bundle 要分析的 Bundle
     * @param depth 当前层级深度
     * @return 所有元素的层级大小信息列表
     */
    @JvmStatic
    private fun collectChildrenSizes(bundle: Bundle, depth: Int): List<ParcelSizeNode> {
        // 复制一份，后面复原
        val bundleCopy = Bundle(bundle)
        val res = mutableListOf<ParcelSizeNode>()
        //依次移除，观察
        try {
            // Sizes are found by removal: each key is removed from the live bundle, and the drop
            // in parcelled size is that key's share. For example, 5000 bytes before and 4200 after
            // removing "a" gives "a" 800 bytes, which includes its key as well as its value.
            var lastSize = getBundleSize(bundleCopy)
            // The loop iterates over the copy's key set because it removes keys from the original
            // bundle.
            for (s in bundleCopy.keySet()) {
                var v: Any? = null
                try {
                    // If this read throws BadParcelableException, getParcelable is tried instead.
                    // If that also fails, v stays null and the node gets an empty label.
                    v = bundle[s]
                } catch (e: BadParcelableException) {
                    e.printStackTrace()
                    LogUtils2.log(TAG, "calculateChildrenSize error: ${e.message} try use get(key) to getValue")
                    try {
                        v = bundle.getParcelable<Parcelable>(s)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogUtils2.log(TAG, "calculateChildrenSize error: ${e.message} try use getParcelable(key) to getValue")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtils2.log(TAG, "calculateChildrenSize error: ${e.message}")
                }
                val (clazz, chs) = when {
                    v != null -> {
                        // Non-empty nested Bundles are measured recursively at depth + 1 and
                        // labelled with their hash. Any other value is labelled by its toString
                        // and has no children.
                        if (v is Bundle && !v.isEmpty) {
                            val clazz = "Bundle@" + Integer.toHexString(v.hashCode())
                            val chs = collectChildrenSizes(v, depth + 1)
                            clazz to chs
                        } else {
                            v.toString() to emptyList<ParcelSizeNode>()
                        }
                    }
                    else -> {
                        "" to emptyList<ParcelSizeNode>()
                    }
                }
                bundle.remove(s)
                val curSize = getBundleSize(bundle)
                val node = ParcelSizeNode(s,clazz,lastSize - curSize,depth,chs.toMutableList())
                res.add(node)
                lastSize = curSize
            }}
        catch (e: Exception){
            e.printStackTrace()
            LogUtils2.log(TAG, "calculateChildrenSize error: ${e.message}")
        }
        finally {
            // Runs even after an exception, so the caller's bundle gets back every key the loop
            // removed.
            bundle.putAll(bundleCopy)
        }
        return res
    }

    /**
     * 获取 Bundle 的详细大小信息
     */
     @JvmStatic
    fun Bundle.getBundleSizeInfo(): ParcelSizeNode {
        // The root node carries the full size at depth 0, with the per-key nodes at depth 1.
        // Without errors, the child sizes add up to the full size minus the size of an empty
        // bundle.
        val lastSize = getBundleSize(this)
        val chs = collectChildrenSizes(this, 1)
        return ParcelSizeNode("Bundle@" + Integer.toHexString(this.hashCode()),"",lastSize,0,chs.toMutableList())
    }

    /**
     * 计算 Bundle 的大小
     */
    @JvmStatic
    private fun getBundleSize(bundle: Bundle): Int {
        // The Parcel comes from a pool and must be recycled. A write failure is reported as size
        // 0.
        val parcel = Parcel.obtain()
        try {
            parcel.writeBundle(bundle)
            return parcel.dataSize()
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        } finally {
            parcel.recycle()
        }
    }

    /**
     * 将字节数组反序列化为 Bundle
     */
    @JvmStatic
    private fun unmarshallBundle(serializedBundle: ByteArray): Bundle? {
        val parcel = Parcel.obtain()
        try {
            parcel.unmarshall(serializedBundle, 0, serializedBundle.size)
            parcel.setDataPosition(0)
            return parcel.readBundle(BundleUtils::class.java.classLoader)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the error is reported through ServiceLocator and an empty Bundle is
            // returned, so the restore leaves the state empty instead of throwing.
            ServiceLocator.getVolcengineService().reportCustomErr(
                "deserializeBundle",
                "BundleUtils",
                e
            )
        } finally {
            parcel.recycle()
        }
        return Bundle()
    }

    @JvmStatic
    fun createStringOfKb(kb: Int): String {
        return "A".repeat(kb * 1024)
    }

    /**
     * 获取Bundle最大的大小限制（单位为 Kb）
     */
    @JvmStatic
    private fun getBundleSizeLimitKb(): Int {
        return if (AppConfigManager.getInstance().isLargeMaxBundleSize()) 460 else 300
    }

    // 功能开关
    private fun isTooLargeEnabled(): Boolean {
        // The whole save and restore mode depends on this flag. Every public lifecycle hook
        // returns early when it is false.
        return  AppConfigManager.getInstance().isActivitySaveStateDisabled()
    }

    // 条件判断
    private fun canHandleActivity(activity: Activity): Boolean {
        // 可以添加特定 Activity 的白名单或黑名单
        return true
    }

    // 统计功能
    private fun logAccumulativeSize() {
        var sum = 0
        // Sums the raw byte lengths of all stored entries. For example, entries of 300 KB and 250
        // KB log 550.0 kb.
        bundleBytesByKey.forEach { (k, b) ->
            sum += b.size
        }
        LogUtils2.log(TAG,
            "saveInstanceState sKey2BundleMap accumulative size is [${sum / 1024.0} kb]."
        )
    }

    @JvmStatic
    fun printBundleSize(name: String, bundle: Bundle?) {
        LogUtils2.log(TAG, "$name printlnBundleSize write ${bundle?.getBundleSizeInfo()}")
    }
    // ==================== 容错机制 onActivityPreCreated 和 onActivityPostDestoryed ====================
    @JvmStatic
    fun onActivityDestroyed(activity: Activity,savedInstanceState: Bundle?) {
        if (!isTooLargeEnabled() || !canHandleActivity(activity)) return
        // Drops any stored bytes for this activity so the map does not keep state for finished
        // instances.
        if (activity.isFinishing) {
            removeSavedBundle(activity.toString(), savedInstanceState)
        }
        if (PushUtils.isDebugEnabled()) {
            logAccumulativeSize()
        }
    }
    /**
     * 清空容错机制下的 sKey2BundleMap
     */
    @JvmStatic
    private fun removeSavedBundle(which: String, savedInstanceState: Bundle?) {
        // Uses the same MD5-of-toString key as storeLargeBundle, so it matches only state saved
        // under the same toString.
        val key = Md5Utils.md5OfString(which)
        bundleBytesByKey.remove(key)
    }
    // ==================== 容错机制 onActivityPreCreated 和 onActivityPostCreated ====================
    @JvmStatic
    private fun restoreBundleFromMap(bundle: Bundle?) {
        if (bundle == null) return
        // A Bundle without the marker key was saved in full and is left as it is. A marker whose
        // bytes are no longer in the map also leaves the Bundle holding only the marker.
        val key = bundle.getString(BUNDLE_MAP_UUID_KEY)
        if (key == null) return
        val resolvedBytes: ByteArray? = bundleBytesByKey[key]
        if (resolvedBytes == null) return
        // Clearing first removes the marker before the stored entries are copied back. Removing
        // the map entry afterwards means each stored state is restored only once.
        bundle.clear()
        bundle.putAll(unmarshallBundle(resolvedBytes))
        bundleBytesByKey.remove(key)
    }
    @JvmStatic
    fun onActivityRestored(activity: Activity,savedInstanceState: Bundle?) {
        if (!isTooLargeEnabled() || !canHandleActivity(activity)) return
        val which = activity.toString()
        savedInstanceState.takeIf { it != null }?.let {
            LogUtils2.log(TAG, "$which restoreInstanceState")
        }
        restoreInstanceState(which, savedInstanceState)
        if (PushUtils.isDebugEnabled() && savedInstanceState != null) {
            LogUtils2.log(TAG,  "$which onActivityPreCreated write ${savedInstanceState.getBundleSizeInfo()}")
            logAccumulativeSize()
        }
    }
    @JvmStatic
    private fun restoreInstanceState(which: String = "", savedInstanceState: Bundle?) {
        restoreBundleFromMap(savedInstanceState)
    }
    // ==================== 容错机制 onActivitySaveInstanceState ====================
    /**
     * 容错机制下的 onActivitySaveInstanceState
     */
    @JvmStatic
    private fun storeLargeBundle(which: String = "", bundle: Bundle?) {
        if (bundle == null) return
        // The threshold applies to the marshalled bytes. For example, 204800 bytes or more moves
        // the state into the map.
        val dst = marshallBundle(bundle)
        val key = Md5Utils.md5OfString(which)
        if (dst.size >= 200 * 1024) {
            bundle.clear()
            bundle.putString(BUNDLE_MAP_UUID_KEY, key)
            bundleBytesByKey[key] = dst
        } else if (bundleBytesByKey.containsKey(key)) {
            bundleBytesByKey.remove(key)
        }
    }
    @JvmStatic
    fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {
        if (!isTooLargeEnabled() || !canHandleActivity(activity)) return
        val which = activity.toString()
        if (PushUtils.isDebugEnabled() ) {
            // Size info is logged before storing, because afterwards an oversized outState holds
            // only the key.
            LogUtils2.log(TAG, "$which saveInstanceState before write ${outState?.getBundleSizeInfo()}")
        }
        saveInstanceState(which, outState)
        if (PushUtils.isDebugEnabled() && outState != null ) {
            logAccumulativeSize()
        }
    }
    @JvmStatic
    private fun saveInstanceState(which: String = "", outState: Bundle?) {
        storeLargeBundle(which, outState)
    }
    /**
     * 将 Bundle 序列化为字节数组
     */
    @JvmStatic
    private fun marshallBundle(bundle: Bundle): ByteArray {
        var parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, 0)
            return parcel.marshall()
        } catch (e: Exception) {
            // A failure is reported and yields an empty array. storeLargeBundle treats that as
            // small and leaves the bundle as it is.
            e.printStackTrace()
            ServiceLocator.getVolcengineService().reportCustomErr(
                "serializeBundle",
                "BundleUtils",
                e
            )
        } finally {
            parcel.recycle()
        }
        return ByteArray(0)
    }
}
