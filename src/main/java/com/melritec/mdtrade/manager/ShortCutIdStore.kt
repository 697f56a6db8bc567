/*
 * Keeps one process-wide, mutable set of shortcut id strings.
 */
package com.melritec.mdtrade.manager

object ShortCutIdStore {
    var shortCutIds = HashSet<String>()
}
