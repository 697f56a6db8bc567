/*
 * Bottom sheet dialog that sends the back press to a Validatable callback when it reports valid,
 * and otherwise uses the default handling.
 */
package com.melritec.common.uiLib.dialog

import android.content.Context
import androidx.annotation.StyleRes
import com.google.android.material.bottomsheet.BottomSheetDialog

class BackPressBottomSheetDialog(context: Context, @StyleRes theme: Int, private val callback: Validatable) : BottomSheetDialog(context, theme) {
    override fun onBackPressed() {
        when {
            // Skipping super here means back alone does not dismiss.
            callback.isValid() -> callback.run()
            else -> super.onBackPressed()
        }
    }
}
