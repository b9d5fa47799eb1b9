/*
 * Applies design settings held by DataHelper (colors, fonts, border images, button styles) to
 * views, and builds header view holders and toolbars chosen by string style keys. Color strings go
 * through Color.parseColor; most setters catch its exceptions and leave the view as it was, while
 * some paths let them propagate to the caller. Toolbar builders inflate a layout against the
 * caller's ConstraintLayout without attaching it, register a toolbar through globalContext, clear
 * the title and show a back button unless NavigationHelper reports the root screen. The color
 * setters fall back to a default from DataHelper for empty, null or rejected values, each in its
 * own set of cases.
 */
package com.raltarex.leisure.helper

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.ActivityMainBinding
import com.raltarex.leisure.databinding.Header1Binding
import com.raltarex.leisure.databinding.Header2Binding
import com.raltarex.leisure.databinding.Header3Binding
import com.raltarex.leisure.databinding.Header4Binding
import com.raltarex.leisure.databinding.Header5Binding
import com.raltarex.leisure.databinding.Header6Binding
import com.raltarex.leisure.databinding.Navigation1Binding
import com.raltarex.leisure.databinding.Navigation2Binding
import com.raltarex.leisure.databinding.Navigation3Binding
import com.raltarex.leisure.databinding.Navigation4Binding
import com.raltarex.leisure.databinding.Navigation5Binding
import com.raltarex.leisure.databinding.Navigation6Binding
import com.raltarex.leisure.model.ButtonStyle
import com.raltarex.leisure.model.ColorModel
import com.raltarex.leisure.model.DataObject
import com.raltarex.leisure.model.DynamicDataItem
import com.raltarex.leisure.model.NavigationBar
import com.raltarex.leisure.view.DefaultViewHolder
import com.raltarex.leisure.view.ViewHolderHeader1
import com.raltarex.leisure.view.ViewHolderHeader2
import com.raltarex.leisure.view.ViewHolderHeader3
import com.raltarex.leisure.view.ViewHolderHeader4
import com.raltarex.leisure.view.ViewHolderHeader5
import com.raltarex.leisure.view.ViewHolderHeader6

import java.io.File

import kotlin.math.roundToInt

import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.loadImage

/**
 * Holds one field and otherwise stateless helpers that read DataHelper's navigation, design and
 * defaultColors on every call, so changes there take effect on the next styling call.
 */
object DesignHelper {
    /**
     * Decoded from the map_pin_1 drawable when the object is first accessed;
     * BitmapFactory.decodeResource returns null when the resource cannot be decoded, hence the
     * nullable type, and it is a var so callers may replace it.
     */
    var pinPointBitmap: Bitmap? =
        BitmapFactory.decodeResource(globalContext.resources, R.drawable.map_pin_1)

    /**
     * Styles the bottom bar from navigation.tabbar.config: background, item text and icon colors,
     * then an optional border image. Only the background parse is guarded; an invalid active or
     * normal text color throws out of this method before the border image loads.
     */
    fun setTabBarStyling(bottomBarBinding: ActivityMainBinding) {
        val tabBarStyle = DataHelper.navigation.tabbar
        val navigationConfig = tabBarStyle.config
        try {
            bottomBarBinding.bottomBar.setBackgroundColor(Color.parseColor(navigationConfig.background_color.color_1))
        } catch (e: Exception) {

        }
        // A ColorStateList picks the first row whose states all match, so checked must precede
        // enabled; reversed, every enabled tab would take the normal color. E.g. a checked,
        // enabled tab matches row 0 and gets the active color, an unchecked enabled tab falls to
        // row 1.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_enabled)
        )
        // Index-aligned with states: colors[0] goes with checked, colors[1] with enabled.
        val colors = intArrayOf(
            Color.parseColor(navigationConfig.item_style.active.text_color.color_1),
            Color.parseColor(navigationConfig.item_style.normal.text_color.color_1),
        )
        bottomBarBinding.bottomBar.itemTextColor = ColorStateList(states, colors)
        // Icons reuse the same state list, so each icon tracks its label's color.
        bottomBarBinding.bottomBar.itemIconTintList = ColorStateList(states, colors)

        bottomBarBinding.bottomBar.itemTextAppearanceActive


