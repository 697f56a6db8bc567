/*
 * Returns a blurred ARGB_8888 copy of a bitmap using RenderScript's intrinsic blur, leaving the
 * source unchanged and destroying the RenderScript context and both allocations before returning.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

/**
 * Blur Helper
 */
object BlurHelper {

    fun blur(context: Context, bitmap: Bitmap, radius: Float): Bitmap {
        val out = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val rs = RenderScript.create(context)
        val input = Allocation.createFromBitmap(rs, bitmap)
        val output = Allocation.createFromBitmap(rs, out)
        val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        script.setInput(input)
        // The intrinsic accepts radii only above 0 and up to 25, so the input is clamped: 40
        // becomes 25, and 0 becomes 0.1.
        script.setRadius(radius.coerceIn(0.1f, 25f))
        script.forEach(output)
        output.copyTo(out)
        input.destroy()
        output.destroy()
        rs.destroy()
        return out
    }

}
