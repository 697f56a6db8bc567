/*
 * Moves chosen keys out of a plain SharedPreferences file into the store returned by
 * getEncryptedPrefs, and offers helpers to list the app's preference files and their keys.
 * listPrefsFiles and listPrefsFilesWithPrefix find candidate file names, while getPrefKeys and
 * findMatchingKeys gather key names from one file; a caller can feed their results into migrate.
 * migrate copies each present key by its stored type, removes it from the old file, and records a
 * per-file boolean in AppPreferences so that later calls for the same file return at once.
 */
package app.account

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.melritec.core.preferences.CachedPreferenceStore
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

object PrefsMigrator {
    const val TAG = "SharedPreferencesMigrationUtil"

    // 用于跟踪迁移是否已经完成的SharedPreferences键
    private const val migrationKeyPrefix = "migration_to_encrypted_prefs_completed_"

    /* 创建一个加密的SharedPreferences实例 */
    private fun getEncryptedPrefs(
        assignPrefsName: String?,
        key: String?
    ): CachedPreferenceStore {
        // If either the file name or the key is null or empty, the shared AccountStorage store is
        // used instead of opening a named CachedPreferenceStore.
        if(TextUtils.isEmpty(assignPrefsName) || TextUtils.isEmpty(key)) {
            return AccountStorage.preferences
        }
        return CachedPreferenceStore(assignPrefsName, key)
    }

