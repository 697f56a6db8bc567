/*
 * Reports whether the installed app is debuggable by testing the FLAG_DEBUGGABLE bit in its
 * application flags.
 */
package app.util.debug

import android.content.Context
import android.content.pm.ApplicationInfo

val Context.isDebuggable
    get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

@PublishedApi
internal fun warmUp(context: Context) {

}
