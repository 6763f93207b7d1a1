// Stand-in for MaterialCalendarView (com.prolificinteractive:material-calendarview), which the package
// registry here serves only with the old support-library dependency it cannot resolve. The app binds it
// (DialogCalenderLayoutBinding.calendarView) and calls nothing on it: this is a FrameLayout showing the
// platform android.widget.CalendarView.
package com.prolificinteractive.materialcalendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.CalendarView
import android.widget.FrameLayout

open class MaterialCalendarView : FrameLayout {

    /** The calendar shown. */
    lateinit var calendarView: CalendarView
        private set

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
        calendarView = CalendarView(context)
        addView(calendarView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
