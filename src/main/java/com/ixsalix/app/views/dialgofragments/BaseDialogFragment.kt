/*
 * A generic base for dialog fragments that use view binding, with hooks that subclasses fill in.
 * onCreateView hides the dialog title and asks the subclass to inflate its binding. onViewCreated
 * then wires a back-arrow toolbar if the layout has one. Last, onActivityCreated sizes and clears
 * the window background before calling the subclass's init. The binding is only usable from
 * onCreateView onward.
 */
package com.ixsalix.app.views.dialgofragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.ixsalix.app.R

abstract class BaseDialogFragment<T : ViewBinding> : DialogFragment() {
    /**
     * Holds the inflated binding; it is null until onCreateView assigns it.
     */
    private var _binding: T? = null

    /**
     * Throws a NullPointerException if read before onCreateView has run.
     */
    protected val binding
        get() = _binding!!

    var toolbar: Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The title feature is requested before the content is inflated, because window features
        // must be requested before content is added.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    open fun setupToolbar() {
        // findViewById returns null when the layout has no view with the toolbar id, so the let
        // block is skipped and no back arrow appears.
        toolbar = binding.root.findViewById(R.id.toolbar)
        toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_back_white)
            it.setNavigationOnClickListener { dismiss() }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setStyle(STYLE_NO_TITLE, R.style.AppTheme)

        dialog?.let {
            // A full-screen dialog fills both dimensions; otherwise the width matches the parent
            // and the height wraps the content.
            when (isFullScreenDialog()) {
                true -> {
                    it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                false -> {
                    it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }

            // A transparent window background means only the inflated layout's own background is
            // drawn.
            it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        // init runs after sizing, so subclasses can rely on binding and toolbar being set.
        init()
    }

    abstract fun init()
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T
    abstract fun getLayoutId(): Int
    abstract fun isFullScreenDialog(): Boolean
}
