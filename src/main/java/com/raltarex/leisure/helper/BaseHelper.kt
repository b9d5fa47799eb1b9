/*
 * A process-wide singleton holds the main activity's view binding, the initialised flag, the app
 * version and drawable values, and the drawer's selected position, and it drives startup and
 * navigation setup. setupApp registers the device when no profile id is stored, then calls
 * getData, which fetches base data, hands it to DataHelper, starts the marker, map and text_style
 * downloads, and reports back once every text_style download has called back. setupTabBar and
 * setupMenu build the bottom bar and the drawer from DataHelper.navigation and dereference the
 * binding with !!. setBinding must therefore be given a non-null binding before either runs.
 */
package com.raltarex.leisure.helper

import android.view.Gravity
import android.view.Menu
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.MenuAdapter
import com.raltarex.leisure.databinding.ActivityMainBinding
import com.raltarex.leisure.model.ColorModel
import java.util.Stack
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.setSnackbarErrorColor
import nl.alverex.wemalibrary.setSnackbarInfoColor
import nl.alverex.wemalibrary.setSnackbarSuccessColor

object BaseHelper {
    @JvmField var binding: ActivityMainBinding? = null
    @JvmField var appIsInitialised = false
    /**
     * Holds the index of the last tab bar item whose action type is "open_menu". It stays 0 when
     * no item has that type, so reselecting tab 0 then skips the back-stack reset.
     */
    private var menu_button_id = 0
    /**
     * -1 is the starting value, and it is the value stored whenever a tab other than the menu tab
     * is tapped.
     */
    @JvmField var selectedMenuPosition = -1

    fun getBinding(): ActivityMainBinding? {
        return binding
    }

    fun setBinding(binding_act: ActivityMainBinding?) {
        binding = binding_act
    }

    fun getAppIsInitialised(): Boolean {
        return appIsInitialised
    }

    fun setAppIsInitialised(appIsInitialised_act: Boolean) {
        appIsInitialised = appIsInitialised_act
    }

    fun getSelectedMenuPosition(): Int {
        return selectedMenuPosition
    }

    fun setSelectedMenuPosition(new_value: Int) {
        selectedMenuPosition = new_value
    }

    private var appIconDrawable: Int = 0
    @JvmField var splashScreenDrawable: Int = 0
    private var appVersionCode: Int = 0
    private var appBuildVersion: String = ""

    fun getAppIconDrawable(): Int {
        return appIconDrawable
    }

    fun setAppIconDrawable(new_appIconDrawable: Int) {
        appIconDrawable = new_appIconDrawable
    }

    fun getSplashScreenDrawable(): Int {
        return splashScreenDrawable
    }

    fun setSplashScreenDrawable(new_appSplashscreenDrawable: Int) {
        splashScreenDrawable = new_appSplashscreenDrawable
    }

    fun getAppVersionCode(): Int {
        return appVersionCode
    }

    fun setAppVersionCode(new_appVersionCode: Int) {
        appVersionCode = new_appVersionCode
    }

    fun getAppBuildVersion(): String {
        return appBuildVersion
    }

    fun setAppBuildVersion(new_AppBuildVersion: String) {
        appBuildVersion = new_AppBuildVersion
    }

    /**
     * Sets the same four values as the separate setters, in a single call.
     */
    fun initBaseHelper(appVersionCode: Int, appBuildVersion: String, splashScreenDrawable: Int, appIconDrawable: Int) {
        this.appIconDrawable = appIconDrawable
        this.splashScreenDrawable = splashScreenDrawable
        this.appVersionCode = appVersionCode
        this.appBuildVersion = appBuildVersion
    }

    /**
     * The handler gets true only when the device had to be registered first because the profile id
     * was empty. In both branches appIsInitialised is set before the handler runs.
     */
    fun setupApp(completionHandler: (Boolean) -> Unit) {
        if (DeviceProfileHelper.getProfileId() == "") {
            DeviceProfileHelper.registerDevice {
                getData(false) {
                    setAppIsInitialised(true)
                    completionHandler(true)
                }
            }
        } else {
            getData(false) {
                setAppIsInitialised(true)
                completionHandler(false)
            }
        }
    }

