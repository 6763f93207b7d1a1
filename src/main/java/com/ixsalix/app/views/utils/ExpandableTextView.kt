/*
 * Compound view that inflates a layout with a text view and a toggle, shows the text clipped to
 * three lines, and expands or collapses it when either child is tapped. Each constructor runs init
 * first, because the children can only be looked up once the layout is inflated. setText then
 * fills the text and decides whether the toggle appears. onClick uses mIsExpanded to pick the
 * direction and animates maxLines.
 */
package com.ixsalix.app.views.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixsalix.app.R

class ExpandableTextView : ConstraintLayout, View.OnClickListener {
    /*
     * ============================================================================================
     * Companion
     * ============================================================================================
     */

    companion object {
        /**
         * Line count for the collapsed state, used by both setText and onClick.
         */
        private const val MIN_COLLAPSED_LINES = 3
    }


    /*
     * ============================================================================================
     * Variables
     * ============================================================================================
     */

    private lateinit var view: View
    val tvText: TextView
    val ivToggle: TextView
    /**
     * Starts collapsed, and each tap flips it, so it decides which way the next tap goes.
     */
    private var mIsExpanded = false


    // The layout has to be inflated before its children can be looked up
    constructor(context: Context?) : super(context!!) {
        init(context)
        tvText = view.findViewById(R.id.tvText)
        ivToggle = view.findViewById(R.id.ivToggle)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init(context)
        tvText = view.findViewById(R.id.tvText)
        ivToggle = view.findViewById(R.id.ivToggle)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init(context)
        tvText = view.findViewById(R.id.tvText)
        ivToggle = view.findViewById(R.id.ivToggle)
    }



    /*
     * ============================================================================================
     * Methods
     * ============================================================================================
     */

    fun init(context: Context?) {
        // Passing this as the root attaches the layout's children to this view, and view keeps the
        // returned root for lookups.
        view = inflate(context, R.layout.layout_expandable_textview, this)
        val textView: TextView = view.findViewById(R.id.tvText)

        //set onclicklistener for expanding or collapsing the textView
        textView.setOnClickListener(this)

        val imageView: TextView = view.findViewById(R.id.ivToggle)
        imageView.setOnClickListener(this)
    }

    fun setText(text: String) {
        // Empty text hides both children, but tvText keeps whatever text it had before.
        if (text.isEmpty()) {
            tvText.visibility = GONE
            ivToggle.visibility = GONE
        }
        else{
            tvText.visibility = VISIBLE
            tvText.text = text
            tvText.maxLines = MIN_COLLAPSED_LINES
            // length() counts characters, not rendered lines, so a 150-character text that wraps
            // to five lines stays clipped at three with no toggle.
            if (tvText.length()<200)
                ivToggle.visibility = View.GONE
            else
                ivToggle.visibility = View.VISIBLE
            ivToggle.text = context.getString(R.string.see_more)
        }
    }

    override fun onClick(v: View?) {
        if (mIsExpanded) {
            ivToggle.text = context.getString(R.string.see_more)
            // ObjectAnimator drives the maxLines setter by name, shrinking back to three lines
            // over 50 ms.
            ObjectAnimator.ofInt(tvText, "maxLines", MIN_COLLAPSED_LINES).setDuration(50).start()
        } else {
            ivToggle.text = context.getString(R.string.see_less)
            // 500 serves as the expanded line cap, and any text longer than that stays clipped.
            ObjectAnimator.ofInt(tvText, "maxLines", 500).setDuration(50).start()
        }
        mIsExpanded = !mIsExpanded
    }



}
