// Stand-in for EasyFloat (com.github.princekin-f:EasyFloat), which no registry serves.
package com.lzf.easyfloat.enums

/** Where a float shows: on its activity only, or over the app while in the foreground. */
enum class ShowPattern {
    CURRENT_ACTIVITY, FOREGROUND
}
