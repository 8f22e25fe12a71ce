package com.bravavik.android.ha

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide signal that open pages should reload: callers post any value to it.
 */
object a_2 : MutableLiveData<Any>() {
    fun a(owner: LifecycleOwner, observer: Observer<Any>) {
        observe(owner, observer)
    }
}