    //获取sharedPreference完整的key
    fun getPrefKeys(context: Context, spFileName: String?): MutableSet<String> {
        val resultKey = CopyOnWriteArraySet<String>()
        try {
            val preferences: SharedPreferences =
                context.getSharedPreferences(spFileName, Context.MODE_PRIVATE)
            // Failures are printed and swallowed, so a bad file yields an empty set rather than an
            // exception.
            resultKey.addAll(preferences.all.keys)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return resultKey
    }

    ///@param containsWithNames 匹配的参数名,例如 参数名中包含 count,search等
    ///@return 所有匹配的完整的参数名
    fun findMatchingKeys(
        context: Context,
        spFileName: String?,
        containsWithNames: MutableSet<String>? = null
    ): MutableSet<String> {
        val all: MutableSet<String> = getPrefKeys(context, spFileName)
        // An empty or null filter returns an empty set, not every key; the keys are still read
        // first.
        if (containsWithNames.isNullOrEmpty()) {
            return CopyOnWriteArraySet()
        }
        val matchingKeys = CopyOnWriteArraySet<String>()
        // Matching is by substring and results are merged into one set, e.g. keys {"search_count",
        // "user_id"} with filter {"count"} give {"search_count"}.
        containsWithNames.forEach { containsWithName ->
            val list: MutableList<String> = ArrayList()
            all.forEach {
                if (it.contains(containsWithName)) {
                    list.add(it)
                }
            }
            matchingKeys.addAll(list.toSet())
        }

        return matchingKeys
    }

    ///@return 所有存在的xml文件名
    fun listPrefsFiles(context: Context): MutableList<String> {
        val fileNames: MutableList<String> = CopyOnWriteArrayList()
        try {
            // Preference files live as XML under the app data directory's shared_prefs folder, so
            // names are read from disk rather than from the SharedPreferences API.
            val dataDir = File(context.getApplicationInfo().dataDir)
            val sharedPrefsDir = File(dataDir, "shared_prefs")
            if (sharedPrefsDir.exists() && sharedPrefsDir.isDirectory) {
                val files: Array<String>? = sharedPrefsDir.list()
                if (files != null) {
                    for (file in files) {
                        if (file.endsWith(".xml")) {
                            // "account_info.xml" becomes "account_info", the name
                            // getSharedPreferences expects.
                            fileNames.add(file.replace(".xml", ""))
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return fileNames
    }

    /// @param startWithName 要过滤的文件名前缀,例如 "account"
    /// @return 所有xml文件名中以startWithName开头的文件名列表
    fun listPrefsFilesWithPrefix(
        context: Context,
        startWithName: String? = null
    ): MutableList<String> {
        var allFileNames = listPrefsFiles(context)
        // A null or empty prefix returns the unfiltered list from listPrefsFiles; otherwise
        // "account" keeps "account_info" and drops "user_account".
        if (TextUtils.isEmpty(startWithName)) {
            return allFileNames
        } else {
            val filteredList: MutableList<String> = ArrayList()
            allFileNames.forEach {
                if (it.startsWith(startWithName!!)) {
                    filteredList.add(it)
                }
            }
            return filteredList
        }
    }


    /**
     * 检查指定的预定义SharedPreferences文件是否存在，如果存在则迁移数据到加密的SharedPreferences
     * 在清除指定的SharedPreferences文件中的键值之前只需要执行一次
     * @param prefsName 要检查和迁移的预定义SharedPreferences文件名
     * @param keysToMigrate 要迁移的键名集合
     */
    fun migrate(
        context: Context,
        prefsName: String?,
        assignPrefsName: String?,
        key: String?,
        keysToMigrate: Set<String>?
    ) {
        // Nothing is read or written when there is no source file name or no keys to move.
        if (prefsName == null) {
            return
        }
        if (keysToMigrate == null || keysToMigrate.isEmpty()) {
            return
        }

        // 检查迁移是否已经完成
        if(AppPreferences.preferences.getBoolean("migration_to_encrypted_prefs_completed_$prefsName")){
            return;
        }

        //获取老的 sharedPreference
        val plainPrefs: SharedPreferences =
            context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        val plainEditor: SharedPreferences.Editor = plainPrefs.edit()
        //获取新的 sharedPreference
        val encryptedPrefs =
            getEncryptedPrefs(assignPrefsName, key).getSharedPreferences()
        val encryptedEditor = encryptedPrefs.edit()

        // 迁移数据并删除旧的SharedPreferences中的键值
        for (key in keysToMigrate) {
            // Keys absent from the old file are skipped and leave no entry in the new store.
            if (plainPrefs.contains(key)) {

                // The stored type is taken from the value in plainPrefs.all so that the matching
                // typed getter is used; a type outside these six gives null.
                var value =
                    if (plainPrefs.contains(key) && plainPrefs.all.get(key) is String) {
                        plainPrefs.getString(key, null)
                    } else if (plainPrefs.contains(key) && plainPrefs.all.get(key) is Int) {
                        plainPrefs.getInt(key, 0)
                    } else if (plainPrefs.contains(key) && plainPrefs.all.get(key) is Boolean) {
                        plainPrefs.getBoolean(key, false)
                    } else if (plainPrefs.contains(key) && plainPrefs.all.get(key) is Float) {
                        plainPrefs.getFloat(key, 0f)
                    } else if (plainPrefs.contains(key) && plainPrefs.all.get(key) is Long) {
                        plainPrefs.getLong(key, 0)
                    } else if (plainPrefs.contains(key) && plainPrefs.all.get(key) is MutableSet<*>) {
                        plainPrefs.getStringSet(key, null)
                    } else {
                        null
                    }

                // Only copied keys are queued for removal; a key whose value came back null stays
                // in the old file.
                if (value != null) {
                    if (value is String) {
                        encryptedEditor.putString(key, value)
                    } else if (value is Int) {
                        encryptedEditor.putInt(key, value)
                    } else if (value is Boolean) {
                        encryptedEditor.putBoolean(key, value)
                    } else if (value is Float) {
                        encryptedEditor.putFloat(key, value)
                    } else if (value is Long) {
                        encryptedEditor.putLong(key, value)
                    } else if (value is MutableSet<*>) {
                        // Sets are written as string sets, the only set type SharedPreferences
                        // stores.
                        encryptedEditor.putStringSet(
                            key,
                            value as MutableSet<String?>
                        )
                    }

                    // 从旧的SharedPreferences中删除键值
                    plainEditor.remove(key)
                }
            }
        }

        // 提交编辑
        // The new store is written to disk before the old keys are removed; the flag is set
        // right after, and migration is never retried once flagged.
        if (!encryptedEditor.commit()) {
            // A failed commit leaves the old keys in place and the flag unset, so the next call
            // tries again.
            return
        }
        plainEditor.apply()

        // 标记迁移已经完成
        AppPreferences.preferences.putValue("migration_to_encrypted_prefs_completed_$prefsName",true)
    }

}
