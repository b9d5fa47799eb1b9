/*
 * Turns an Action into what the app should do: it opens a screen, starts an activity, opens a
 * link, reloads data or calls the API. openAction is the entry point and dispatches on the action
 * type. Screen types end in navigate. navigate looks up a screen class in the navigation map,
 * builds a new fragment carrying the action as JSON, and shows it in the main container with
 * openFragment. navigate also records each fragment in customBackStack, a per-tab history keyed by
 * bottom bar item id. customPopBackStack, isRoot and the clearing helpers read and trim that
 * shared history through BaseHelper.binding.
 */
package com.raltarex.leisure.helper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.DynamicScreen
import com.raltarex.leisure.controller.key.tapkey.KeyScreen
import com.raltarex.leisure.controller.more.SettingsScreen
import com.raltarex.leisure.controller.more.booking.BookingLoginScreen
import com.raltarex.leisure.controller.more.booking.FaceRecognisionScreen
import com.raltarex.leisure.controller.more.booking.GuestEditScreen
import com.raltarex.leisure.controller.more.booking.LicensePlateScreen
import com.raltarex.leisure.controller.more.booking.MainGuestEditScreen
import com.raltarex.leisure.controller.more.bread_service.BreadServiceFirstScreen
import com.raltarex.leisure.controller.more.calendar.CalendarScreen
import com.raltarex.leisure.controller.more.car_bingo.CarBingoScreen
import com.raltarex.leisure.controller.more.map.MapScreen
import com.raltarex.leisure.controller.more.program.ProgramFilterScreen
import com.raltarex.leisure.controller.more.program.iapp.RegisterScreen
import com.raltarex.leisure.controller.more.program.recreatheek.RegistrationFirstScreen
import com.raltarex.leisure.controller.more.rental.RentalFirstScreen
import com.raltarex.leisure.controller.more.task.RequestTaskScreen
import com.raltarex.leisure.model.Action
import java.util.Stack
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.getFragmentContext
import nl.alverex.wemalibrary.getGlobalContext
import nl.alverex.wemalibrary.isNetworkAvailable
import nl.alverex.wemalibrary.toUrl

object NavigationHelper {

    /**
     * Shared tag for every transaction, so the fragment manager's own back stack grows alongside
     * customBackStack.
     */
    private val MAIN_BACKSTACK = "MAIN_BACKSTACK"
    /**
     * The top of each stack is the screen currently shown for that tab. Nothing in this object
     * adds a key, so a tab's history is only recorded if its stack was put here beforehand.
     */
    var customBackStack: HashMap<Int, Stack<ApplicationFragment>> = HashMap()

    /**
     * The instances here only supply a class for navigate to create. Several action types share
     * one screen class. navigate acts on ApplicationFragment and LeisureActivity values and
     * ignores any other value.
     */
    var navigation = hashMapOf<String, Any>(
        "open_dashboard" to DynamicScreen(),
        "open_dynamic_page" to DynamicScreen(),
        "open_map" to MapScreen(),
        "open_bread_service" to BreadServiceFirstScreen(),
        "open_countdown_calendar" to CalendarScreen(),
        "open_rental" to RentalFirstScreen(),
        "open_car_bingo" to CarBingoScreen(),
        "open_task" to RequestTaskScreen(),
        "open_route" to MapScreen(),
        "open_park_route" to MapScreen(),
        "open_main_guest_edit" to MainGuestEditScreen(),
        "open_guest_edit" to GuestEditScreen(),
        "open_guest_add" to GuestEditScreen(),
        "open_license_overview" to LicensePlateScreen(),
        "open_facial_recognition" to FaceRecognisionScreen(),
        "open_booking_login" to BookingLoginScreen(),
        "open_settings" to SettingsScreen(),
        "open_recreatheek_register" to RegistrationFirstScreen(),
        "open_program_register" to RegisterScreen(),
        "open_program_filter" to ProgramFilterScreen()
    )

