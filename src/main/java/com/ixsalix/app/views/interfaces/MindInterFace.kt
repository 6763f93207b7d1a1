/*
 * Callback contract for exercise screens: the audio and video hooks carry an Exercise,
 * onDayMoreClick carries an Extra, and onNotPremiumClick carries nothing.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.models.Extra

interface MindInterFace {
    fun onAudioClick(mExercise: Exercise)
    fun onVideoClick(mExercise: Exercise)
    fun onNotPremiumClick()
    fun onDayMoreClick(mList: Extra)
}
