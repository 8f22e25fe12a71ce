/*
 * BaseActivity calls onBackPressed on the visible screen before its own back handling, and
 * Router.back lets a screen leave through its parent fragment manager.
 */
package com.zm.common

import android.view.View
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

/**
 * Base of the app's screens: a first-visibility hook, back handling, leaving the page and short
 * messages.
 */
open class BaseFragment : Fragment() {
    /**
     * Per instance and not saved, so a recreated fragment runs the hook again.
     */
    private var shownOnce = false

    val router = Router()

    override fun onResume() {
        super.onResume()
        if (!shownOnce) {
            shownOnce = true
            onFragmentFirstVisible()
        }
    }

    /** Runs once, at the first resume. */
    open fun onFragmentFirstVisible() {}

    /** True when the screen consumed the back press. */
    open fun onBackPressed(): Boolean = false

    fun snackbar(view: View, message: String?) {
        // A null message shows as empty text.
        Snackbar.make(view, message.orEmpty(), Snackbar.LENGTH_SHORT).show()
    }

    fun toast(@StringRes message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    inner class Router {
        /** Leaves the page: pops the back stack, or finishes the activity when it is empty. */
        fun back() {
            // popBackStackImmediate returns false when there is nothing to pop, e.g. a tab screen
            // added without a back stack entry, and then the whole activity finishes.
            if (!parentFragmentManager.popBackStackImmediate()) {
                requireActivity().finish()
            }
        }
    }
}
