/*
 * Renders a screen from a DataObject, taken either from the "dataObject" fragment argument as JSON
 * or from prepared data for the first tab bar item's action. The navigation bar style picks one of
 * two layouts. Each layout fills a list through DynamicListItemAdapter, adds toolbar and header
 * views built by DesignHelper, and can enable pull-to-refresh. A refresh, whether pulled or run on
 * resume, fetches a new object with Api.doDetailedCall, writes it into the shared DataHelper.data
 * entry and replaces the adapter. onCreateOptionsMenu turns the navigation bar items into text
 * buttons or icons that open their actions.
 */
package com.raltarex.leisure.controller

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.databinding.DynamicScreen1Binding
import com.raltarex.leisure.databinding.DynamicScreenBinding
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.DesignHelper
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.model.DataObject
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage
import kotlin.math.roundToInt

class DynamicScreen : ApplicationFragment() {
    /**
     * DATA
     */
    var dataObject_: DataObject? = null
    /**
     * Throws when dataObject_ is null, so onResume (once initialised) and onCreateOptionsMenu rely
     * on onCreateView having found a data object.
     */
    val dataObject: DataObject
        get() = dataObject_!!

    /**
     * Starts false and is set true only by the delayed post in setupBinding, so it stays false
     * when no data object was found. Once it is true, onCreateView skips loading and setup and
     * returns the binding built earlier, and onResume may auto refresh.
     */
    var fragmentIsInitialised = false

    /**
     * At most one of these two bindings is set, chosen by setupBinding from the navigation bar
     * style; onCreateView and onResume test the normal one first.
     */
    internal var normalToolbarBinding: DynamicScreenBinding? = null
    internal var transparentToolbarBinding: DynamicScreen1Binding? = null

    /**
     * Holds the parent passed to the latest onCreateView call.
     */
    var currentContainer: ViewGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        currentContainer = container

        if(!fragmentIsInitialised) {
            // determine data object when it is not delivered
            val dataObjectString = arguments?.get("dataObject")
            if (dataObjectString != null) {
                dataObject_ =
                    Gson().fromJson(arguments?.get("dataObject").toString(), DataObject::class.java)
                setupBinding(inflater, container)
                // The options menu is requested only when the navigation bar has items, so
                // onCreateOptionsMenu, which dereferences dataObject, runs only after a data
                // object was set.
                if(dataObject.config.navigation_bar.items.isNotEmpty()) setHasOptionsMenu(true)
            } else {
                // first() throws NoSuchElementException when the tab bar has no items; the log
                // call is fired with an empty callback before the prepared data is read.
                DataHelper.navigation.tabbar.items.first().action.let { action ->
                    Api.doLogCall(action.log_action) {}
                    //read from prepared data
                    val data = DataHelper.getData(action.dataPath)
                    // When getData returns null no binding is created, so the method returns the
                    // empty View and fragmentIsInitialised stays false, letting the next
                    // onCreateView try again.
                    if (data != null) {
                        dataObject_ = data
                        setupBinding(inflater, container)
                        if(dataObject.config.navigation_bar.items.isNotEmpty()) setHasOptionsMenu(true)
                    }
                }
            }
        }

