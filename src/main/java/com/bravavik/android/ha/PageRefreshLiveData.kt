package com.bravavik.android.ha

import androidx.lifecycle.MutableLiveData

/**
 * App-wide signal that open pages should reload: callers post any value to it.
 */
object PageRefreshLiveData : MutableLiveData<Any>()
