/*
 * Wraps a WaterReminderData, another name for ReminderWater, under data.
 */
package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.models.ReminderWater

data class WaterReminderResponseModel(val data: WaterReminderData)

typealias WaterReminderData = ReminderWater
