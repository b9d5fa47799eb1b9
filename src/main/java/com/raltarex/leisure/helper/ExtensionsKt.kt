/*
 * Top-level values and helpers shared across the app: reassignable string constants, tables that
 * map layout type names to integer ids, a factory for a single-image picker, and a call that
 * relaunches the app's launcher activity. The JvmName annotation fixes the Java class name that
 * holds these members.
 */
@file:JvmName("ExtensionsKt")

package com.raltarex.leisure.helper

import android.content.Intent
import nl.alverex.wemalibrary.getGlobalContext
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.EasyImage

var TOMMY = "Tommy"

/**
 * Declared with var, so any code can reassign these strings at runtime, and every reader sees the
 * current value.
 */
var BEX = "BookingExperts"
var BOOKING_EXPERT = "booking_expert"
var CAMPINGCARE = "CampingCare"
var CATC = "CatC"
var STRATECH = "Stratech"
var PUSH_ENABLED = "PUSH_ENABLED"
var CALENDAR_CHECKED = "CALENDAR_CHECKED"
var DID_FINISH_WELCOME_SCREEN = "DID_FINISH_WELCOME_SCREEN"
var KEY_ACCESS = "KEY_ACCESS"
var INSTALL_DATE = "INSTALL_DATE"

/**
 * Maps "list_item_N" to N for N from 1 to 43; any other name returns null from a lookup.
 */
var listItemTypes = hashMapOf(
    "list_item_1" to 1,
    "list_item_2" to 2,
    "list_item_3" to 3,
    "list_item_4" to 4,
    "list_item_5" to 5,
    "list_item_6" to 6,
    "list_item_7" to 7,
    "list_item_8" to 8,
    "list_item_9" to 9,
    "list_item_10" to 10,
    "list_item_11" to 11,
    "list_item_12" to 12,
    "list_item_13" to 13,
    "list_item_14" to 14,
    "list_item_15" to 15,
    "list_item_16" to 16,
    "list_item_17" to 17,
    "list_item_18" to 18,
    "list_item_19" to 19,
    "list_item_20" to 20,
    "list_item_21" to 21,
    "list_item_22" to 22,
    "list_item_23" to 23,
    "list_item_24" to 24,
    "list_item_25" to 25,
    "list_item_26" to 26,
    "list_item_27" to 27,
    "list_item_28" to 28,
    "list_item_29" to 29,
    "list_item_30" to 30,
    "list_item_31" to 31,
    "list_item_32" to 32,
    "list_item_33" to 33,
    "list_item_34" to 34,
    "list_item_35" to 35,
    "list_item_36" to 36,
    "list_item_37" to 37,
    "list_item_38" to 38,
    "list_item_39" to 39,
    "list_item_40" to 40,
    "list_item_41" to 41,
    "list_item_42" to 42,
    "list_item_43" to 43
)

/**
 * Holds only ids 1, 2, 3 and 8, so "collection_item_4" returns null.
 */
var collectionItemTypes = hashMapOf(
    "collection_item_1" to 1,
    "collection_item_2" to 2,
    "collection_item_3" to 3,
    "collection_item_8" to 8
)

/**
 * Builds a new picker on each call that offers camera and gallery, allows one image, and does not
 * copy images to the public gallery.
 */
fun getSingleImagePicker(): EasyImage = EasyImage.Builder(getGlobalContext())
    .setCopyImagesToPublicGalleryFolder(false)
    .setChooserType(ChooserType.CAMERA_AND_GALLERY)
    .allowMultiple(false)
    .build()

fun restartApp() {
    // The launch intent comes from the package manager; CLEAR_TOP and CLEAR_TASK make it replace
    // the current activity stack rather than add to it.
    getGlobalContext().startActivity(getGlobalContext().baseContext.packageManager.getLaunchIntentForPackage(getGlobalContext().baseContext.packageName)?.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP)?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK))
}
