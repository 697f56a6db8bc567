/*
 * Keeps a table from numeric method ids to method names, loaded in the background from a
 * methodMapping.txt asset, and uses it to turn raw stack records into readable lines. It also
 * buffers EvilMethodModel records until a caller drains them. readMappingFile needs
 * ApmManager.initialize to have run first, since it reads assets through ApmManager.application.
 * Lookups made before the load finishes find no names.
 */
package com.melritec.performance.manager

import com.melritec.performance.model.EvilMethodModel
import com.melritec.performance.utils.ApmLogUtils
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object EvilMethodManager {
    /**
     * ConcurrentHashMap, since readMappingFile fills it from an IO coroutine.
     */
    private val methodMap: MutableMap<Int, String> = ConcurrentHashMap()
    private val evilMethodList = mutableListOf<EvilMethodModel>()

    fun addEvilMethodModel(model: EvilMethodModel){
        evilMethodList.add(model)
    }

    /**
     * Drains the buffer: returns a copy of the collected records and empties the list, so each
     * record is returned once.
     */
    fun getEvilMethodModel(): List<EvilMethodModel>{
        val tempList = evilMethodList.toList()
        evilMethodList.clear()
        return tempList
    }

    fun getMethodName(methodId: Int): String? {
        return methodMap[methodId]
    }


    /**
     * Each line needs four comma-separated fields with an integer id second; for "3,42,5,120" with
     * id 42 mapped to foo, the output is "3,foo,5次,120ms ". Lines with unknown ids are logged and
     * skipped. A malformed line ends parsing, and the text built so far is returned.
     */
    fun parseMethodStack(stack: String): String {
        val line = stack.split("\n")
        val builder = StringBuilder();
        try {
            line.forEach { item ->
                val msg = item.split(",").toMutableList()
                val methodId = msg[1].toInt()
                if (methodMap.containsKey(methodId)) {
                    val methodName = methodMap[methodId] ?: ""
                    msg[1] = methodName
                    builder.append(msg[0])
                    builder.append(",")
                    builder.append(msg[1])
                    builder.append(",")
                    builder.append(msg[2])
                    builder.append("次,")
                    builder.append(msg[3] + "ms \n")
                } else {
                    ApmLogUtils.e("parseMethodStack", "methodMap not contains key: $methodId")
                }
            }
        } catch (_: Exception) {

        }
        return builder.toString()
    }


    fun readMappingFile() {
        GlobalScope.launch(Dispatchers.IO) {
            var inputStream: InputStream? = null
            var reader: BufferedReader? = null
            try {
                val assetsManager = ApmManager.application.assets
                inputStream = assetsManager.open("methodMapping.txt")
                // 读取文本文件
                reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
                var line: String? = null
                while (reader.readLine().also { line = it } != null) {
                    val parts = line?.split(",") ?: continue
                    // For "42,x,com.Foo.bar" the id 42 maps to com.Foo.bar; lines with fewer than
                    // three fields are skipped.
                    if (parts.size < 3) continue
                    // A non-numeric id is stored under -1, so such lines overwrite one another;
                    // for duplicate ids, the last name read is kept.
                    val firstPart = parts[0].toIntOrNull() ?: -1
                    val thirdPart = parts[2].replace('\n', ' ').trim()
                    methodMap[firstPart] = thirdPart
                }
            } catch (e: Exception) {
                ApmLogUtils.e("readMappingFile", "Error reading assets: ${e.message}")
            } finally {
                try {
                    reader?.close()
                    inputStream?.close()
                } catch (e: Exception) {
                    ApmLogUtils.e("readMappingFile", "Close error: ${e.message}")
                }
            }
        }
    }
}
