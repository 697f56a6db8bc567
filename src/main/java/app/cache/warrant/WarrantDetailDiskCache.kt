/*
 * Keeps warrant details in two tiers: an in-memory LRU of 20 entries and a 10 MiB disk LRU whose
 * entries are Java-serialized objects. put writes only to memory; nothing reaches disk until flush
 * copies every memory entry into the disk cache. get checks memory first, then disk, and copies a
 * disk hit back into memory. If opening the disk cache throws, both tiers stay null: put later
 * rebuilds the memory tier, but the disk tier stays null, so flush and disk reads then do nothing.
 */
package app.cache.warrant

import android.util.LruCache
import com.bumptech.glide.disklrucache.DiskLruCache
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.FileUtils
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class WarrantDetailDiskCache(

) : WarrantDetailCache<WarrantDetail> {

    private var diskCache: DiskLruCache?
    private var memoryCache: LruCache<String, WarrantDetail>?

    init {
        try {
            val diskCacheDir = FileUtils.getOrCreateDir("warrantDetail")
            if (!diskCacheDir.exists()) {
                diskCacheDir.mkdirs()
            }
            // Opened with one value file per entry, capped at 1024 * 1024 * 10 bytes; passing the
            // app version code means a journal written under a different version code is discarded
            // rather than read.
            diskCache = DiskLruCache.open(diskCacheDir, DeviceUtils.getVersionCode(), 1, 1024 * 1024 * 10L)
            memoryCache = LruCache<String, WarrantDetail>(20)
        } catch (e: IOException) {
            e.printStackTrace()
            diskCache = null
            // Both tiers are nulled together so later calls see one consistent "no cache" state.
            memoryCache = null
        }

    }

    override fun flush() {
        // snapshot() returns a copy, so puts made while this loop runs do not disturb the
        // iteration.
        memoryCache?.snapshot()?.apply {
            for (key in keys){
                try {
                    val value = get(key)
                    // edit() yields null when another edit of the same key is still open, and that
                    // entry is then skipped for this flush.
                    val editor = diskCache?.edit(toCacheKey(key))
                    if (editor != null) {
                        val file = editor.getFile(0)
                        if (!file.exists()) {
                            FileUtils.createNewFile(file.path)
                        }
                        val objectOutputStream = ObjectOutputStream(FileOutputStream(editor.getFile(0)))
                        // closing flushes the buffered object data to the file before commit
                        objectOutputStream.use { it.writeObject(value) }
                        // Only commit makes the written file visible to later disk reads; an
                        // IOException on one key is logged and the loop moves on.
                        editor.commit()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun get(counterId: String?): WarrantDetail? {
        val warrantDetail = getFromMemory(counterId)
        if (null != warrantDetail) {
            return warrantDetail
        }
        // A disk hit is put back into memory so the next get for the same id skips
        // deserialization.
        return loadFromDisk(counterId)?.apply {
            memoryCache!!.put(counterId, this)
        }
    }

    override fun loadFromDisk(counterId: String?): WarrantDetail? {
        try {
            // A missing entry gives a null snapshot, so the method falls through and returns null;
            // read and class-loading failures also end in null.
            val snapshot = diskCache?.get(toCacheKey(counterId))
            val file = snapshot?.getFile(0)
            if (null != file) {
                val ois = ObjectInputStream(FileInputStream(file))
                return ois.use { it.readObject() as WarrantDetail }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        return null
    }

    override fun getFromMemory(counterId: String?): WarrantDetail? {
        return memoryCache?.get(counterId)
    }

    override fun release() {

    }

    override fun put(counterId: String?, value: WarrantDetail?) {
        // Rebuilt lazily because the memory tier is null after a failed init.
        if (memoryCache == null) {
            memoryCache = LruCache(20)
        }
        memoryCache!!.put(counterId, value)
    }
}
