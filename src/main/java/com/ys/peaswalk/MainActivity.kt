/*
 * Hosts the two main screens in main_pager and switches between them by hiding and showing
 * fragments tagged with the menu item id, so each screen is created once and keeps its state.
 */
package com.ys.peaswalk

import android.os.Bundle

import com.ys.peaswalk.databinding.FragmentMainBinding
import com.zm.common.BaseActivity
import com.zm.sport_zy.fragment.ZyRunFragment
import com.zm.sport_zy.fragment.v2.DrinkExamineFragment

/**
 * The launcher: bottom_navigation switches main_pager between the battery and the web screen.
 */
class MainActivity : BaseActivity() {
    lateinit var binding: FragmentMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Returning true marks the tapped item as selected.
        binding.bottomNavigation.setOnItemSelectedListener {
            selectTab(it.itemId)
            true
        }
        // On restore the fragment manager brings back the added screens, so only a fresh start
        // opens the battery tab.
        if (savedInstanceState == null) {
            selectTab(R.id.tab_charge)
        }
    }

    /** Adds a tab's screen the first time it is chosen; after that only hides and shows. */
    private fun selectTab(tab: Int) {
        val tag = tab.toString()
        val page = supportFragmentManager.findFragmentByTag(tag)
        val transaction = supportFragmentManager.beginTransaction()
        // Hiding everything first leaves exactly the chosen screen visible.
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        if (page != null) {
            transaction.show(page)
        } else {
            // Any id other than tab_web gives the battery screen.
            val screen = if (tab == R.id.tab_web) DrinkExamineFragment() else ZyRunFragment.newInstance()
            transaction.add(R.id.main_pager, screen, tag)
        }
        // commitNow applies the change before the listener returns.
        transaction.commitNow()
    }
}
