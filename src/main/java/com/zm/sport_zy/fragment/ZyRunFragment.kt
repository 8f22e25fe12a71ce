/*
 * Shows a charge panel as the fragment's view and keeps it in step with battery events. The
 * companion holds one ChargePanel shared by all instances; onCreateView replaces it with a panel
 * built on the hosting activity and returns that panel's root view. onAttach registers a power
 * listener whose callbacks store the level, update the shared panel's percentage, and show or hide
 * its charge button on connect and disconnect. onFragmentFirstVisible sets chargingState from the
 * device's current charging status.
 */
package com.zm.sport_zy.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bravavik.android.charge.ChargePanel
import com.zm.common.BaseActivity
import com.zm.common.BaseFragment
import com.zm.common.util.DeviceSwitchCheck
import com.zm.common.util.LogUtils

import receiver.ChargeReceiver

class ZyRunFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This replaces the companion's shared panel, so the listener callbacks act on the same
        // panel whose root view this fragment returns.
        layout = ChargePanel(requireActivity())
        return layout.createRootView()
    }
    companion object {
        var layout = ChargePanel(BaseActivity.activity)
        fun newInstance(): ZyRunFragment {
            return ZyRunFragment()
        }
    }

    private var power = 100
    private var isCharging = false
    private var chargingState = 0

    private fun registerChargeReceiver() {
        // A listener is registered on each attach with the current context, and its callbacks
        // write to the companion's panel rather than to this instance.
        com.bravavik.android.ac.ChargeRegisterHelper.register(context, object : ChargeReceiver.PowerListener {
            override fun onPowerChanged(power: Int, powerStatus: Int) {
                LogUtils.d("====onPowerChanger===${power}=====${powerStatus}")
                this@ZyRunFragment.power = power
                layout.updatePercent(power)
                if (null != layout.percentView) {
                    layout.percentView.text = "$power%"
                    layout.refreshBatteryTexts()
                }
            }

            override fun onPowerConnected(powerStatus: Int) {
                LogUtils.d("====onPowerConnected===${powerStatus}")
                chargingState = 1
                // The connect and disconnect callbacks receive only powerStatus, and they use it
                // as the level for both the stored power and the panel percentage.
                this@ZyRunFragment.power = powerStatus
                layout.updatePercent(powerStatus)
                if (null != layout.chargeButton) {
                    if (layout.chargeButton.visibility == View.VISIBLE) {
                        // The button is hidden while on power and shown again on disconnect, and
                        // the visibility checks mean repeated events leave it unchanged.
                        layout.chargeButton.visibility = View.GONE
                    }
                }
            }


            override fun onPowerDisconnected(powerStatus: Int) {
                LogUtils.d("====onPowerDisConnected===${powerStatus}")
                chargingState = 0
                this@ZyRunFragment.power = powerStatus
                layout.updatePercent(powerStatus)
                if (null != layout.chargeButton) {
                    if (layout.chargeButton.visibility == View.GONE) {
                        layout.chargeButton.visibility = View.VISIBLE
                    }
                }
            }
        })


    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        registerChargeReceiver()
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        isCharging = DeviceSwitchCheck.isCharging(context)
        println("isCharge：$isCharging")
        // This maps the flag to 1 for charging and 0 for not charging, the same codes that the
        // connect and disconnect callbacks write.
        chargingState = if (isCharging) 1 else 0
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
