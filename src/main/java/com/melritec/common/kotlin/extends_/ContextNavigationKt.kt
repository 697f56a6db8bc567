/*
 * Starts an activity of the given class from a nullable context and fills its extras through a
 * Bundle builder; a null context does nothing.
 */
package com.melritec.common.kotlin.extends_

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

fun Context?.startActivityWithParams(clazz: Class<*>, code: Int = 0, params: (Bundle.() -> Unit)? = null) {

    this?.also { context ->
        if (code != 0 && context is Activity) {
            val intent = Intent(context, clazz)

            if (params != null) {
                val bundle = Bundle()
                bundle.params()
                // replaceExtras drops any extras already on the intent, leaving only the built
                // bundle.
                intent.replaceExtras(bundle)
            }
            context.startActivityForResult(intent, code)

        } else {
            val intent = Intent(context, clazz)
            if (params != null) {
                val bundle = Bundle()
                bundle.params()
                intent.replaceExtras(bundle)
            }
            // A start from a non-Activity context needs NEW_TASK, since there is no calling task
            // to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)

        }
    }

}
