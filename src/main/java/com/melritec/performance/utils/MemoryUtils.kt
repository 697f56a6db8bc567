/*
 * Reads this process's memory figures from Android's Debug class, ActivityManager and the Java
 * Runtime, converts each to megabytes, and can write a heap dump to the app's external files
 * directory. The methods keep no state of their own except the lazily created activityManager,
 * which, like dumpMemory, depends on ApmManager.application being set before use.
 * getNativeMemoryUsageMB is the exception: it looks up its own ActivityManager from the Context
 * passed in. dumpMemory takes the package name and version parts of the dump file name from
 * PerfAppInfo.appInfo.
 */
package com.melritec.performance.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Debug
import android.widget.Toast
import com.melritec.performance.manager.ApmManager
import java.io.File

object MemoryUtils {

    /**
     * The manager is looked up only on first access, which only the pre-29 branch of
     * getMemoryUsage makes, so ApmManager.application must exist by then.
     */
    private val activityManager by lazy {
        ApmManager.application.getSystemService(
            Context.ACTIVITY_SERVICE,
        ) as ActivityManager
    }

    @JvmStatic
    fun getMemoryUsage(): Float {
        try {
            // On API 29 and above the process is read directly through Debug; older versions ask
            // ActivityManager about this process's pid.
            val memoryInfo: Debug.MemoryInfo? = if (Build.VERSION.SDK_INT > 28) {
                val memoryInfo = Debug.MemoryInfo()
                Debug.getMemoryInfo(memoryInfo)
                memoryInfo
            } else {
                val pids = intArrayOf(android.os.Process.myPid())
                val memoryInfoArray: Array<out Debug.MemoryInfo> =
                    activityManager.getProcessMemoryInfo(pids)
                // An empty result array becomes null, which leads to a result of 0.
                memoryInfoArray.takeIf { it.isNotEmpty() }?.get(0)
            }
            // totalPss is in KB, so 51200 KB gives 50.0 MB; null memory info gives 0f.
            val totalPssMB = memoryInfo?.let {
                // 获取当前应用的 Total PSS（以 KB 为单位）
                val totalPss = memoryInfo.totalPss
                // 将 KB 转换为 MB
                totalPss.toFloat() / 1024
            } ?: 0f
            // This is logged at error level on every successful call.
            ApmLogUtils.e("MemoryUtils", "Total PSS: $totalPssMB MB")
            return totalPssMB
        } catch (e: Exception) {
            // The exception is swallowed, so callers get 0f here, the same value as when no memory
            // info was available.
            ApmLogUtils.e("MemoryUtils", "Error getting memory usage: ${e.message}")
        }
        return 0f
    }

    /**
     * 获取最大可用内存
     */
    @JvmStatic
    fun maxMemoryMB(): Int {
        // Integer division truncates, so 268435456 bytes gives 256 MB, and 1.9 MB would report as
        // 1.
        return (Runtime.getRuntime().maxMemory() / (1024 * 1024)).toInt()
    }

    /**
     * 当前 JVM 已经分配的最大内存,随着内存的分配，totalMemory()放会随之增长。
     */
    @JvmStatic
    fun totalMemoryMB(): Int {
        return (Runtime.getRuntime().totalMemory() / (1024 * 1024)).toInt()
    }

    /**
     * JVM 当前空闲内存
     */
    @JvmStatic
    fun freeMemoryMB(): Float {
        // The Float divisor keeps the fraction, so 524288 bytes gives 0.5 MB.
        return Runtime.getRuntime().freeMemory() / (1024 * 1024f)
    }

    /**
     * Heap in use is the allocated heap minus its free part; Int minus Float yields a Float, for
     * example 64 minus 12.5 gives 51.5.
     */
    @JvmStatic
    fun getJVMMemoryUsage() = totalMemoryMB() - freeMemoryMB()

    /**
     * Native 堆总大小
     */
    @JvmStatic
    fun getNativeHeapSizeMB(): Int {
        return (Debug.getNativeHeapSize() / (1024 * 1024)).toInt()
    }

    /**
     * 当前进程堆中剩余的内存量，用来供给新分配的对象。
     */
    @JvmStatic
    fun getNativeHeapFreeSizeMB(): Int {
        return (Debug.getNativeHeapFreeSize() / (1024 * 1024)).toInt()
    }

    /**
     * 当前进程堆总共分配的内存
     *
     * @return 当前进程堆总共分配的内存，单位 MB
     */
    @JvmStatic
    fun getNativeHeapAllocatedSizeMB(): Int {
        return (Debug.getNativeHeapAllocatedSize() / (1024 * 1024)).toInt()
    }
    /**
     * 获取当前进程的 Native PSS (Proportional Set Size) 使用情况。
     *
     * 该方法通过AndroidAPI来获取当前进程的 Native PSS 使用情况，并以MB为单位返回。
     *
     * @param context 上下文对象，用于访问系统服务。
     * @return 返回当前进程的 Native PSS 使用情况，单位为MB。
     */
    @JvmStatic
    fun getNativeMemoryUsageMB(context: Context): Int {
        // 获取系统服务以获取活动管理器
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // 创建内存信息对象
        val memoryInfo = ActivityManager.MemoryInfo()
        // 获取内存信息
        activityManager.getMemoryInfo(memoryInfo)

        // 获取当前进程的ID
        val pid = android.os.Process.myPid()
        // 获取该进程的调试内存信息
        val debugMemoryInfoArray = activityManager.getProcessMemoryInfo(intArrayOf(pid))
        // 计算并返回 Native PSS，转换为MB
        return debugMemoryInfoArray[0].nativePss / 1024
    }

    /**
     * 将当前应用的堆内存转储到文件中。
     *
     * 此函数通过Android的Debug类，将应用的堆内存数据转储到指定文件中，
     * 便于后续分析应用的内存使用情况。转储的文件名包括应用包名、版本名、版本号和当前时间。
     */
    @JvmStatic
    fun dumpMemory() {
        // When appInfo is null, the file name falls back to "lb", "1.0.0" and 1.
        val packageInfo = PerfAppInfo.appInfo
        // An exception anywhere in this block skips the toast and is only logged.
        try {
            // 获取当前时间，用于生成文件名
            val time = ApmTimeUtils.getTime()
            // 获取应用的外部文件存储路径
            val filePath = ApmManager.application.getExternalFilesDir(null)
            // 创建以.hprof为后缀的内存转储文件
            val hprofFile = File(
                filePath,
                (packageInfo?.packageName ?: "lb") + "_" +
                        (packageInfo?.versionName ?: "1.0.0") + "_" +
                        (packageInfo?.versionCode ?: 1) + "_"
                        + time + "_heap.hprof",
            )
            // 将当前应用的堆内存转储到指定的文件中
            Debug.dumpHprofData(hprofFile.absolutePath)
            // 显示内存转储成功的消息提示
            Toast.makeText(ApmManager.application, "Memory dump success", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // 如果内存转储过程中出现异常，记录日志并打印堆栈跟踪信息
            ApmLogUtils.e("MemoryUtils", e.message)
            e.printStackTrace()
        }
    }


}
