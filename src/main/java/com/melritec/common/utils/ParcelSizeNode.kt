/*
 * A tree node pairing a key and its value text with a byte size and a depth. toString prints the
 * node and then all of its children recursively as one indented report.
 */
package com.melritec.common.utils

data class ParcelSizeNode(val key: String,
                          val value: String,
                          val totalSize: Int,
                          val depth: Int,
                          val children: MutableList<ParcelSizeNode>) {
    override fun toString(): String {
        val sb = StringBuilder()

        // The root (depth 0) prints only its size line. Deeper nodes add a "*depth" marker and two
        // spaces per level.
        if (depth > 0) {
            sb.append("\n*$depth")
            for (i in 1..depth)
                sb.append("  ")
            sb.append("$key = $value")

            sb.append("\n* ")
            for (i in 1..depth)
                sb.append("  ")
        }

        // Bytes become kilobytes with grouping and six decimals, so 2048 prints as 2.000000. The
        // separator follows the default locale.
        sb.append(String.format("$key is [%,f kb] in Parcel.", totalSize / 1024.0))

        if (children.isNotEmpty()) {
            sb.append(" It contains ${children.size} keys.")

            children.forEach { sb.append(it.toString()) }
        }

        return sb.toString()
    }
}
