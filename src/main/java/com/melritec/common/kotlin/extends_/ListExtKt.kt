package com.melritec.common.kotlin.extends_

import android.os.Build
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/** 列表相关的扩展函数 */

/**
 * 生成一个 list，并在其后添加一个元素
 *
 * @param value 要添加的值
 * @return 新 list
 */
fun <T> List<T>.appendItem(value: T): List<T> {
    val list = this.toMutableList()
    return list.run {
        list.add(value)
        list
    }
}

/**
 * 生成一个 list，并将给定 list 中元素添加到其后
 *
 * @param value 要添加的值
 * @return 新 list
 */
fun <T> List<T>.appendAll(value: List<T>): List<T> {
    val list = this.toMutableList()
    return list.run {
        list.addAll(value)
        list
    }
}

/**
 * 生成一个 list，并将指定位置的元素替换为给定值
 *
 * @param i 要替换的位置
 * @param value 要替换的值
 * @return 新 list
 */
fun <T> List<T>.replaceAt(i: Int, value: T): List<T> {
    val list = this.toMutableList()
    return list.run {
        // Throws IndexOutOfBoundsException unless 0 <= i < size; the receiver itself is never
        // changed.
        list[i] = value
        list
    }
}

/**
 * 生成一个 list，并删除指定位置的元素
 *
 * @param i 要删除的位置
 * @return 新 list
 */
fun <T> List<T>.removeAt(i: Int): List<T> {
    val list = this.toMutableList()
    return list.run {
        list.removeAt(i)
        list
    }
}

/**
 * 生成一个 list，并删除一个元素
 *
 * @param value 要删除的值
 * @return 新 list
 */
fun <T> List<T>.removeItem(value: T): List<T> {
    val list = this.toMutableList()
    return list.run {
        // Only the first equal element is removed; an absent value gives a plain copy.
        list.remove(value)
        list
    }
}

/**
 * 生成一个 list，并删除第一个满足给定条件的值
 *
 * @param filter 用于匹配的过滤器
 * @return 新 list
 */
fun <T> List<T>.removeFirstMatch(filter: (T) -> Boolean): List<T> {
    val list = this.toMutableList()
    val i = list.indexOfFirst(filter)

    if (i != -1) {
        list.removeAt(i)
    }
    return list
}

/**
 * 生成一个 list，包含满足条件的元素经转换后的结果
 *
 * @param predicate 用于过滤的谓词
 * @param transform 用于进行转换的方法
 * @return 新 list
 */
inline fun<T, R> Iterable<T>.filterMap(predicate: (T) -> Boolean, transform: (T) -> R): ArrayList<R> {
    val list = ArrayList<R>()
    for (item in this) {
        if (predicate(item)) {
            list.add(transform(item))
        }
    }
    return list
}

/**
 * 生成一个 list，并将给定值添加到指定位置的元素前面
 *
 * @param i 要添加的位置
 * @param value 要添加的值
 * @return 新 list
 */
fun <T> List<T>.insertAt(i: Int, value: T): List<T> {
    val list = this.toMutableList()
    return list.run {
        // i may equal size, which appends; anything larger throws.
        list.add(i, value)
        list
    }
}

/**
 * 生成一个 list，并将给定 list 中的元素添加到指定位置的元素前面
 *
 * @param i 要添加的位置
 * @param value 要添加的值
 * @return 新 list
 */
fun <T> List<T>.insertAll(i: Int, value: List<T>): List<T> {
    val list = this.toMutableList()
    return list.run {
        list.addAll(i, value)
        list
    }
}

/**
 * 生成一个 list，并尝试替换指定位置的元素
 *
 * @param i 要替换的位置
 * @param value 要替换的值
 * @return 新 list
 */
fun <T> List<T>.replaceAtIfPresent(i: Int, value: T): List<T> {
    val list = this.toMutableList()
    var result: List<T>
    // An index at or past the end returns an unchanged copy, e.g. size 3 with i = 3; a negative
    // index still throws.
    if (i < list.size) {
        list.removeAt(i)
        list.add(i, value)
    }
    result = list
    return result
}


/**
 * 支持安全sort
 */
