/*
 * Null-tolerant helpers for maps, sets and collections. The lookup and removal helpers check
 * membership first and return null or false when the key or element is absent. The
 * replace-contents helpers clear the receiver and then copy from a source, so a null source leaves
 * the receiver empty.
 */
package com.melritec.common.kotlin.extends_

fun <K, V> Map<K, V>.getIfPresent(key: K): V? {
    return if (this.containsKey(key)) this.get(key) else null
}

fun <K, V> MutableMap<K, V>.removeIfPresent(key: K): V? {
    return if (this.containsKey(key)) this.remove(key) else null
}

fun <E> MutableSet<E>.removeElementIfPresent(element: E): Boolean {
    return if (this.contains(element)) this.remove(element) else false
}

fun <E> MutableCollection<E>.replaceCollectionContents(elements: Collection<E>?) {
    // The clear runs before the null check, so passing null empties the receiver instead of
    // leaving it untouched.
    this.clear()
    elements?.let { this.addAll(it) }
}

fun <E> MutableList<E>.replaceListContents(elements: Collection<E>?) {
    this.clear()
    elements?.let { this.addAll(it) }
}

fun <E> MutableSet<E>.replaceSetContents(elements: Collection<E>?) {
    this.clear()
    elements?.let { this.addAll(it) }
}

/**
 * Appends the elements when there are any; a null source leaves the collection unchanged.
 */
fun <E> MutableCollection<E>.addAllSafely(elements: Collection<E>?) {
    elements?.let { this.addAll(it) }
}
