/*
 * Offers four separate checks for the Xposed framework: loading its bridge class, scanning the
 * current call stack for that class, probing known file paths and reading two system properties
 * through reflection. Each check returns true at its first match and keeps no state.
 * SecurityDeviceUtil calls them in sequence and caches the combined answer.
 */
package com.melritec.common.security

import java.io.File

object XposedDetector {

    // xposedBridge 类名
    private const val xposedBridgeClassName = "de.robv.android.xposed.XposedBridge"

    // 通过判断 xposedBridge 是否存在判断设备是否被hook
    fun hasXposedClass(): Boolean {
        return try {
            // Loads through the caller's class loader; ClassNotFoundException is an Exception, so
            // an absent class gives false.
            Class.forName(xposedBridgeClassName)
            true
        } catch (e: Exception) {
            false
        }
    }

    // 判断堆栈信息是否有 XposedBridge
    fun hasXposedStackTrace(): Boolean {
        return try {
            // Throws only to capture this call's stack; a hooking bridge in the call chain appears
            // as a frame whose class name contains the bridge name.
            throw Exception("Stack Trace Test")
        } catch (e: Exception) {
            e.stackTrace.any { it.className.contains(xposedBridgeClassName) }
        }
    }

    // 特征文件检测（多路径遍历）
    fun hasXposedFiles(): Boolean {
        val xposedFiles = arrayOf(
            "/data/app/de.robv.android.xposed.installer-1/base.apk",
            "/data/app/de.robv.android.xposed.installer-2/base.apk",
            "/data/xposed/modules.conf",
            "/data/xposed/xposed.prop",
            "/system/framework/XposedBridge.jar",
            "/system/bin/app_process32_xposed",
            "/system/bin/app_process64_xposed"
        )

        // Any one existing path counts as detection.
        return xposedFiles.any { File(it).exists() }
    }

    // 属性检测（多属性检查）
    fun hasXposedProperties(): Boolean {
        val properties = arrayOf("ro.build.selinux", "dalvik.vm.extra.opts")
        return try {
            // SystemProperties is reached by reflection, and get is invoked with a null receiver
            // because it is static.
            val clazz = Class.forName("android.os.SystemProperties")
            val get = clazz.getMethod("get", String::class.java)
            properties.any { property ->
                val value = get.invoke(null, property) as String
                // Matches only the lowercase and capitalised spellings; "XPOSED" would not match.
                value.contains("xposed") || value.contains("Xposed")
            }
        } catch (ignored: Exception) {
            // Any reflection or cast failure yields false.
            val message = ignored.message
            false
        }
    }

    private const val xposedHelpersClassName = "de.robv.android.xposed.XposedHelpers"

    private const val xposedInstallerPackage = "de.robv.android.xposed.installer"

    private const val xposedBridgeJarName = "XposedBridge.jar"
}
