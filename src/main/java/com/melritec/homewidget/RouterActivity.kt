package com.melritec.homewidget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/**
 * Started from a widget's body: opens the app through its launcher intent, passing on the
 * widget's type, and closes itself.
 */
class RouterActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            it.putExtra(EXTRA_TYPE, intent.getIntExtra(EXTRA_TYPE, 0))
            startActivity(it)
        }
        finish()
    }

    companion object {
        const val EXTRA_TYPE = "widget_type"

        @JvmStatic
        fun createIntent(context: Context, type: Int): Intent =
            Intent(context, RouterActivity::class.java)
                .putExtra(EXTRA_TYPE, type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
