/*
 * Draws six equal outlined cells across the full width and height, and nothing else.
 */
package com.jalrilio.duanju.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The template's pay-password box: a row of six cells. */
class PasswordView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun onDraw(canvas: Canvas) {
        // A width of 300 gives cells 50 wide. The stroke width stays 0, which Android draws as a
        // hairline.
        val cell = width / 6f
        for (i in 0 until 6) canvas.drawRect(i * cell, 0f, (i + 1) * cell, height.toFloat(), paint)
    }
}
