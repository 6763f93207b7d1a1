/*
 * Two small helpers: a fragment transaction shortcut on any Context, and a layout inflater on a
 * ViewGroup.
 */
package com.ixsalix.app.views.activities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Shows [fragment] in [containerViewId], replacing (or adding to) what is there. */
fun Context?.doFragmentTransaction(
    fragManager: FragmentManager? = null,
    containerViewId: Int,
    fragment: Fragment,
    tag: String? = null,
    enterAnimation: Int = 0,
    exitAnimation: Int = 0,
    popEnterAnimation: Int = 0,
    popExitAnimation: Int = 0,
    isAddFragment: Boolean = false,
    isAddToBackStack: Boolean = true,
    allowStateLoss: Boolean = false
) {
    // Without fragManager, the receiver must be a FragmentActivity. A null Context or any other
    // type throws at this cast.
    val manager = fragManager ?: (this as FragmentActivity).supportFragmentManager
    val transaction = manager.beginTransaction()
        .setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation)
    // add keeps the current fragment in the container underneath the new one, while replace
    // removes it first.
    if (isAddFragment) transaction.add(containerViewId, fragment, tag) else transaction.replace(containerViewId, fragment, tag)
    if (isAddToBackStack) transaction.addToBackStack(tag)
    // commit throws if the activity has already saved its state. commitAllowingStateLoss avoids
    // that, but the change may be lost when the state is restored.
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}

/**
 * Passing false for attachToRoot gives the view this parent's layout params but leaves adding it
 * to the caller, which is what a RecyclerView adapter needs.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)