    fun navigate(action:Action, bottombarItemSelected:Int? = null, bundle:Bundle? = null) {
        // Reopen the last screen of the selected tab if it already has a history
        if (bottombarItemSelected != null && !customBackStack[bottombarItemSelected].isNullOrEmpty()) {
            customBackStack[bottombarItemSelected]?.let { backstack ->
                openFragment(backstack.last())
                return
            }
        }

        // An action type missing from the map does nothing.
        navigation[action.type]?.let { destination ->
            when(destination) {
                is ApplicationFragment -> {
                    // A fresh instance of the mapped screen is opened each time
                    val fragment = destination::class.java.newInstance()
                    // The caller's bundle, for example one holding dataObject, is changed in place
                    // to also carry the action.
                    if(bundle != null) {
                        bundle.putString("action", Gson().toJson(action))
                        fragment.arguments = bundle
                    } else {
                        fragment.arguments = bundleOf("action" to Gson().toJson(action))
                    }
                    openFragment(fragment)


                    // With no tab given, the current bottom bar selection is used. If the binding
                    // is null, the screen is shown but not recorded.
                    if(bottombarItemSelected != null) {
                        customBackStack[bottombarItemSelected]?.let {
                            it.add(fragment)
                        }
                    } else {
                        BaseHelper.binding?.let {
                            customBackStack[it.bottomBar.selectedItemId]?.let {
                                it.add(fragment)
                            }
                        }
                    }
                }
                is LeisureActivity -> {
                    // The activity receives the action JSON and also any extras from the action's
                    // custom_intent.
                    getGlobalContext().startActivity(Intent(getGlobalContext(), destination::class.java).putExtra("action", Gson().toJson(action)).putExtras(action.custom_intent ?: Intent()))
                }
            }
        }
    }

    /**
     * With two or more entries, the top is dropped and the new top is shown. For example, [A, B]
     * becomes [A] and A is shown. Otherwise tab 0 finishes the activity, and any other tab
     * switches to tab 0. This throws if the binding is null.
     */
    fun customPopBackStack() {
        val binding = BaseHelper.binding!!
        if(customBackStack[binding.bottomBar.selectedItemId] != null && customBackStack[binding.bottomBar.selectedItemId]!!.size > 1) {
            customBackStack[binding.bottomBar.selectedItemId]!!.let { backstack ->
                backstack.pop()
                openFragment(backstack.last())
            }
        } else {
            if(binding.bottomBar.selectedItemId == 0) {
                getGlobalContext().finish()
            } else {
                binding.bottomBar.selectedItemId = 0
            }
        }
    }

    fun openFragment(fragmentInstance: ApplicationFragment) {
        // Without the container view nothing happens. commitAllowingStateLoss lets this run after
        // the activity state is saved without throwing.
        if(getGlobalContext().findViewById<View>(R.id.mainFragment) != null) {
            getGlobalContext().supportFragmentManager.beginTransaction().replace(R.id.mainFragment, fragmentInstance).addToBackStack(MAIN_BACKSTACK).commitAllowingStateLoss()
        }
    }

    /**
     * The key is the position of the open_menu item in the tab bar. If no such item exists,
     * indexOfFirst gives -1 and the lookup of -1 simply finds nothing.
     */
    fun clearMenuStack() {
        DataHelper.navigation.tabbar.items.let { items ->
            val index = items.indexOfFirst { it.action.type == "open_menu" }
            customBackStack[index]?.let { stack ->
                stack.clear()
            }
        }
    }

    fun goToHomeAndClearBackstack() {
        // This home screen gets no action argument and is not pushed onto stack 0, which is
        // emptied just after.
        openFragment(DynamicScreen())
        val binding = BaseHelper.binding!!
        customBackStack[0]?.let { backstack ->
            backstack.clear()
        }
        binding.bottomBar.selectedItemId = 0
        // Passes -1 to BaseHelper.setupSelectedPosition after tab 0 is selected.
        BaseHelper.setupSelectedPosition(-1)
    }

    /**
     * Returns true only for a stack of exactly one entry. A missing or empty stack gives false.
     */
    fun isRoot():Boolean {
        val binding = BaseHelper.binding!!
        val backstack = customBackStack[binding.bottomBar.selectedItemId]
        backstack?.let {
            if(backstack.size == 1) {
                return true
            }
        }
        return false
    }

