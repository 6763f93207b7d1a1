/*
 * Callback that starts RazorPayActivity from the owning fragment, which must be attached or
 * requireContext throws.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import com.ixsalix.app.views.activities.RazorPayActivity

internal class ReportPaymentOpener constructor(
    private val filesFragment: FilesAllPagerFragment
) : Function0<Unit> {
    override fun invoke() {
        val intent = Intent(filesFragment.requireContext(), RazorPayActivity::class.java)
        filesFragment.startActivity(intent)
    }
}
