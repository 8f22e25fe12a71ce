/*
 * New observers get the latest BindState at once, even one set before they subscribed.
 */
package livedata

import androidx.lifecycle.MutableLiveData

/**
 * The result of the last WeChat bind, app-wide; errorCode 0 is success.
 */
object WxBindStateLiveData : MutableLiveData<WxBindStateLiveData.BindState>() {
    class BindState(val errorCode: Int?, val errorMessage: String?)
}
