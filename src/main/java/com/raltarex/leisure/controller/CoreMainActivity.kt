/*
 * Abstract base for the main screen. A subclass calls defaultOnCreate to request the notification
 * permission, inflate the main layout into the shared BaseHelper binding, wire the menu and tab
 * bar, and run a pending deep link once. Back presses and the toolbar home button both go through
 * NavigationHelper.customPopBackStack. Each resume restarts the app once the data's request_ttl
 * has passed.
 */
package com.raltarex.leisure.controller

import android.Manifest
import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.ui.AppBarConfiguration
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.databinding.ActivityMainBinding
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.restartApp
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext
import java.util.Date

abstract class CoreMainActivity: LeisureActivity() {
    private var appBarConfiguration: AppBarConfiguration? = null
    private lateinit var binding: ActivityMainBinding

    fun defaultOnCreate() {
        globalContext.checkPersmissions(listOf(Manifest.permission.POST_NOTIFICATIONS)) { }

        // The binding is stored on BaseHelper before setupTabBar and setupMenu run, because those
        // calls reach the views through that shared field.
        BaseHelper.binding = ActivityMainBinding.inflate(layoutInflater)
        binding = BaseHelper.binding!!
        setContentView(binding.root)

        binding.menuCloseBtn.setOnClickListener { BaseHelper.closeMenu() }
        BaseHelper.setupTabBar()
        BaseHelper.setupMenu()

        if (DataHelper.deeplinkAction != null) {
            NavigationHelper.openAction(DataHelper.deeplinkAction!!)
            // Clearing the deep link after opening it keeps it from running again on a later
            // defaultOnCreate.
            DataHelper.deeplinkAction = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Clearing the bundle after super has filled it means a recreated activity restores no
        // saved view or fragment state.
        outState.clear()
    }

    override fun onBackPressed() {
        NavigationHelper.customPopBackStack()
    }

    override fun onResume() {
        super.onResume()

        DialogHelper.createProgressDialog()

        // Date().time is in milliseconds, so dividing by 1000 gives epoch seconds; for example, a
        // request_ttl of 1000 with the current time at 1001 seconds restarts the app.
        if (DataHelper.data.request_ttl < Date().time / 1000) {
            restartApp()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            NavigationHelper.customPopBackStack()
        }

        // The method always returns false, even after it handles the home button, so the event
        // still reaches other handlers.
        return false
    }
}
