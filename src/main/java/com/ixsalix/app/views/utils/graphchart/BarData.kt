package com.ixsalix.app.views.utils.graphchart

/**
 * One bar of a [ChartProgressBar]: [barTitle] is written under the bar, [barValue] is its height
 * (out of the chart's max value) and [pinText] is shown in the pin above the bar when it is selected.
 */
data class BarData(
    var barTitle: String?,
    var barValue: Float,
    var pinText: String?
)