    /**
     * completionHandler runs once every text_style download has called back, not when the base
     * data arrives. If text_style is empty, it runs at once.
     */
    fun getData(refreshMenu: Boolean = false, completionHandler: () -> Unit) {
        Api.getBaseData {
            // This runs before DataHelper.safeBaseData(it), so it reads whatever
            // DataHelper.defaultColors held before this response. Colours are applied only when
            // both colour_1 values are non-empty, and the info snackbar reuses the error colour.
            if (DataHelper.defaultColors.success_background_color.color_1 != "" && DataHelper.defaultColors.error_background_color.color_1 != "") {
                setSnackbarSuccessColor(DataHelper.defaultColors.success_background_color.color_1)
                setSnackbarErrorColor(DataHelper.defaultColors.error_background_color.color_1)
                setSnackbarInfoColor(DataHelper.defaultColors.error_background_color.color_1)
            }
            DataHelper.safeBaseData(it)
            // The white text colour is set on the response object after it has already been passed
            // to safeBaseData.
            val cl = ColorModel()
            cl.color_1 = "#FFFFFF"
            it.design.default_colors.textcolor_on_image = cl
            // The marker and map downloads are started without waiting, so completion does not
            // depend on them.
            PinPointDownloader().execute(DataHelper.mapData.marker)
            DataHelper.getFile(DataHelper.mapData.url)
            // Counts the downloads still out, so the last callback triggers completion. A download
            // that yields null leaves that style's downloadedFile null.
            var pendingDownloads = DataHelper.design.text_style.size
            // With no text styles the handler runs here, before setupMenu below. With downloads
            // pending it runs later, after setupMenu.
            if (pendingDownloads == 0) completionHandler()
            DataHelper.design.text_style.onEach {
                // Captures this entry's value so the download callback, whose own it shadows the
                // entry, writes to the right style.
                val fm = it.value
                Api.downloadFile(it.value.url, completionHandler = {
                    fm.downloadedFile = it
                    if (--pendingDownloads == 0) {
                        completionHandler()
                    }
                })
            }
            // setupApp passes false, so only callers asking for a refresh rebuild the drawer here.
            if (refreshMenu) {
                setupMenu()
            }
        }
    }

    /**
     * Each item is added with itemId equal to its index i, so getItem(i).itemId is i, and each tab
     * gets its own empty fragment back stack under that id.
     */
    fun setupTabBar() {
        if (!DataHelper.navigation.tabbar.config.enabled) {
            getBinding()!!.bottomBar.visibility = View.GONE
        } else {
            DesignHelper.setTabBarStyling(getBinding()!!)
            for ((i, item) in DataHelper.navigation.tabbar.items.withIndex()) {
                if (item.action.type == "open_menu") {
                    menu_button_id = i
                }
                getBinding()!!.bottomBar.menu.add(Menu.NONE, i, Menu.NONE, item.title).setOnMenuItemClickListener {
                    // Tapping any tab except the menu tab clears the drawer selection.
                    if (item.action.type != "open_menu") {
                        setupSelectedPosition(-1)
                    }
                    NavigationHelper.openAction(item.action, i)
                    // Returning false leaves the click unconsumed, so the bar's own selection
                    // handling still runs.
                    false
                }
                NavigationHelper.customBackStack.put(getBinding()!!.bottomBar.menu.getItem(i).itemId, Stack<ApplicationFragment>())
                DownloadIconForBottombar(getBinding()!!.bottomBar.menu.getItem(i)).execute(item.icon)
            }
            DesignHelper.setBottombarFonts(getBinding()!!.bottomBar)
            // Reselecting a tab other than the menu tab trims its stack to the first fragment
            // pushed and reopens it. For example, [A, B, C] becomes [A] and A is shown. An empty
            // stack is left alone.
            getBinding()!!.bottomBar.setOnItemReselectedListener {
                if (it.itemId != menu_button_id) {
                    NavigationHelper.customBackStack[it.itemId]?.let {
                        if (it.firstOrNull() != null) {
                            val openedFragment = it.first()
                            it.clear()
                            it.add(openedFragment)
                            NavigationHelper.openFragment(openedFragment)
                        }
                    }
                }
            }
            // Because ids equal indices, this selects the first tab.
            getBinding()!!.bottomBar.selectedItemId = 0
        }
    }

    fun setupMenu() {
        if (DataHelper.navigation.menu.config.enabled) {
            DesignHelper.setMenuStyling(getBinding()!!)
            getBinding()!!.menuList.adapter = MenuAdapter(DataHelper.navigation.menu.items)
            getBinding()!!.title.text = TranslationHelper.menu_title
        } else {
            // A disabled menu locks the drawer closed, so it cannot be swiped open either.
            getBinding()!!.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }
    }

    /**
     * Redraws every drawer row so the rows can reflect the new position.
     */
    fun setupSelectedPosition(position: Int) {
        selectedMenuPosition = position
        getBinding()!!.menuList.adapter?.notifyDataSetChanged()
    }

    /**
     * Any position other than POSITION_LEFT opens the drawer on the right.
     */
    fun openMenu() {
        if (DataHelper.navigation.menu.config.position == DataHelper.POSITION_LEFT) {
            getBinding()!!.drawerLayout.openDrawer(Gravity.LEFT)
        } else {
            getBinding()!!.drawerLayout.openDrawer(Gravity.RIGHT)
        }
    }

    fun closeMenu() {
        if (DataHelper.navigation.menu.config.position == DataHelper.POSITION_LEFT) {
            getBinding()!!.drawerLayout.closeDrawer(Gravity.LEFT)
        } else {
            getBinding()!!.drawerLayout.closeDrawer(Gravity.RIGHT)
        }
    }
}
