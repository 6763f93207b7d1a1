// Stand-in for Pinview (com.github.GoodieBag:Pinview), which is not served by the package registry here.
// Only the members the app uses: an OTP entry of [pinLength] one-digit boxes with `value` (get/set),
// clearValue() and setPinViewEventListener(PinViewEventListener), told when every box is filled.
package com.goodiebag.pinview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.LinearLayout

open class Pinview : LinearLayout {

    /** Told when the last box gets filled: by the user typing ([fromUser] = true) or by setting [value]. */
    fun interface PinViewEventListener {
        fun onDataEntered(pinview: Pinview, fromUser: Boolean)
    }

    private val mBoxes = ArrayList<EditText>()
    private var mListener: PinViewEventListener? = null
    private var mSettingValue = false

    /** Number of digits. */
    var pinLength: Int = 4
        set(value) {
            field = value.coerceAtLeast(1)
            createBoxes()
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
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        createBoxes()
    }

    /** The digits entered so far; setting it fills the boxes (and tells the listener when all are filled). */
    var value: String
        get() = mBoxes.joinToString("") { it.text.toString() }
        set(newValue) {
            mSettingValue = true
            mBoxes.forEachIndexed { index, box -> box.setText(newValue.getOrNull(index)?.toString() ?: "") }
            mSettingValue = false
            if (newValue.length >= pinLength) mListener?.onDataEntered(this, false)
        }

    fun clearValue() {
        value = ""
        mBoxes.firstOrNull()?.requestFocus()
    }

    fun setPinViewEventListener(listener: PinViewEventListener?) {
        mListener = listener
    }

    private fun createBoxes() {
        removeAllViews()
        mBoxes.clear()
        val size = dp(44f).toInt()
        val margin = dp(6f).toInt()
        for (i in 0 until pinLength) {
            val box = EditText(context).apply {
                gravity = Gravity.CENTER
                inputType = InputType.TYPE_CLASS_NUMBER
                filters = arrayOf(InputFilter.LengthFilter(1))
                isSingleLine = true
                setPadding(0, 0, 0, 0)
                background = GradientDrawable().apply {
                    setStroke(dp(1f).toInt(), 0xFF9E9E9E.toInt())
                    cornerRadius = dp(6f)
                }
            }
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (mSettingValue || s.isNullOrEmpty()) return
                    val next = mBoxes.getOrNull(i + 1)
                    if (next != null) {
                        next.requestFocus()
                    } else if (value.length == pinLength) {
                        mListener?.onDataEntered(this@Pinview, true)
                    }
                }
            })
            box.setOnKeyListener { _, keyCode, event ->
                // Delete on an empty box goes back to the previous one
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && box.text.isEmpty() && i > 0) {
                    mBoxes[i - 1].setText("")
                    mBoxes[i - 1].requestFocus()
                    true
                } else {
                    false
                }
            }
            addView(box, LayoutParams(size, size).apply { setMargins(margin, 0, margin, 0) })
            mBoxes.add(box)
        }
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
}