        // An empty border key means no border; otherwise the key is passed through
        // DataHelper.getFile and the result loaded into the border image view.
        if (DataHelper.design.border_style.tabbar != "") {
            bottomBarBinding.bottomBarBorderImage.loadImage(
                DataHelper.getFile(
                    DataHelper.design.border_style.tabbar
                )
            )
        }
    }

    /**
     * Walks the view tree depth-first and gives every TextView leaf the 'tabbar' text style's
     * downloaded font and sp size. Each recursive call has its own try, so a font that fails to
     * load for one TextView is swallowed there and the walk goes on with the next sibling.
     */
    fun setBottombarFonts(v: View) {
        try {
            if (v is ViewGroup) {
                for (i in 0 until v.childCount) {
                    val child = v.getChildAt(i)
                    setBottombarFonts(child)
                }
            } else if (v is TextView) {
                // Looked up once per TextView; without a 'tabbar' entry the view keeps its font
                // and size.
                val font = DataHelper.design.text_style.get("tabbar")
                if (font != null) {
                    v.typeface = Typeface.createFromFile(font.downloadedFile)
                    v.setTextSize(TypedValue.COMPLEX_UNIT_SP, font.size)
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Styles the side menu: inner background, drawer width and side, title color and optional
     * border image. The background parse is unguarded, so an invalid color throws before the
     * layout params are set.
     */
    fun setMenuStyling(binding: ActivityMainBinding) {
        val menuStyle = DataHelper.navigation.menu
        val navigationConfig = menuStyle.config
        binding.menuLayoutInner.setBackgroundColor(Color.parseColor(navigationConfig.background_color.color_1))
        // dpToPx multiplies by density, so this is 300 dp in pixels, e.g. 300 × 2.0 = 600 px wide.
        val params = DrawerLayout.LayoutParams(
            dpToPx(300),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Any position other than POSITION_LEFT, unknown values included, docks the menu on the
        // right; DrawerLayout reads this gravity to pick the edge the drawer opens from.
        if (DataHelper.navigation.menu.config.position == DataHelper.POSITION_LEFT) {
            params.gravity = Gravity.LEFT

        } else {
            params.gravity = Gravity.RIGHT
        }

        binding.menuLayout.layoutParams = params

        // setTextColor swaps an empty or lone '#' color for the 'text_default' style color.
        setTextColor(binding.title, navigationConfig.text_color.color_1)

        if (DataHelper.design.border_style.menu != "") {
            binding.menuBorderLayout.loadImage(
                DataHelper.getFile(
                    DataHelper.design.border_style.menu
                )
            )
        }
    }

    /**
     * Returns the ButtonStyle for the menu item at position: its active_style key when
     * BaseHelper.selectedMenuPosition equals position, its button_style key otherwise. E.g. with
     * selectedMenuPosition 2, position 2 resolves active_style and position 0 resolves
     * button_style. The result is null when the key has no entry in design.button_style.
     */
    fun getMenuItemStyle(position: Int): ButtonStyle? {
        var active_style: String
        if (BaseHelper.selectedMenuPosition == position) {
            active_style = DataHelper.navigation.menu.items[position].active_style
            return DataHelper.design.button_style[active_style]
        }
        active_style = DataHelper.navigation.menu.items[position].button_style
        return DataHelper.design.button_style[active_style]
    }

    /**
     * Maps config.header.type 'header_1' to 'header_6' to its layout and view holder, binds the
     * header config as the holder's data and returns it. Any other type, empty included, inflates
     * nothing and returns null. The holder's view is not attached, so the caller must add it to a
     * parent.
     */
    fun getHeaderLayout(dataObject: DataObject, topLayout: ViewGroup): RecyclerView.ViewHolder? {
        val stylingModel = dataObject.config.header

        var holder: RecyclerView.ViewHolder? = null
        when (dataObject.config.header.type) {
            "header_1" -> {
                // attachToRoot is false: topLayout only supplies layout params for the inflated
                // root, which is not added to it. Every branch below inflates the same way.
                holder = ViewHolderHeader1(
                    Header1Binding.bind(
                        globalContext.layoutInflater.inflate(
                            R.layout.header_1,
                            topLayout,
                            false
                        )
                    )
                )
            }
            "header_2" -> {
                holder = ViewHolderHeader2(
                    Header2Binding.bind(
                        globalContext.layoutInflater.inflate(
                            R.layout.header_2,
                            topLayout,
                            false
                        )
                    )
                )
            }
            "header_3" -> {
                holder = ViewHolderHeader3(
                    Header3Binding.bind(
                        globalContext.layoutInflater.inflate(
                            R.layout.header_3,
                            topLayout,
                            false
                        )
                    )
                )
            }
            "header_4" -> {
                holder = ViewHolderHeader4(
                    Header4Binding.bind(
                        globalContext.layoutInflater.inflate(
                            R.layout.header_4,
                            topLayout,
                            false
                        )
                    )
                )
            }
            "header_5" -> {
                holder = ViewHolderHeader5(
                    Header5Binding.bind(
                        globalContext.layoutInflater.inflate(
                            R.layout.header_5,
                            topLayout,
                            false
                        )
                    )
                )
            }
            "header_6" -> {
                holder = ViewHolderHeader6(
                    Header6Binding.bind(
                        globalContext.layoutInflater.inflate(
                            R.layout.header_6,
                            topLayout,
                            false
                        )
                    )
                )
            }
        }
        // All six holders are bound through the shared DefaultViewHolder base with the same header
        // styling model.
        if (holder != null) {
            (holder as DefaultViewHolder<DynamicDataItem>).bindData(stylingModel)
            return holder
        } else {
            return null
        }
    }

    /**
     * Builds the toolbar view for navigationBar.style 'navigation_1' to 'navigation_6', and the
     * navigation_1 layout without a logo for anything else. Each branch applies its own subset,
     * possibly empty, of logo, title, text color and background, then registers a toolbar view via
     * globalContext.setupToolbar, sets the title to an empty string and shows the back button when
     * NavigationHelper.isRoot() is false.
     */
    fun getToolbarLayout(
        navigationBar: NavigationBar,
        topLayout: ConstraintLayout
    ): View {
        when (navigationBar.style) {
            "navigation_1" -> {
                val toolbarBinding = Navigation1Binding.bind(
                    globalContext.layoutInflater.inflate(
                        R.layout.navigation_1,
                        topLayout,
                        false
                    )
                )
                // navigation_1 and navigation_2 show the white logo; navigation_4 uses the colored
                // one.
                toolbarBinding.toolbarIcon.loadImage(DataHelper.config.header_image.logo_white)

                globalContext.setupToolbar(toolbarBinding.toolbar)
                globalContext.setTitle("")
                if (!NavigationHelper.isRoot()) {
                    globalContext.showBackButton()
                }
                return toolbarBinding.root
            }
            "navigation_2" -> {
                val toolbarBinding = Navigation2Binding.bind(
                    globalContext.layoutInflater.inflate(
                        R.layout.navigation_2,
                        topLayout,
                        false
                    )
                )
                // Tints the icon with the bar's text color; setIconTint ignores a null color and
                // swallows one parseColor rejects.
                setIconTint(toolbarBinding.toolbarIcon, navigationBar.text_color.color_1)

                // Content and status bar scrims use the background's (first) color. The
                // background itself is set after the solid one, so a gradient stays.
                toolbarBinding.collapsingToolbar.setBackgroundColor(
                    Color.parseColor(
                        navigationBar.background_color.color_1
                    )
                )
                setBackgroundColor(toolbarBinding.collapsingToolbar, navigationBar.background_color)
                toolbarBinding.collapsingToolbar.setContentScrimColor(
                    Color.parseColor(
                        navigationBar.background_color.color_1
                    )
                )
                toolbarBinding.collapsingToolbar.setStatusBarScrimColor(
                    Color.parseColor(
                        navigationBar.background_color.color_1
                    )
                )

                toolbarBinding.toolbarIcon.loadImage(DataHelper.config.header_image.logo_white)

                // navigation_2 registers toolbarLayout, not the collapsing container, with
                // globalContext.
                globalContext.setupToolbar(toolbarBinding.toolbarLayout)
                globalContext.setTitle("")
                if (!NavigationHelper.isRoot()) {
                    globalContext.showBackButton()
                }
                return toolbarBinding.root
            }
            "navigation_3" -> {
                val toolbarBinding = Navigation3Binding.bind(
                    globalContext.layoutInflater.inflate(
                        R.layout.navigation_3,
                        topLayout,
                        false
                    )
                )
                // navigation_3 and navigation_6 show navigationBar.title in their own TextView,
                // while the activity title is set empty below.
                toolbarBinding.toolbarTitle.text = navigationBar.title

                setTextColor(toolbarBinding.toolbarTitle, navigationBar.text_color.color_1)
                // navigation_3 colors the whole parentView; navigation_6 colors only its toolbar
                // view.
                setBackgroundColor(toolbarBinding.parentView, navigationBar.background_color)

                globalContext.setupToolbar(toolbarBinding.parentViewToolbar)
                globalContext.setTitle("")
                if (!NavigationHelper.isRoot()) {
                    globalContext.showBackButton()
                }
                return toolbarBinding.root
            }
            "navigation_4" -> {
                val toolbarBinding = Navigation4Binding.bind(
                    globalContext.layoutInflater.inflate(
                        R.layout.navigation_4,
                        topLayout,
                        false
                    )
                )
                toolbarBinding.toolbarIcon.loadImage(DataHelper.config.header_image.logo_colored)

                globalContext.setupToolbar(toolbarBinding.parentToolbar)
                globalContext.setTitle("")
                if (!NavigationHelper.isRoot()) {
                    globalContext.showBackButton()
                }
                return toolbarBinding.root
            }
            "navigation_5" -> {
                // navigation_5 takes no styling from navigationBar; it only inflates and registers
                // the toolbar.
                val toolbarBinding = Navigation5Binding.bind(
                    globalContext.layoutInflater.inflate(
                        R.layout.navigation_5,
                        topLayout,
                        false
                    )
                )
                globalContext.setupToolbar(toolbarBinding.parentToolbar)
                globalContext.setTitle("")
                if (!NavigationHelper.isRoot()) {
                    globalContext.showBackButton()
                }
                return toolbarBinding.root
            }
            "navigation_6" -> {
                val toolbarBinding = Navigation6Binding.bind(
                    globalContext.layoutInflater.inflate(
                        R.layout.navigation_6,
                        topLayout,
                        false
                    )
                )
                toolbarBinding.toolbarTitle.text = navigationBar.title
                setTextColor(toolbarBinding.toolbarTitle, navigationBar.text_color.color_1)
                setBackgroundColor(
                    toolbarBinding.parentViewToolbar,
                    navigationBar.background_color
                )

                globalContext.setupToolbar(toolbarBinding.parentViewToolbar)
                globalContext.setTitle("")
                if (!NavigationHelper.isRoot()) {
                    globalContext.showBackButton()
                }
                return toolbarBinding.root
            }
            else -> {
                // Unknown styles reuse the navigation_1 layout but load no logo.
                val toolbarBinding = Navigation1Binding.bind(
                    globalContext.layoutInflater.inflate(
                        R.layout.navigation_1,
                        topLayout,
                        false
                    )
                )
                globalContext.setupToolbar(toolbarBinding.toolbar)
                globalContext.setTitle("")
                if (!NavigationHelper.isRoot()) {
                    globalContext.showBackButton()
                }
                return toolbarBinding.root
            }
        }
    }

    /**
     * Converts dp to pixels with TypedValue and truncates toward zero: 15 dp at density 1.5 is
     * 22.5 px, returned as 22.
     */
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            globalContext.resources.displayMetrics
        ).toInt()
    }

    /**
     * Same conversion for fractional dp, computed straight from density and also truncated: 2.5 dp
     * at density 3.0 gives 7.5, returned as 7.
     */
    fun dpToPx(dp: Double): Int {
        return (dp * globalContext.resources.displayMetrics.density).toInt()
    }

    /**
     * Leaves the current typeface when file is null or Typeface.createFromFile throws.
     */
    fun setTextTypeFace(textView: TextView, file: File?) {
        if (file != null) {
            try {
                textView.typeface = Typeface.createFromFile(file)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Applies fallbackColor first, then the configured color, so a valid color overrides the
     * fallback and one Color.parseColor rejects leaves the fallback in place. An empty or lone '#'
     * color is replaced by the 'text_default' style color instead. E.g. color '#' with fallback
     * '#000000' turns the text black, then to text_default's color if that style exists.
     */
    fun setTextColor(textView: TextView, color: String?, fallbackColor: String? = null) {
        if (fallbackColor != null) {
            try {
                textView.setTextColor(Color.parseColor(fallbackColor))
            } catch (e: Exception) {
            }
        }
        try {
            // A lone '#' counts as empty, so a value holding only the hash prefix still gets the
            // default text color.
            if (color == "" || color == "#") {
                val style = DataHelper.design.text_style.get("text_default")
                if (style != null) {
                    textView.setTextColor(Color.parseColor(style.color))
                }
                return
            }
            textView.setTextColor(Color.parseColor(color))
        } catch (e: Exception) {
        }
    }

    /**
     * SRC_IN keeps the icon's alpha shape and replaces its color. The fallback tint goes on first,
     * then color; a null color keeps the fallback, and an empty or unparsable one fails parsing
     * and is ignored, keeping the fallback or whatever filter was set before.
     */
    fun setIconTint(imageView: ImageView, color: String?, fallbackColor: String? = null) {
        if (fallbackColor != null) {
            try {
                imageView.setColorFilter(
                    Color.parseColor(fallbackColor),
                    PorterDuff.Mode.SRC_IN
                )
            } catch (e: Exception) {
            }
        }
        if (color != null) {
            try {
                imageView.setColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_IN)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A 'gradient' ColorModel becomes a two-stop GradientDrawable oriented by getGradientType; any
     * other type is a solid color_1. A null model is ignored unless useDefaultBackgroundColor is
     * set, which retries once with defaultColors.background_color_1 and the flag cleared, so a
     * null default cannot recurse again.
     */
    fun setBackgroundColor(
        view: View,
        color: ColorModel?,
        useDefaultBackgroundColor: Boolean = false
    ) {
        if (color != null) {
            if (color.type == "gradient") {
                // Only the solid branch is guarded; an invalid color_1 or color_2 in a gradient
                // throws out of this method.
                val drawable = GradientDrawable(
                    getGradientType(color.direction), intArrayOf(
                        Color.parseColor(color.color_1),
                        Color.parseColor(color.color_2)
                    )
                )
                view.setBackgroundDrawable(drawable)
            } else {
                try {
                    // Clears any earlier background, such as a gradient drawable from a previous
                    // call, before the solid color is set.
                    view.setBackgroundResource(0)
                    view.setBackgroundColor(Color.parseColor(color.color_1))
                } catch (e: Exception) {
                }
            }
        } else {
            if (useDefaultBackgroundColor) {
                setBackgroundColor(
                    view,
                    DataHelper.defaultColors.background_color_1,
                    false
                )
            }
        }
    }

    /**
     * Gradients go on linearLayout; solid colors go on the card itself, with linearLayout's
     * background cleared so an earlier gradient there is removed. A null model, or a solid color
     * parseColor rejects, is replaced by defaultColors.primary_color through a recursive call.
     */
    fun setCardBackgroundColor(
        view: CardView,
        linearLayout: LinearLayoutCompat?,
        color: ColorModel?
    ) {
        if (color != null) {
            if (color.type == "gradient") {
                val drawable = GradientDrawable(
                    getGradientType(color.direction), intArrayOf(
                        Color.parseColor(color.color_1),
                        Color.parseColor(color.color_2)
                    )
                )
                if (linearLayout != null) {
                    linearLayout.setBackgroundDrawable(drawable)
                } else {
                    // No layout to hold the gradient, fall back to the primary color
                    setCardBackgroundColor(view, linearLayout, DataHelper.defaultColors.primary_color)
                }
            } else {
                try {
                    linearLayout?.setBackgroundResource(0)
                    view.setCardBackgroundColor(Color.parseColor(color.color_1))
                } catch (e: Exception) {
                    setCardBackgroundColor(
                        view,
                        linearLayout,
                        DataHelper.defaultColors.primary_color
                    )
                }
            }
        } else {
            setCardBackgroundColor(view, linearLayout, DataHelper.defaultColors.primary_color)
        }
    }

    /**
     * Maps the four direction keys to orientations; unknown or empty keys fall to LEFT_RIGHT, so a
     * non-null orientation is returned in every case despite the nullable type.
     */
    private fun getGradientType(direction: String): GradientDrawable.Orientation? {
        when (direction) {
            "left_right" -> {
                return GradientDrawable.Orientation.LEFT_RIGHT
            }
            "bottom_top" -> {
                return GradientDrawable.Orientation.BOTTOM_TOP
            }
            "right_left" -> {
                return GradientDrawable.Orientation.RIGHT_LEFT
            }
            "top_bottom" -> {
                return GradientDrawable.Orientation.TOP_BOTTOM

            }
            else -> {
                return GradientDrawable.Orientation.LEFT_RIGHT
            }
        }
    }

    /**
     * Radius is given in dp and converted to float pixels without rounding, e.g. 8 dp at density
     * 2.75 is 22.0 px; null leaves the card's current radius.
     */
    fun setCardCornerRadius(view: CardView, radius: Int?) {
        if (radius != null) {
            try {
                view.radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    radius.toFloat(),
                    globalContext.resources.displayMetrics
                )
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Applies corner radius, then background (gradient on gradientLayout, solid on the card), then
     * border. A width of 0 skips the border, leaving stroke width and color as they were;
     * otherwise dp are rounded to the nearest pixel, e.g. 1 dp at density 2.625 is 2.625 px,
     * stored as 3. The border color parse is unguarded and runs after the width is set.
     */
    fun setButtonStyle(
        view: MaterialCardView,
        gradientLayout: LinearLayoutCompat,
        buttonStyle: ButtonStyle
    ) {
        setCardCornerRadius(view, buttonStyle.corner_radius)
        setCardBackgroundColor(view, gradientLayout, buttonStyle.background_color)
        if (buttonStyle.border.width != 0) {
            view.strokeWidth = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                buttonStyle.border.width.toFloat(),
                globalContext.resources.displayMetrics
            ).roundToInt()
            view.strokeColor = Color.parseColor(buttonStyle.border.color_1)
        }
    }

    /**
     * Styles a toolbar from DataHelper.staticNavigationBar rather than a per-screen NavigationBar:
     * optional border image, solid background from color_1 only, and the title color when a title
     * view is passed. Both color parses are unguarded.
     */
    fun setupStaticNavigation(
        borderImage: ImageView,
        parentViewToolbar: androidx.appcompat.widget.Toolbar,
        toolbarTitle: TextView? = null
    ) {
        if (DataHelper.design.border_style.navigation != "") {
            borderImage.loadImage(DataHelper.getFile(DataHelper.design.border_style.navigation))
        }
        parentViewToolbar.setBackgroundColor(
            Color.parseColor(
                DataHelper.staticNavigationBar.background_color.color_1
            )
        )
        if (toolbarTitle != null) {
            toolbarTitle.setTextColor(
                Color.parseColor(
                    DataHelper.staticNavigationBar.text_color.color_1
                )
            )
        }
    }

    /**
     * The toolbar is styled and registered only when both borderImage and toolbar are passed;
     * parentView always gets defaultColors.background_color_1. useDefaultBackgroundColor stays
     * false here, so a null default leaves the background unchanged.
     */
    fun setupStaticDesign(
        parentView: View,
        borderImage: ImageView? = null,
        toolbar: androidx.appcompat.widget.Toolbar? = null,
        toolbarTitle: TextView? = null
    ) {
        if (borderImage != null && toolbar != null) {
            setupStaticNavigation(borderImage, toolbar, toolbarTitle)
            globalContext.setupToolbar(toolbar)
        }

        setBackgroundColor(
            parentView,
            DataHelper.defaultColors.background_color_1
        )
    }

    /**
     * Sets the activity title to an empty string and writes title into toolbarText when a view is
     * passed; a null title leaves the TextView empty. Unlike getToolbarLayout, the back button
     * depends only on showBackButton, which defaults to true, and not on
     * NavigationHelper.isRoot().
     */
    fun setupStaticToolbar(
        toolbarText: TextView? = null,
        title: String? = null,
        showBackButton: Boolean = true
    ) {
        globalContext.setTitle("")
        if (toolbarText != null) {
            toolbarText.text = title
        }

        if (showBackButton) {
            globalContext.showBackButton()
        }

    }
}
