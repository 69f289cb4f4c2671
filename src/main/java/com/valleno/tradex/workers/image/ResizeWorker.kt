/*
 * Downscales a bitmap with RenderScript. It first blurs the image with a radius derived from the
 * shrink factor, then resamples it bicubically to a target width from the input data while keeping
 * the aspect ratio. Each intermediate allocation and script is destroyed once its stage ends. The
 * RenderScript context is finished and destroyed in the finally block whenever it was created.
 */
package com.valleno.tradex.workers.image

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.renderscript.ScriptIntrinsicResize
import android.renderscript.Type

import androidx.work.WorkerParameters

import kotlin.math.PI
import kotlin.math.max
import kotlin.math.min

class ResizeWorker(context: Context, workerParams: WorkerParameters) : BaseFilterWorker(context, workerParams) {

    override fun processBitmap(bitmap: Bitmap): Bitmap {
        var renderScript: RenderScript? = null
        try {

            renderScript = RenderScript.create(applicationContext, RenderScript.ContextType.DEBUG)

            // Without an Int under KEY_IMAGE_MAX_SIZE the width is unchanged, so only a near-zero
            // blur and a same-size resample happen.
            var desiredWidth = bitmap.width
            (inputData.keyValueMap["KEY_IMAGE_MAX_SIZE"] as? Int)?.let { desiredWidth = it }

            val config = bitmap.config

            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height

            val bitmapRatio = bitmapWidth.toFloat() / bitmapHeight.toFloat()

            // Height follows the source ratio and is truncated: 4000x3000 at width 1000 gives
            // ratio 1.333 and height 750.
            val desiredHeight = (desiredWidth / bitmapRatio).toInt()
            // Blur grows with the shrink factor: 4000 to 1000 gives 4/π·2.5−1.5 ≈ 1.68, while no
            // shrink gives about −0.70.
            val m: Float = (bitmapWidth.toFloat() / desiredWidth.toFloat())/PI.toFloat() * 2.5f - 1.5f
            // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so negative values become
            // 0.0001.
            val radius = min(25f, max(0.0001f, m))

            val input = Allocation.createFromBitmap(
                renderScript,
                bitmap
            )


            // The blur output keeps the source size. Blurring first softens fine detail that the
            // downscale would otherwise alias.
            val output = Allocation.createTyped(renderScript, input.type)
            val script = ScriptIntrinsicBlur.create(renderScript, input.element)

            script.setRadius(radius)
            script.setInput(input)
            script.forEach(output)

            input.destroy()
            script.destroy()

            val final = Bitmap.createBitmap(
                desiredWidth,
                desiredHeight,
                config
            )

            // The target allocation keeps the blurred element type at the new size, so copyTo can
            // fill the bitmap created above.
            val t = Type.createXY(renderScript, output.element, desiredWidth, desiredHeight)
            val out = Allocation.createTyped(renderScript, t)

            val resizeScript = ScriptIntrinsicResize.create(renderScript)

            resizeScript.setInput(output)
            resizeScript.forEach_bicubic(out)
            out.copyTo(final)

            output.destroy()
            out.destroy()
            resizeScript.destroy()

            return final

        } finally {
            if (renderScript != null) {
                renderScript.finish()
                renderScript.destroy()
            }
        }
    }
}