fun <T> MutableList<T>?.sortSafely(comparator: Comparator<in T>) {
    // Null, empty and single-element lists need no sort.
    if (this.isNullOrEmpty() || this.size == 1) {
        return
    }
    try {
        //Android 8 以前的版本，对 CopyOnWriteArrayList 调用 sort() 会抛出 UnsupportedOperationException，
        //因此先复制到 ArrayList 中排序，再写回原列表
        if (Build.VERSION.SDK_INT < 26 && this is CopyOnWriteArrayList) {
            // Sorting happens on the copy before clear, so a comparator exception leaves the
            // original intact; between clear and addAll, readers may briefly see an empty list.
            ArrayList(this).apply { sortWith(comparator) }.let {
                this.clear()
                this.addAll(it)
            }
        } else {
            this.sortWith(comparator)
        }
    } catch (e: Exception) {
        // Exceptions, including comparator failures, are swallowed and the list stays unsorted.
        e.printStackTrace()
    }
}

/**
 * 刷新传入的列表数据，refresh 为 true 时使用data全量替换当前列表
 *
 * @param data 传入的数据列表，如果为空则不添加
 * @param refresh 是否刷新，若为true，先清除原始数据列表再添加新数据
 */
fun <T> ArrayList<T>.setData(data: List<T>?, refresh: Boolean = true) {
    if (refresh) clear()
    // With refresh true, a null or empty data leaves this list empty.
    data?.run { if (this.isNotEmpty()) addAll(this) }
}

/**
 * 以 data 刷新可变列表，refresh 为 true 时先清空（同 setData）
 */
fun <T> MutableList<T>.updateList(data: List<T>?, refresh: Boolean = true) {
    if (refresh) clear()
    data?.run { if (this.isNotEmpty()) addAll(this) }
}

/**
 * 刷新传入的数组数据，refresh 为 true 时使用data全量替换当前列表
 *
 * @param data 传入的数据数组，如果为空则不添加
 * @param refresh 是否刷新，若为true，先清除原始数据列表再添加新数据
 */
fun <T> ArrayList<T>.setDataArray(data: Array<T>?, refresh: Boolean = true) {
    if (refresh) clear()
    data?.run { if (this.isNotEmpty()) addAll(this) }
}

/**
 * 刷新传入的列表数据，refresh 为 true 时使用data全量替换当前列表
 *
 * @param data 传入的数据列表，如果为空则不添加
 * @param refresh 是否刷新，若为true，先清除原始数据列表再添加新数据
 */
fun <T> CopyOnWriteArrayList<T>.setCopyOnWriteData(data: List<T>?, refresh: Boolean = true) {
    if (refresh) clear()
    data?.run { if (this.isNotEmpty()) addAll(this) }
}

/**
 * 生成一个 list，替换第一个满足条件的元素，若不存在则将给定值添加到末尾
 */
fun <T> List<T>.replaceFirstOrAppend(value: T, finder: (T) -> Boolean): List<T>{
    var result = this
    indexOfFirst(finder).apply {
        // Both branches build a new list, so the receiver is never mutated.
        result = if(this >= 0){
            result.replaceAt(this, value)
        }else{
            result + value
        }
    }
    return result
}

/**
 * 越界时返回 null 而不抛异常
 */
fun <T> List<T>?.safeGet(index: Int): T? = this?.getOrNull(index)

fun <T> Array<T>?.safeGet(index: Int): T? = this?.getOrNull(index)

/**
 * Sorts the list in place with a comparing lambda, as sortSafely does; a list that cannot be
 * changed is left as it is.
 */
fun <T> List<T>.sortByComparator(comparator: (T, T) -> Int) {
    (this as? MutableList<T>).sortSafely(Comparator(comparator))
}

/**
 * 清空 list，并放入给定的元素（为 null 时只清空）
 */
fun <T> MutableList<T>.resetWith(items: Collection<T>?) {
    clear()
    items?.let { addAll(it) }
}

/**
 * 把元素连同其下标转成字符串并拼接
 */
fun <T> Iterable<T>.joinToStringIndexed(separator: CharSequence = ", ", transform: (Int, T) -> CharSequence): String {
    return mapIndexed(transform).joinToString(separator)
}

/** The stored comma-separated counter ids followed by the new ones not among them (each id once). */
fun mergeCounterIds(counters: List<String>, stored: String): List<String> =
    (stored.split(",").filter { it.isNotBlank() } + counters).distinct()