    private fun openExternalLink(action: Action) {
        // The action's data is kept in DataHelper before the link leaves the app.
        action.data?.let {
            DataHelper.deeplinkData = it
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.dataPath.toUrl()))
        // startActivity throws when no app can handle the URL. The error is swallowed, so the tap
        // does nothing.
        try {
            getGlobalContext().startActivity(intent)
        } catch (e: Exception) {
            //No App
        }
    }

    private fun reloadPage(action: Action) {
        DialogHelper.showProgressDialog()
        // The call uses an empty data index. The result replaces the screen only if a
        // DynamicScreen is still showing when it arrives. The new screen gets dataObject but no
        // action argument.
        Api.doDetailedCall(action.call.action, action.call.module, "") {
            DialogHelper.hideProgressDialog()
            if(getFragmentContext() is DynamicScreen) {
                val fragment = DynamicScreen().also { screen -> screen.arguments = bundleOf("dataObject" to Gson().toJson(it)) }
                openFragment(fragment)
            }
        }
    }

    private fun handleKeyLogics(action: Action) {
        // When offline, nothing happens and no dialog is shown.
        if (isNetworkAvailable()) {
            DialogHelper.showProgressDialog()
            Api.doKeyCall {
                DialogHelper.hideProgressDialog()
                // The action type picks the follow-up once the key call returns. Tapkey opens
                // KeyScreen after its listener is set up.
                if (action.type == "open_tapkey") TapKeyHelper.initialiseKeyListener { getGlobalContext().startActivity(Intent(getGlobalContext(), KeyScreen::class.java)) }
                if (action.type == "open_salto") SaltoHelper.startSaltoProcess()
            }
        }
    }

    private fun handleApiCallLogics(action: Action) {
        // Only logout is handled. It asks for confirmation, calls the API, then resets to home.
        if(action.call.action == "logout") {
            CustomDialogHelper.showAlertDialog(
                TranslationHelper.dialog_logout_title,
                TranslationHelper.dialog_logout_desc
            ) {
                DialogHelper.showProgressDialog()
                Api.doDetailedCall(action.call.action, action.call.module, ""){
                    DialogHelper.hideProgressDialog()
                    goToHomeAndClearBackstack()
                }
            }
        }
    }

    fun openAction(action: Action, bottombarItemSelected: Int? = null) {
        // Every action is logged first, including types that end up doing nothing.
        Api.doLogCall(action.log_action) { }

        // The checks run in order and the first match returns. Only types not caught here reach
        // navigate.
        if(action.type == "open_menu") {
            BaseHelper.openMenu()
            return
        }

        if (action.type == "reload_menu") {
            BaseHelper.getData(true) { }
            return
        }

        if (action.type == "reload_page") {
            reloadPage(action)
            return
        }

        if (action.type == "api_call") {
            handleApiCallLogics(action)
            return
        }

        if (action.type == "open_tapkey" || action.type == "open_salto") {
            handleKeyLogics(action)
            return
        }

        if (action.type == "open_external_url" || action.type == "open_url") {
            openExternalLink(action)
            return
        }

        if (action.type == "open_dynamic_page") {
            handleDynamicAction(action, bottombarItemSelected)
            return
        }

        navigate(action, bottombarItemSelected)
    }

    /**
     * An empty dataIndex means the whole page stored at dataPath; otherwise it means one item of
     * that page. Cached data opens at once. A cache miss fetches, stores and then navigates. For
     * example, dataPath "x" with dataIndex "" is served from DataHelper once the first fetch has
     * stored it.
     */
    private fun handleDynamicAction(action: Action, bottombarItemSelected: Int? = null) {
        if (action.dataIndex == "") {
            DataHelper.getData(action.dataPath)?.let {
                val bundle = bundleOf("dataObject" to Gson().toJson(it))
                navigate(action, bottombarItemSelected, bundle)
            } ?: run {
                DialogHelper.showProgressDialog()
                Api.doDetailedCall(action.call.action, action.call.module, action.dataIndex) {
                    DialogHelper.hideProgressDialog()
                    // Caching under dataPath lets the next open of this page skip the network.
                    DataHelper.data.data.put(action.dataPath, it)
                    val bundle = bundleOf("dataObject" to Gson().toJson(it))
                    navigate(action, bottombarItemSelected, bundle)
                }
            }
        } else {
            DataHelper.getItem(action.dataPath, action.dataIndex)?.let {
                val bundle = bundleOf("dataObject" to Gson().toJson(it))
                navigate(action, bottombarItemSelected, bundle)
            } ?: run {
                DialogHelper.showProgressDialog()
                Api.doDetailedCall(action.call.action, action.call.module, action.dataIndex) {
                    // The fetched item is cached only when its parent page is already cached. If
                    // it is not, each open fetches again.
                    val oldData = DataHelper.data.data[action.dataPath]
                    if (oldData != null) {
                        oldData.items.put(
                            action.dataIndex,
                            it
                        )
                    }
                    val bundle = bundleOf("dataObject" to Gson().toJson(it))
                    navigate(action, bottombarItemSelected, bundle)
                    // Here the progress dialog closes after navigation, while the page branch
                    // closes it before.
                    DialogHelper.hideProgressDialog()
                }
            }
        }
    }

}
