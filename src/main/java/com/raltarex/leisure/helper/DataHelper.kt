/*
 * Keeps app-wide state in one object: the loaded BaseModel, rental and bread-service responses,
 * values passed in by intents or deeplinks, and a cache of downloaded files. The getters read
 * through `data` into its navigation, design and config sections, so they always reflect the model
 * last stored by safeBaseData or reset by clearData. getFile links to Api.downloadFile and fills
 * `downloadedFiles` asynchronously.
 */
package com.raltarex.leisure.helper

import com.raltarex.leisure.api.Api
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.BaseModel
import com.raltarex.leisure.model.BreadServiceResponse
import com.raltarex.leisure.model.ButtonStyle
import com.raltarex.leisure.model.Config
import com.raltarex.leisure.model.ConfigCarBingo
import com.raltarex.leisure.model.ConfigMap
import com.raltarex.leisure.model.ConfigTask
import com.raltarex.leisure.model.DataObject
import com.raltarex.leisure.model.Design
import com.raltarex.leisure.model.Navigation
import com.raltarex.leisure.model.NavigationBar
import com.raltarex.leisure.model.RentalConfiguration
import com.raltarex.leisure.model.StaticDesign
import java.io.File

object DataHelper {

    /**
     * Starts as an empty BaseModel from init and is replaced by safeBaseData or clearData, never
     * mutated in place here.
     */
    var data: BaseModel
    var rentalConfiguration: RentalConfiguration
    var breadServiceResponse: BreadServiceResponse
    var passedIntentData: Any = Any()
    var deeplinkData: Any = Any()
    var deeplinkAction: Action? = null
    var tabKeyUserId: String? = null
    /**
     * Keyed by the string passed to getFile; entries are added only by download callbacks and
     * never removed here, not even by clearData.
     */
    var downloadedFiles = HashMap<String,File>()

    val POSITION_LEFT: String = "left"
    val POSITION_RIGHT: String = "right"

    init {
        data = BaseModel()
        breadServiceResponse = BreadServiceResponse()
        rentalConfiguration = RentalConfiguration()
    }

    /**
     * Resets only the three models and the deeplink action; intent data, deeplink data, the user
     * id and the file cache keep their values.
     */
    fun clearData() {
        this.data = BaseModel()
        this.breadServiceResponse = BreadServiceResponse()
        this.rentalConfiguration = RentalConfiguration()
        this.deeplinkAction = null
    }

    /**
     * Marks the stored model as configured, so a BaseModel fresh from clearData or init differs
     * from one set here.
     */
    fun safeBaseData(data: BaseModel) {
        this.data = data
        this.data.hasConfiguredData = true
    }

    val navigation: Navigation get() {
        return data.navigation
    }

    val design: Design get() {
        return data.design
    }

    fun getData(key: String): DataObject? {
        return data.data.get(key)
    }

    /**
     * Null when either the data path or the item id is missing, for example when `dataPath` has no
     * entry in `data.data`.
     */
    fun getItem(dataPath: String, id: String): DataObject? {
        return getData(dataPath)?.items?.get(id)
    }

    val config: Config get() {
        return data.config
    }

    val translations: HashMap<String, String> get() {
        return data.config.translations
    }

    val mapData: ConfigMap get() {
        return data.config.map
    }

    fun getTaskData(): ConfigTask {
        return data.config.task
    }

    val carBingo: ConfigCarBingo get() {
        return data.config.car_bingo
    }

    val staticNavigationBar: NavigationBar get() {
        return data.design.static_navigation_bar
    }

    val defaultButtonDesign: ButtonStyle get() {
        // Requires the design to hold a "default_btn" style; without it, `!!` throws a
        // NullPointerException.
        return data.design.button_style["default_btn"]!!
    }

    val defaultColors: StaticDesign get() {
        return data.design.default_colors
    }

    // Returns the cached local path, or starts a download and returns the original location meanwhile
    fun getFile(string: String): String {
        if (downloadedFiles.containsKey(string)) {
            downloadedFiles[string]?.let { return it.path}
        } else {
            // The callback caches the file only if it is non-null, so a failed download leaves no
            // entry and a later call tries again.
            Api.downloadFile(string) { if (it != null) downloadedFiles.put(string, it) }
        }

        return string
    }
}
