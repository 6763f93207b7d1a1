/*
 * Holds a question and answer pair plus an expand flag, false unless given.
 */
package com.ixsalix.app.repository.models

data class FaqItem(var your_answer: String,
                   var your_question: String,
                   var mIsExpandable:Boolean=false
                   )
