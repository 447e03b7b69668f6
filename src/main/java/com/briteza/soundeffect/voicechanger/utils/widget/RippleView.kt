package com.briteza.soundeffect.voicechanger.utils.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.briteza.soundeffect.voicechanger.R

/**
 * Ripple behind the record button (activity_record's ripple_record): a few filled circles grow from
 * the centre and fade out, driven by one repeating ValueAnimator. Pausing holds the current frame;
 * stopping clears it.
 */
class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.act_record)
        style = Paint.Style.FILL
    }

    /** Position of the first circle in its grow-and-fade cycle, from 0 to 1. */
    private var phase = 0f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2400L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            invalidate()
        }
    }

    fun startRippleAnimation() {
        // Resuming keeps the paused phase. Start is skipped while the animator is running, so
        // repeated calls don't restart the cycle from zero.
        if (animator.isPaused) animator.resume() else if (!animator.isStarted) animator.start()
    }

    fun pauseRippleAnimation() {
        // Pausing freezes phase while isStarted stays true, so onDraw keeps drawing the held
        // frame.
        animator.pause()
    }

    fun stopRippleAnimation() {
        animator.cancel()
        phase = 0f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A cancelled animator is no longer started, so a stopped ripple draws nothing.
        if (!animator.isStarted) return
        // The radius comes from the smaller side, so the circles stay inside the view.
        val maxRadius = minOf(width, height) / 2f
        for (i in 0 until RIPPLE_COUNT) {
            // The circles sit a third of a cycle apart: at phase 0.5 the fractions are 0.5, 0.833
            // and 0.167.
            val fraction = (phase + i.toFloat() / RIPPLE_COUNT) % 1f
            // Alpha falls linearly as a circle grows: fraction 0.5 gives 55 of 255, and fraction 0
            // gives the full 110.
            paint.alpha = ((1f - fraction) * MAX_ALPHA).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * fraction, paint)
        }
    }

    override fun onDetachedFromWindow() {
        // An infinite animator left running would keep redrawing a view that is gone.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val RIPPLE_COUNT = 3
        const val MAX_ALPHA = 110f
    }
}
