/*
 * Reacts to each change of the profile's user name field: it switches the spinner, warning and
 * tick icons and the status text, updates the "n/14" counter and, for names longer than 3
 * characters, asks MoreViewModel for a check whose answer is shown by MoreFragment's
 * onGetExistingUsername observer.
 */
package com.ixsalix.app.views.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ixsalix.app.databinding.FragmentMoreBinding

class MoreFragmentUserNameWatcher(private val binding: FragmentMoreBinding,private val fragment: MoreFragment) : TextWatcher {
    /**
     * Every change with more than 3 characters sends a check, so typing "abcde" sends one for
     * "abcd" and another for "abcde"; 1 to 3 characters send nothing here and keep the warning set
     * by onTextChanged.
     */
    override fun afterTextChanged(s: Editable) {
        val message: String = s.toString()
        if (message.isNotEmpty()) {
            if (message.length > 3) {
                binding.pbProfile.visibility = View.VISIBLE
                binding.warningImg.visibility = View.GONE
                binding.tickImg.visibility = View.GONE
                binding.usernameStatusTextview.visibility = View.GONE
                fragment.mMoreVieModel.existingUserName(message)
            }
        } else {
            binding.warningImg.visibility = View.VISIBLE
            binding.tickImg.visibility = View.GONE
            binding.pbProfile.visibility = View.GONE
            binding.usernameStatusTextview.visibility = View.VISIBLE
            binding.usernameStatusTextview.text = "\uD83D\uDE10 Please add atleast 4 characters"
        }
    }

    /**
     * Runs before afterTextChanged on each change and sets the same spinner or warning states; the
     * checks of length 4 and above lead to the same result.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val message: String = s.toString()
        if (message.isNotEmpty()) {

            if (message.length > 3) {
                binding.pbProfile.visibility = View.VISIBLE
                binding.warningImg.visibility = View.GONE
                binding.tickImg.visibility = View.GONE
                binding.usernameStatusTextview.visibility = View.GONE
            } else if (message.length < 4) {
                binding.pbProfile.visibility = View.GONE
                binding.warningImg.visibility = View.VISIBLE
                binding.usernameStatusTextview.visibility = View.VISIBLE
                binding.usernameStatusTextview.text = "\uD83D\uDE10 Please add atleast 4 characters"
            }
        } else {
            binding.usernameStatusTextview.visibility = View.VISIBLE
            binding.usernameStatusTextview.text = "\uD83D\uDE10 Please add atleast 4 characters"
        }
        // Counts the text as typed, spaces included; for example "abcde" shows "5/14", and nothing
        // here stops input beyond 14.
        binding.counterText.text = "${s.length}/14"
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }
}