        if (normalToolbarBinding!=null) {
            return normalToolbarBinding!!.root
        } else if (transparentToolbarBinding!=null) {
            return transparentToolbarBinding!!.root
        } else {
            return View(globalContext) //this should never happen, because the code should always find the data object from above
        }
    }

    /**
     * The styles navigation_1, navigation_4 and navigation_5 select the collapsing, transparent
     * toolbar layout; any other style, such as navigation_2, selects the normal one.
     */
    private fun setupBinding(inflater: LayoutInflater, container: ViewGroup?) {
        //determine which type of navigationbar
        if (dataObject.config.navigation_bar.style == "navigation_1" || dataObject.config.navigation_bar.style == "navigation_4" || dataObject.config.navigation_bar.style == "navigation_5")  {
            transparentToolbarBinding = DynamicScreen1Binding.inflate(inflater, container, false)
        } else {
            normalToolbarBinding = DynamicScreenBinding.inflate(inflater, container, false)
        }

        if(!fragmentIsInitialised) {
            if (dataObject.config.navigation_bar.style == "navigation_1" || dataObject.config.navigation_bar.style == "navigation_4" || dataObject.config.navigation_bar.style == "navigation_5") {
                setupTransparentToolbarLayout()
            } else {
                setupNormalToolbarLayout()
            }
            // Handler() binds to the calling thread's Looper, which is the one onCreateView runs
            // on, so the flag flips 200 ms after setup; until then a repeated onCreateView would
            // load and set up again.
            Handler().postDelayed({
                fragmentIsInitialised = true
            }, 200)
        }
    }

    private fun setupTransparentToolbarLayout() {
        //setup the list
        transparentToolbarBinding!!.dynamicList.adapter = DynamicListItemAdapter(dataObject.data)

        //inflate header views
        val tempView = RelativeLayout(globalContext)
        // The toolbar layout is built against topLayout but placed inside tempView, which is
        // inserted into topLayout only after the header view has been added to it.
        tempView.addView(DesignHelper.getToolbarLayout(dataObject.config.navigation_bar, transparentToolbarBinding!!.topLayout))
        transparentToolbarBinding!!.toolbar.title = dataObject.config.navigation_bar.title

        // The collapsed title uses the global primary foreground color, while the background,
        // content scrim and status bar scrim all use the screen's navigation bar color_1;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        transparentToolbarBinding!!.collapsingToolbar.setCollapsedTitleTextColor(Color.parseColor(DataHelper.defaultColors.primary_foreground_color.color_1))
        val font = DataHelper.design.text_style["title_medium"]
        if (font!=null) {
            // A font file that Typeface.createFromFile cannot load is ignored, and the collapsed
            // title keeps its default typeface.
            try {
                transparentToolbarBinding!!.collapsingToolbar.setCollapsedTitleTypeface(Typeface.createFromFile(font.downloadedFile))
            } catch (ex: Exception) {
                // keep the default typeface
            }
        }
        transparentToolbarBinding!!.collapsingToolbar.titleCollapseMode = CollapsingToolbarLayout.TITLE_COLLAPSE_MODE_FADE
        transparentToolbarBinding!!.collapsingToolbar.setBackgroundColor(Color.parseColor(dataObject.config.navigation_bar.background_color.color_1))
        transparentToolbarBinding!!.collapsingToolbar.setContentScrimColor(Color.parseColor(dataObject.config.navigation_bar.background_color.color_1))
        transparentToolbarBinding!!.collapsingToolbar.setStatusBarScrimColor(Color.parseColor(dataObject.config.navigation_bar.background_color.color_1))

        // The header view goes in at index 0 of tempView, ahead of the toolbar layout, and then
        // tempView becomes the first child of topLayout.
        inflateHeaderView(transparentToolbarBinding!!.topLayout, tempView)
        transparentToolbarBinding!!.topLayout.addView(tempView,0)

        DesignHelper.setBackgroundColor(transparentToolbarBinding!!.parentView1, dataObject.config.background_color)

        // Any data_behavior type other than "pull_to_refresh" disables the swipe gesture;
        // "auto_refresh" is handled in onResume instead.
        if (dataObject.config.data_behavior.type != "pull_to_refresh") {
            transparentToolbarBinding!!.swipeToRefresh.isEnabled = false
        } else {
            // On a pull, the new object is written into the shared data at dataPath and dataIndex,
            // but only when that path exists. It then replaces dataObject_ and gets a fresh
            // adapter, and the spinner is stopped.
            transparentToolbarBinding!!.swipeToRefresh.setOnRefreshListener {
                dataObject.config.data_behavior.action.let { action ->
                    Api.doDetailedCall(action.call.action, action.call.module, action.dataIndex) { dataObject ->
                        val actionDataObject = DataHelper.data.data[action.dataPath]
                        if (actionDataObject != null) {
                            actionDataObject.items[action.dataIndex] = dataObject
                        }
                        dataObject_ = dataObject

                        // The lambda parameter dataObject shadows the property, so this.dataObject
                        // reads the property, which was set to the same object on the line above.
                        transparentToolbarBinding!!.dynamicList.adapter = DynamicListItemAdapter(this.dataObject.data)
                        transparentToolbarBinding!!.swipeToRefresh.isRefreshing = false
                    }
                }
            }
        }

        // Only non-root screens install this toolbar as the activity toolbar, with a back button
        // and zero title start margin.
        if (!NavigationHelper.isRoot()) {
            globalContext.setupToolbar(transparentToolbarBinding!!.toolbar)
            globalContext.showBackButton()
            transparentToolbarBinding!!.toolbar.setTitleMarginStart(0)
        }
    }

    /**
     * Unlike the transparent layout, the toolbar layout goes straight to index 0 of topLayout, a
     * border image from the design's navigation border style is loaded, and the header goes into
     * contentLayout.
     */
    private fun setupNormalToolbarLayout() {
        //setup the list
        normalToolbarBinding!!.dynamicList.adapter = DynamicListItemAdapter(dataObject.data)

        //inflate header views
        val toolbarLayout = DesignHelper.getToolbarLayout(dataObject.config.navigation_bar, normalToolbarBinding!!.topLayout)
        normalToolbarBinding!!.topLayout.addView(toolbarLayout,0)
        normalToolbarBinding!!.border.loadImage(DataHelper.getFile(DataHelper.design.border_style.navigation))

        // The header is built with topLayout as its container but inserted at index 0 of
        // contentLayout, above the list content.
        inflateHeaderView(normalToolbarBinding!!.topLayout, normalToolbarBinding!!.contentLayout)

        if (dataObject.config.data_behavior.type != "pull_to_refresh") {
            normalToolbarBinding!!.swipeToRefresh.isEnabled = false
        } else {
            // Works like the transparent layout's handler: it updates the shared entry when
            // dataPath exists, replaces dataObject_ and the adapter, then stops the spinner.
            normalToolbarBinding!!.swipeToRefresh.setOnRefreshListener {
                dataObject.config.data_behavior.action.let { action ->
                    Api.doDetailedCall(action.call.action, action.call.module, action.dataIndex) { dataObject ->
                        val actionDataObject = DataHelper.data.data[action.dataPath]
                        if (actionDataObject != null) {
                            actionDataObject.items[action.dataIndex] = dataObject
                        }
                        dataObject_ = dataObject

                        normalToolbarBinding!!.dynamicList.adapter = DynamicListItemAdapter(this.dataObject.data)
                        normalToolbarBinding!!.swipeToRefresh.isRefreshing = false
                    }
                }
            }
        }


        DesignHelper.setBackgroundColor(normalToolbarBinding!!.parentView, dataObject.config.background_color)
    }

    /**
     * DesignHelper.getHeaderLayout receives the data object and mainContainer; when it returns
     * null, nothing is added.
     */
    private fun inflateHeaderView(mainContainer: ViewGroup, viewToAddHeaderView: ViewGroup) {
        val headerLayout = DesignHelper.getHeaderLayout(dataObject, mainContainer)
        if (headerLayout != null) {
            // Index 0 puts the header before any child that viewToAddHeaderView already has.
            viewToAddHeaderView.addView(headerLayout.itemView, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume after initialisation, not only the first.
        // fragmentIsInitialised is only set once a data object was found, so it is checked first.
        if (fragmentIsInitialised&&(dataObject.config.data_behavior.type == "auto_refresh")){
            dataObject.config.data_behavior.action.let {action ->
                Api.doDetailedCall(action.call.action, action.call.module, action.dataIndex){
                    val actionDataObject = DataHelper.data.data[action.dataPath]
                    if (actionDataObject != null) {
                        actionDataObject.items[action.dataIndex] = it
                    }
                    dataObject_ = it

                    // Only the list adapter is replaced; the toolbar and header views built during
                    // setup keep showing the values from the earlier object.
                    if(normalToolbarBinding != null ) {
                        normalToolbarBinding!!.dynamicList.adapter = DynamicListItemAdapter(dataObject.data)
                    } else if(transparentToolbarBinding != null) {
                        transparentToolbarBinding!!.dynamicList.adapter = DynamicListItemAdapter(dataObject.data)
                    }
                }
            }
        }

    }

    /**
     * The bindings are not cleared here, so a later onCreateView with fragmentIsInitialised true
     * returns the same root views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each navigation bar item becomes a menu item whose id is its list index and which is always
     * shown as an action. Items of type "text" become Buttons, and every other type becomes an
     * ImageView showing the item's icon.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        dataObject.config.navigation_bar.items.forEachIndexed { index, button ->
            if(button.type == "text") {
                val style = DataHelper.design.text_style["button"]
                // A text item is added only when a "button" text style exists; without one, the
                // item is left out of the menu.
                if (style!=null) {
                    menu.add(0, index, 0, "").setActionView(Button(globalContext)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    (menu.findItem(index).actionView as Button).text = button.text
                    (menu.findItem(index).actionView as Button).isAllCaps = false
                    (menu.findItem(index).actionView as Button).setPadding(0,0,TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,10f,
                        globalContext.resources.displayMetrics).roundToInt(),0)
                    (menu.findItem(index).actionView as Button).setBackgroundColor(Color.TRANSPARENT)
                    (menu.findItem(index).actionView as Button).setTextColor(Color.parseColor(DataHelper.defaultColors.primary_foreground_color.color_1))
                    (menu.findItem(index).actionView as Button).setOnClickListener {
                        // The item is looked up by index in dataObject at click time, so after a
                        // refresh the click opens the new object's action at that index.
                        NavigationHelper.openAction(dataObject.config.navigation_bar.items[index].action, null)
                    }
                    try {
                        (menu.findItem(index).actionView as Button).typeface =
                            Typeface.createFromFile(style.downloadedFile)
                    } catch (ex: Exception) {
                        // keep the default typeface
                    }
                }

            } else {
                // The icon is a 40 dp square, which is 120 px at density 3.0, with 5 dp top
                // padding and 10 dp right padding.
                menu.add(0, index, 0, "").setActionView(ImageView(globalContext)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                (menu.findItem(index).actionView as ImageView).loadImage(button.icon)
                (menu.findItem(index).actionView as ImageView).layoutParams = ViewGroup.LayoutParams(
                    TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 40f,
                    globalContext.resources.displayMetrics).roundToInt(),
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 40f,
                        globalContext.resources.displayMetrics
                    ).roundToInt()
                )
                (menu.findItem(index).actionView as ImageView).setPadding(0,TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,5f,
                    globalContext.resources.displayMetrics).roundToInt(),TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,10f,
                    globalContext.resources.displayMetrics).roundToInt(),0)
                // The icon is tinted with the global primary foreground color, the same color used
                // for text buttons.
                DesignHelper.setIconTint(menu.findItem(index).actionView as ImageView, DataHelper.defaultColors.primary_foreground_color.color_1)
                (menu.findItem(index).actionView as ImageView).setBackgroundColor(Color.TRANSPARENT)
                (menu.findItem(index).actionView as ImageView).setOnClickListener {
                    NavigationHelper.openAction(dataObject.config.navigation_bar.items[index].action, null)
                }

            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

}
