// Stand-in for ScratchCardLayout (dev.skymansandy:scratchcardlayout), which is not served by the package
// registry here. The app binds it (DialogScratchCardBinding.scratchCard) but calls nothing on it; this
// keeps the library's basic surface: a card whose content is covered by a scratch layer the user rubs
// off, with setScratchListener, setScratchDrawable, setScratchWidthDip, setRevealFullAtPercent,
// setScratchEnabled, resetScratch and revealScratch.
package dev.skymansandy.scratchcardlayout.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import androidx.cardview.widget.CardView
import dev.skymansandy.scratchcardlayout.listener.ScratchListener

open class ScratchCardLayout : CardView {

    private var mListener: ScratchListener? = null
    private var mScratchDrawable: Drawable = ColorDrawable(Color.parseColor("#BDBDBD"))
    private var mScratchEnabled = true
    private var mRevealFullAtPercent = 100
    private var mOverlay: Bitmap? = null
    private var mOverlayCanvas: Canvas? = null
    private var mRevealed = false
    private var mStarted = false
    private var mLastX = 0f
    private var mLastY = 0f
    private val mPath = Path()
    private val mClipPath = Path()
    private val mRect = RectF()
    private val mErasePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        setWillNotDraw(false)
        setScratchWidthDip(30f)
    }

    fun setScratchListener(listener: ScratchListener?) {
        mListener = listener
    }

    /** What covers the content until it is scratched off. */
    fun setScratchDrawable(drawable: Drawable?) {
        mScratchDrawable = drawable ?: ColorDrawable(Color.parseColor("#BDBDBD"))
        resetScratch()
    }

    fun setScratchWidthDip(widthDip: Float) {
        mErasePaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDip, resources.displayMetrics)
    }

    /** Once this much (percent) is scratched, the whole content is revealed. */
    fun setRevealFullAtPercent(percent: Int) {
        mRevealFullAtPercent = percent.coerceIn(0, 100)
    }

    fun setScratchEnabled(enabled: Boolean) {
        mScratchEnabled = enabled
    }

    /** Covers the content again. */
    fun resetScratch() {
        mRevealed = false
        mStarted = false
        createOverlay(width, height)
        invalidate()
    }

    /** Removes the whole scratch layer. */
    fun revealScratch() {
        if (mRevealed) return
        mRevealed = true
        mOverlay?.eraseColor(Color.TRANSPARENT)
        invalidate()
        mListener?.onScratchProgress(this, 100)
        mListener?.onScratchComplete()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        createOverlay(w, h)
        if (mRevealed) mOverlay?.eraseColor(Color.TRANSPARENT)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val overlay = mOverlay ?: return
        if (mRevealed) return
        canvas.save()
        mRect.set(0f, 0f, width.toFloat(), height.toFloat())
        mClipPath.reset()
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW)
        canvas.clipPath(mClipPath)
        canvas.drawBitmap(overlay, 0f, 0f, null)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        (mScratchEnabled && !mRevealed) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mScratchEnabled || mRevealed) return super.onTouchEvent(event)
        val overlayCanvas = mOverlayCanvas ?: return super.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(true)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (!mStarted) {
                    mStarted = true
                    mListener?.onScratchStarted()
                }
                mPath.reset()
                mPath.moveTo(event.x, event.y)
                mLastX = event.x
                mLastY = event.y
                overlayCanvas.drawPoint(event.x, event.y, mErasePaint)
            }
            MotionEvent.ACTION_MOVE -> {
                mPath.quadTo(mLastX, mLastY, (event.x + mLastX) / 2, (event.y + mLastY) / 2)
                overlayCanvas.drawPath(mPath, mErasePaint)
                mLastX = event.x
                mLastY = event.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                mPath.lineTo(event.x, event.y)
                overlayCanvas.drawPath(mPath, mErasePaint)
                mPath.reset()
                reportProgress()
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        invalidate()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun createOverlay(w: Int, h: Int) {
        if (w <= 0 || h <= 0) return
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        mScratchDrawable.setBounds(0, 0, w, h)
        mScratchDrawable.draw(canvas)
        mOverlay = bitmap
        mOverlayCanvas = canvas
    }

    private fun reportProgress() {
        val overlay = mOverlay ?: return
        // Share of a grid of sample points that has been cleared
        val step = maxOf(1, minOf(overlay.width, overlay.height) / 40)
        var total = 0
        var cleared = 0
        var y = step / 2
        while (y < overlay.height) {
            var x = step / 2
            while (x < overlay.width) {
                total++
                if (Color.alpha(overlay.getPixel(x, y)) == 0) cleared++
                x += step
            }
            y += step
        }
        val percent = if (total == 0) 0 else cleared * 100 / total
        mListener?.onScratchProgress(this, percent)
        if (percent >= mRevealFullAtPercent) revealScratch()
    }
}
