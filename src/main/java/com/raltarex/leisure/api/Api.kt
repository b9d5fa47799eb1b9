/*
 * Gathers the app's server calls into one object. Each public method builds a map of string
 * parameters with module and action keys, usually adding the current language and the push profile
 * id. It passes that map to ApiHelper together with the expected response class and a callback
 * built by a matching private factory. The factories use `is` checks to narrow the untyped result
 * and pass on only the useful part. On failure most of them hide the progress dialog or show a
 * snackbar instead of calling the handler. Some callbacks also write shared state (DataHelper,
 * preferences, NavigationHelper). The file download, task and guest image requests skip the call
 * helpers and queue Volley requests directly, each with its own retry policy.
 */
package com.raltarex.leisure.api

import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.Gravity
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.raltarex.leisure.R
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.INSTALL_DATE
import com.raltarex.leisure.helper.InputStreamVolleyRequest
import com.raltarex.leisure.helper.KEY_ACCESS
import com.raltarex.leisure.helper.NavigationHelper
import com.raltarex.leisure.helper.RentalHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.AccessSystem
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.AnalyticsHeader
import com.raltarex.leisure.model.BaseModel
import com.raltarex.leisure.model.BreadServiceResponse
import com.raltarex.leisure.model.CheckoutResponse
import com.raltarex.leisure.model.CheckoutStatus
import com.raltarex.leisure.model.CountdownCalendarResponse
import com.raltarex.leisure.model.DataObject
import com.raltarex.leisure.model.DataObjectResponse
import com.raltarex.leisure.model.GuestBexDataObject
import com.raltarex.leisure.model.GuestStratechDataObject
import com.raltarex.leisure.model.PaymentUrlResponse
import com.raltarex.leisure.model.ProductOrderRequest
import com.raltarex.leisure.model.ProgramDataObject
import com.raltarex.leisure.model.Recreapayment
import com.raltarex.leisure.model.RecreatheekRegistrationToSend
import com.raltarex.leisure.model.RentalAvailableTimeSlotsResponse
import com.raltarex.leisure.model.RentalConfiguration
import com.raltarex.leisure.model.RentalOption
import com.raltarex.leisure.model.RentalOrderDetailItem
import com.raltarex.leisure.model.RentalOrderOverviewItem
import com.raltarex.leisure.model.RentalOrderToSend
import com.raltarex.leisure.model.RentalOrdersResponse
import com.raltarex.leisure.model.RentalProduct
import com.raltarex.leisure.model.RentalProductOptionsResponse
import com.raltarex.leisure.model.RentalProductsResponse
import com.raltarex.leisure.model.RentalTimeSlotItem
import com.raltarex.leisure.model.SpotsLeftModel
import com.raltarex.leisure.model.StratechLicensePlate
import com.raltarex.leisure.model.TabKeyResponse
import com.raltarex.leisure.model.TaskRequestModel
import java.io.File
import java.util.Date
import java.util.Locale
import nl.alverex.api.ApiHelper
import nl.alverex.api.Router
import nl.alverex.controller.LanguageHelper
import nl.alverex.model.DefaultModel
import nl.alverex.model.LocalFile
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar
import nl.alverex.wemalibrary.showSnackbar

object Api {

    // Device and app information sent along with every call as the DEVICE-INFO header
    private fun getHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        // The arguments are positional, so their order must follow AnalyticsHeader's constructor.
        // The install date falls back to the current time in epoch milliseconds, as a string, when
        // INSTALL_DATE was never stored, and the tenth field is always sent empty.
        val analytics = AnalyticsHeader(
            Locale.getDefault().language,
            LanguageHelper.getCurrentLanguage(),
            "Android",
            Build.VERSION.RELEASE,
            Build.MANUFACTURER,
            Build.MODEL,
            BaseHelper.getAppVersionCode().toString(),
            BaseHelper.getAppBuildVersion(),
            SharedPreferenceHelper.getPreferenceString(INSTALL_DATE, Date().time.toString()),
            "",
            globalContext.getString(R.string.api_version)
        )
        // Gson packs the whole device profile into one JSON string, so a single header carries it.
        // Methods here that use ApiHelper overloads without a headers argument do not pass this
        // map.
        headers["DEVICE-INFO"] = Gson().toJson(analytics)
        return headers
    }

    /**
     * The handler runs only when the parsed result is a BaseModel. Any other result, null
     * included, is dropped without calling the handler or touching the progress dialog.
     */
    private fun baseDataCallback(completionHandler: (BaseModel) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is BaseModel) {
                completionHandler(result)
            }
        }
    }

    fun getBaseData(completionHandler: (BaseModel) -> Unit) {
        // Language is set in the initial map and the push profile id is added afterwards. Both end
        // up in the same request as the module and action.
        val params = hashMapOf(
            "module" to "Home",
            "action" to "getForApp",
            "language" to LanguageHelper.getCurrentLanguage()
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        ApiHelper.doCustomCall(Router.url, params, getHeaders(), BaseModel::class.java, baseDataCallback(completionHandler))
    }

    /**
     * Ignores the response completely, so the handler fires for whatever result ApiHelper
     * delivers, success or not.
     */
    private fun logCallCallback(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return { _ ->
            completionHandler()
        }
    }

    fun doLogCall(log_action: String, completionHandler: () -> Unit) {
        // An empty log_action sends nothing and never calls completionHandler, so a caller waiting
        // on the handler to continue would stall in that case.
        if (log_action != "") {
            val params = hashMapOf(
                "module" to "Analytics",
                "action" to "logAction",
                "log_action" to log_action
            )
            params["push_profile"] = DeviceProfileHelper.getProfileId()
            params["language"] = LanguageHelper.getCurrentLanguage()

            ApiHelper.doCustomCall(Router.url, params, getHeaders(), Any::class.java, logCallCallback(completionHandler))

        }
    }

    /**
     * Like logCallCallback, this ignores the response, so the logged error is never confirmed back
     * to the caller.
     */
    private fun logAccessControlErrorCallback(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return { _ ->
            completionHandler()
        }
    }

    fun doLogAccessControlError(error: String, error_code: String, completionHandler: () -> Unit) {
        // Only the error text gates the request; an empty error_code is still sent. With an empty
        // error nothing goes out and the handler never runs.
        if (error != "") {
            val params = hashMapOf(
                "module" to "Reservation",
                "action" to "logAccessControlError",
                "error_code" to error_code,
                "error" to error
            )
            params["push_profile"] = DeviceProfileHelper.getProfileId()
            params["language"] = LanguageHelper.getCurrentLanguage()

            ApiHelper.doCustomCall(Router.url, params, getHeaders(), Any::class.java, logAccessControlErrorCallback(completionHandler))

        }
    }

    /**
     * The handler gets the inner DataObject only when the response has no error. The two error
     * branches navigate or show a snackbar instead, and results of other types are ignored.
     */
    private fun detailedCallback(completionHandler: (DataObject) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is DataObjectResponse) {
                if (result.error == null) {
                    // A follow-up action opens only while BaseHelper.binding is set. It is opened
                    // before completionHandler, so the handler runs after that navigation has been
                    // started.
                    if (result.data.config.follow_up_action != null && BaseHelper.binding != null) {
                        NavigationHelper.openAction(result.data.config.follow_up_action!!)
                    }
                    completionHandler(result.data)
                } else if (result.error == "STRATECH_SESSION_EXPIRED") {
                    val menuFragment = NavigationHelper.customBackStack[0]?.firstOrNull()
                    if (menuFragment != null) {
                        NavigationHelper.customBackStack[NavigationHelper.customBackStack.size - 1]?.clear()
                        NavigationHelper.openFragment(menuFragment)
                    }
                    NavigationHelper.openAction(Action("open_booking_login", Intent()))
                } else {
                    // Any other server error text is shown as-is at the top of the screen, and the
                    // handler is skipped.
                    showCustomSnackbar(result.error!!, INFO, Gravity.TOP)
                }
            }
        }
    }

    /**
     * Module, action and id all come from the caller, so this single request serves any screen
     * whose server module answers with a DataObjectResponse.
     */
    fun doDetailedCall(action: String, module: String, id: String, completionHandler: (DataObject) -> Unit) {
        val params = hashMapOf(
            "module" to module,
            "action" to action,
            "id" to id
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.url, params, getHeaders(), DataObjectResponse::class.java, detailedCallback(completionHandler))
    }

    /**
     * The handler runs only after the access data has been stored in both places below. An error
     * shows the server text instead and leaves the stored value unchanged.
     */
    private fun keyComplete(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is AccessSystem) {
                if (result.error == null) {
                    // The new access system replaces the one in DataHelper's config and is written
                    // as JSON under KEY_ACCESS, so the in-memory and persisted copies match before
                    // completionHandler runs.
                    DataHelper.data.config.access_system = result.data!!
                    val json = Gson().toJson(result.data!!)
                    SharedPreferenceHelper.savePreferenceString(KEY_ACCESS, json)
                    completionHandler()
                } else {
                    showCustomSnackbar(result.error!!, INFO, Gravity.TOP)

                }
            }
        }
    }

    fun doKeyCall(completionHandler: () -> Unit) {
        val params = hashMapOf(
            "module" to "Reservation",
            "action" to "getAccessControlInfo"
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.url, params, getHeaders(), AccessSystem::class.java, keyComplete(completionHandler))
    }

    /**
     * Success needs both a null reason and non-null data. Each failure path only hides the
     * progress dialog, with no message and no handler call.
     */
    private fun accessTokenForTabKeyCallback(completionHandler: (String) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is TabKeyResponse) {
                if (result.reason == null) {
                    if (result.data != null) {
                        completionHandler(result.data?.access_token!!)
                    } else {
                        DialogHelper.hideProgressDialog()
                    }
                } else {
                    DialogHelper.hideProgressDialog()
                }
            }
        }
    }

    /**
     * Unlike the other calls, this one goes to a caller-given url with an empty parameter map,
     * while still sending the device headers.
     */
    fun getAccessTokenForTabKey(url: String, completionHandler: (String) -> Unit) {
        ApiHelper.doCustomCall(url, HashMap(), getHeaders(), TabKeyResponse::class.java, accessTokenForTabKeyCallback(completionHandler))
    }

    private fun reservationCountdownConfigCallback(completionHandler: (CountdownCalendarResponse) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is CountdownCalendarResponse) {
                // The whole response is passed on when data is present. Without data only the
                // progress dialog is hidden, so the caller gets no handler call and no message.
                if (result.data != null) {
                    completionHandler(result)
                } else {
                    DialogHelper.hideProgressDialog()
                }

            }
        }
    }

    /**
     * No id or date is sent; the server chooses which countdown to return for this push profile
     * and language.
     */
    fun getReservationCountdownConfig(completionHandler: (CountdownCalendarResponse) -> Unit) {
        val params = hashMapOf(
            "module" to "ReservationCountdown",
            "action" to "getForApp"
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.url, params, getHeaders(), CountdownCalendarResponse::class.java, reservationCountdownConfigCallback(completionHandler))
    }

    /**
     * Downloads the file at url into the cache directory and passes the written file to
     * completionHandler, or null when the download or the write fails.
     */
    fun downloadFile(url: String, completionHandler: (File?) -> Unit) {
        // The request is a POST with an empty map as its last argument. Its first listener
        // receives the body as a nullable byte array, and the second receives the Volley error.
        val request = InputStreamVolleyRequest(Request.Method.POST, url,
            {
                if (it != null) {
                    try {
                        // The file name is everything after the last slash, so a url ending in
                        // files/menu.pdf gives menu.pdf. With no slash, lastIndexOf returns -1 and
                        // the whole url becomes the name. An existing cache file with the same
                        // name is overwritten by writeBytes.
                        val name = url.substring(url.lastIndexOf('/') + 1)
                        val file = File("${globalContext.cacheDir.path}/$name")
                        file.writeBytes(it)
                        completionHandler(file)
                    } catch (e: Exception) {
                        // A write failure is printed and reported as null.
                        e.printStackTrace()
                        completionHandler(null)
                    }
                } else {
                    // No content received, try the download again
                    downloadFile(url, completionHandler)
                }
            }, {
                // A network error is logged and reported as null.
                Log.e("ERROR", it.message.toString())
                completionHandler(null)
            }, HashMap())
        // A 30-second timeout, zero retries and a backoff multiplier of 1 give a slow download
        // exactly one attempt. If that attempt fails, the error listener reports null.
        request.retryPolicy =
            DefaultRetryPolicy(30000, 0, 1f)
        ApiHelper.volleyHelper.addToRequestQueue(request)
    }

    /**
     * Runs only for a BreadServiceResponse; any other result type is dropped without calling the
     * handler.
     */
    private fun sandwichResponseCallback(completionHandler: (String?) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is BreadServiceResponse) {
                // The data is kept for every bread screen; the handler gets the error (null when none).
                result.data?.let { DataHelper.breadServiceResponse = it }
                completionHandler(result.error)
            }
        }
    }

    fun getSandwichResponse(completionHandler: (String?) -> Unit) {
        // The push profile goes in the initial map here instead of being added afterwards; the
        // request carries the same keys either way.
        val params = hashMapOf(
            "module" to "BreadService",
            "action" to "getAllForApp",
            "push_profile" to DeviceProfileHelper.getProfileId(),
            "language" to LanguageHelper.getCurrentLanguage()
        )
        ApiHelper.doCustomCall(Router.url, params, getHeaders(), BreadServiceResponse::class.java, sandwichResponseCallback(completionHandler))
    }

    private fun checkoutUrlForBreadServiceCallback(completionHandler: (CheckoutResponse) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is CheckoutResponse) {
                // Unlike paymentUrlLoadedCallback, this passes the outer response on. A response
                // without data only hides the progress dialog.
                if (result.data != null) {
                    completionHandler(result)
                } else {
                    DialogHelper.hideProgressDialog()
                }

            }
        }
    }

    fun getCheckoutUrlForBreadService(
        paynl_paymentMethod: String,
        transfer_method: String?,
        total_price: String,
        completionHandler: (CheckoutResponse) -> Unit
    ) {

        val params = hashMapOf(
            "module" to "BreadService",
            "action" to "getCheckoutUrl",
            "total_price" to total_price
        )

        // transfer_method is sent only when it is neither null nor empty. The payment method is
        // sent only when non-empty. total_price is always sent exactly as the caller formatted it.
        if (transfer_method != null) {
            if (transfer_method != "")
                params["transfer_method"] = transfer_method
        }

        if (paynl_paymentMethod != "") {
            params["paynl_payment_method"] = paynl_paymentMethod
        }

        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.url, params, getHeaders(), CheckoutResponse::class.java, checkoutUrlForBreadServiceCallback(completionHandler))
    }

    /**
     * The parameter is typed as DefaultModel to match doRegularCall, so no type check is needed. A
     * server error is shown at the top, and the handler is skipped.
     */
    private fun sandwichSentCallback(completionHandler: () -> Unit): (response: DefaultModel) -> Unit {
        return { result ->
            if (result.error == null) {
                completionHandler()
            } else {
                showCustomSnackbar(result.error!!, INFO, Gravity.TOP)
            }
        }
    }

    fun sendSandwichRequest(request: ProductOrderRequest, completionHandler: () -> Unit) {
        // The order is serialized to JSON and carried in the content parameter. This goes through
        // doRegularCall, which takes no url or response class here.
        val params = hashMapOf(
            "module" to "BreadService",
            "action" to "placeOrder",
            "language" to LanguageHelper.getCurrentLanguage(),
            "content" to Gson().toJson(request)
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        ApiHelper.doRegularCall(params, getHeaders(), sandwichSentCallback(completionHandler))
    }

    private fun checkoutStatusCallback(completionHandler: (String) -> Unit): (response: Any?) -> Unit {

        return { result ->
            if (result is CheckoutStatus) {
                // With data present, the handler receives payment_status. Without data, the dialog
                // is hidden and the fixed in-code message is shown.
                if (result.data != null)
                    completionHandler(result.data?.payment_status!!)
                else {
                    DialogHelper.hideProgressDialog()
                    showCustomSnackbar("Er is iets fout gegaan", INFO, Gravity.TOP)
                }
            }
        }
    }

    /**
     * The caller chooses the module, so the same getCheckoutState action serves every module that
     * supports it. The checkout id is sent under the id key.
     */
    fun getCheckoutStatus(checkout_id: String, module: String, completionHandler: (String) -> Unit) {
        val params = hashMapOf(
            "module" to module,
            "action" to "getCheckoutState",
            "id" to checkout_id
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(Router.url, params, getHeaders(), CheckoutStatus::class.java, checkoutStatusCallback(completionHandler))
    }

    private fun spotsLeftCallback(completionHandler: (Int) -> Unit): (response: Any?) -> Unit {
        // Unlike most callbacks here, a result of any other type hides the progress dialog. A
        // SpotsLeftModel hands leftSpots to the handler as an Int.
        return { result ->
            if (result is SpotsLeftModel) {
                completionHandler(result.data?.leftSpots!!)
            } else {
                DialogHelper.hideProgressDialog()
            }
        }
    }

    fun getSpotsLeft(id: String, runTimeId: String, date: String, departureTime: String, completionHandler: (Int) -> Unit) {
        // All identifiers, the date and the departure time go out as the caller's strings. No push
        // profile is added.
        val params = hashMapOf(
            "module" to "AnimationProgram",
            "action" to "getSpotsLeftForDate",
            "language" to LanguageHelper.getCurrentLanguage(),
            "animation_program" to id,
            "runTimeID" to runTimeId,
            "registrationDate" to date,
            "departure_time" to departureTime
        )
        // Uses the doCustomCall overload without url and headers, so the device header map is not
        // passed from here.
        ApiHelper.doCustomCall(params, SpotsLeftModel::class.java, spotsLeftCallback(completionHandler))
    }

    private fun paymentUrlLoadedCallback(completionHandler: (CheckoutResponse) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is CheckoutResponse) {
                if (result.data != null)
                    // Hands on the nested data, which is itself typed as CheckoutResponse, and not
                    // the outer response the bread service checkout callback forwards.
                    completionHandler(result.data!!)
                else {
                    DialogHelper.hideProgressDialog()
                    showSnackbar("Er is iets fout gegaan", INFO)
                }
            }
        }
    }

    fun getPaymentUrl(
        personCount: String,
        amount: String,
        campId: String,
        animationProgramDate: String,
        reference: String,
        runtimeId: String,
        registerDate: String,
        phone: String,
        email: String,
        departureTime: String,
        persons: List<ProgramDataObject.NameRegisterObject>,
        completionHandler: (CheckoutResponse) -> Unit,
    ) {

        // Keys set in hashMapOf and the later assignments land in the same map, so the order of
        // insertion does not matter for the request.
        val params = hashMapOf(
            "module" to "AnimationProgram",
            "action" to "getCheckoutURL",
            "personCount" to personCount,
            "amount" to amount,
            "registration_reference" to reference,
            "animationProgramDate" to animationProgramDate,
            "runTimeID" to runtimeId,
            "registrationDate" to registerDate,
            "language" to LanguageHelper.getCurrentLanguage(),
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()

        params["campID"] = campId
        params["phone"] = phone
        params["email"] = email
        params["departure_time"] = departureTime
        // The persons list is sent as one JSON array string of the register objects, in the order
        // the caller gave.
        params["persons"] = Gson().toJson(persons)

        // Like getSpotsLeft, this goes through the overload without url or headers.
        ApiHelper.doCustomCall(params, CheckoutResponse::class.java, paymentUrlLoadedCallback(completionHandler))
    }

    /**
     * The result is ignored, so the outcome of the registration is not checked here. The handler
     * runs for any response the helper passes in.
     */
    private fun registerForAnimationCallback(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return {
            completionHandler()
        }
    }

    fun registerForAnimation(
        runtimeId: String,
        registerDate: String,
        campId: String,
        phone: String,
        email: String,
        departureTime: String,
        persons: List<ProgramDataObject.NameRegisterObject>,
        completionHandler: () -> Unit,
    ) {

        // Sends the same guest, phone, email and persons fields as the payment request, but
        // without count, amount, reference or program date, and through doRegularCall without
        // headers.
        val params = hashMapOf(
            "module" to "AnimationProgram",
            "action" to "register",
            "language" to LanguageHelper.getCurrentLanguage(),
            "runTimeID" to runtimeId,
            "registrationDate" to registerDate,
            "campID" to campId,
            "phone" to phone,
            "email" to email,
            "departure_time" to departureTime,
            "persons" to Gson().toJson(persons)
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()

        ApiHelper.doRegularCall(params, registerForAnimationCallback(completionHandler))
    }

    private fun allRentalProductsCallback(completionHandler: (List<RentalProduct>) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is RentalProductsResponse) {
                // The list is passed on only when present. An absent list hides the progress
                // dialog and produces no handler call.
                if (result.data != null) {
                    completionHandler(result.data!!)
                } else {
                    DialogHelper.hideProgressDialog()
                }
            }
        }
    }

    fun getAllRentalProducts(category: String, start: Long, end: Long, completionHandler: (List<RentalProduct>) -> Unit) {
        // start and end are sent as decimal strings of the given Long values, so 3600 becomes
        // "3600".
        val params = hashMapOf(
            "module" to "RentalProduct",
            "action" to "getAllForApp",
            "language" to LanguageHelper.getCurrentLanguage(),
            "category" to category,
            "period_start" to start.toString(),
            "period_end" to end.toString()
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        ApiHelper.doCustomCall(Router.url, params, getHeaders(), RentalProductsResponse::class.java, allRentalProductsCallback(completionHandler))
    }

    /**
     * The response class is the configuration model itself, so the handler gets the whole parsed
     * object with no data or error check.
     */
    private fun rentalConfigurationCallback(completionHandler: (RentalConfiguration) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is RentalConfiguration) {
                completionHandler(result)
            }
        }
    }

    fun getRentalConfiguration(completionHandler: (RentalConfiguration) -> Unit) {
        val params = hashMapOf(
            "module" to "RentalConfiguration",
            "action" to "getForApp",
            "language" to LanguageHelper.getCurrentLanguage()
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        ApiHelper.doCustomCall(Router.url, params, getHeaders(), RentalConfiguration::class.java, rentalConfigurationCallback(completionHandler))
    }

    private fun rentalHistoryCallback(completionHandler: (List<RentalOrderOverviewItem>) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is RentalOrdersResponse) {
                // Same pattern as the rental product list: the list is passed on when present, and
                // otherwise only the dialog is hidden.
                if (result.data != null) {
                    completionHandler(result.data!!)
                } else {
                    DialogHelper.hideProgressDialog()
                }
            }
        }
    }

    fun getRentalHistory(completionHandler: (List<RentalOrderOverviewItem>) -> Unit) {
        // No id or filter is sent. The push profile in the initial map is the only thing that
        // distinguishes whose orders are requested.
        val params = hashMapOf(
            "module" to "RentalOrder",
            "action" to "getAllForApp",
            "language" to LanguageHelper.getCurrentLanguage(),
            "push_profile" to DeviceProfileHelper.getProfileId()
        )
        ApiHelper.doCustomCall(Router.url, params, getHeaders(), RentalOrdersResponse::class.java, rentalHistoryCallback(completionHandler))
    }

    /**
     * Any result other than a RentalOrderDetailItem, null included, hides the dialog and shows the
     * fixed in-code message.
     */
    private fun rentalHistoryItemCallback(completionHandler: (RentalOrderDetailItem) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is RentalOrderDetailItem) {
                completionHandler(result)
            } else {
                DialogHelper.hideProgressDialog()
                showCustomSnackbar("Er is iets fout gegaan", INFO, Gravity.TOP)
            }
        }
    }

    /**
     * The detail model is itself the response class, so there is no wrapping data field to unpack
     * in the callback.
     */
    fun getRentalHistoryItem(id: String, completionHandler: (RentalOrderDetailItem) -> Unit) {
        val params = hashMapOf(
            "module" to "RentalOrder",
            "action" to "getForApp",
            "language" to LanguageHelper.getCurrentLanguage(),
            "id" to id
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        ApiHelper.doCustomCall(Router.url, params, getHeaders(), RentalOrderDetailItem::class.java, rentalHistoryItemCallback(completionHandler))
    }

    private fun availableTimeSlotsCallback(completionHandler: (List<RentalTimeSlotItem>) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is RentalAvailableTimeSlotsResponse) {
                // An empty list is still passed on. Only a missing list hides the dialog without
                // calling the handler.
                if (result.data != null) {
                    completionHandler(result.data!!)
                } else {
                    DialogHelper.hideProgressDialog()
                }
            }
        }
    }

    fun getAvailableTimeSlots(date: String, completionHandler: (List<RentalTimeSlotItem>) -> Unit) {
        // Precondition: RentalHelper.selectedCategory must be set before this call, because its
        // _id is read with a non-null assertion.
        val params = hashMapOf(
            "module" to "RentalConfiguration",
            "action" to "getAvailableTimeslots",
            "language" to LanguageHelper.getCurrentLanguage(),
            "category" to RentalHelper.selectedCategory!!._id,
            "date" to date
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        ApiHelper.doCustomCall(Router.url, params, getHeaders(), RentalAvailableTimeSlotsResponse::class.java, availableTimeSlotsCallback(completionHandler))
    }

    private fun optionsForRentalProductsCallback(completionHandler: (List<RentalOption>) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is RentalProductOptionsResponse) {
                if (result.data != null) {
                    completionHandler(result.data!!)
                } else {
                    DialogHelper.hideProgressDialog()
                }
            }
        }
    }

    /**
     * The products list is sent as one JSON array string, so listOf("a", "b") becomes ["a","b"].
     * The period bounds are sent as decimal strings, as in getAllRentalProducts.
     */
    fun getOptionsForRentalProducts(products: List<String>, category: String, start: Long, end: Long, completionHandler: (List<RentalOption>) -> Unit) {
        val params = hashMapOf(
            "module" to "RentalProductExtra",
            "action" to "getForApp",
            "language" to LanguageHelper.getCurrentLanguage(),
            "category" to category,
            "products" to Gson().toJson(products),
            "period_start" to start.toString(),
            "period_end" to end.toString()
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        ApiHelper.doCustomCall(Router.url, params, getHeaders(), RentalProductOptionsResponse::class.java, optionsForRentalProductsCallback(completionHandler))
    }

    /**
     * The handler receives result.data, which may be null, so callers have to handle missing data
     * themselves. Results of other types are dropped.
     */
    private fun placeRentalOrderCallback(completionHandler: (PaymentUrlResponse?) -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is PaymentUrlResponse) {
                completionHandler(result.data)
            }
        }
    }

    fun placeRentalOrder(rentalOrder: RentalOrderToSend, completionHandler: (PaymentUrlResponse?) -> Unit) {
        // Precondition: RentalHelper.selectedPaymentMethod must be set, because its id is sent as
        // payment_method next to the JSON-serialized order.
        val params = hashMapOf(
            "module" to "RentalOrder",
            "action" to "placeOrder",
            "language" to LanguageHelper.getCurrentLanguage(),
            "order" to Gson().toJson(rentalOrder),
            "payment_method" to RentalHelper.selectedPaymentMethod!!.id
        )
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        ApiHelper.doCustomCall(Router.url, params, getHeaders(), PaymentUrlResponse::class.java, placeRentalOrderCallback(completionHandler))
    }

    /**
     * Follows detailedCallback's success path, including the follow-up action. On any error it
     * also hides the progress dialog, and there is no session-expired branch.
     */
    private fun loginForBookingCallback(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is DataObjectResponse) {
                if (result.error == null) {
                    if (result.data.config.follow_up_action != null && BaseHelper.binding != null) {
                        NavigationHelper.openAction(result.data.config.follow_up_action!!)
                    }
                    completionHandler()
                } else {
                    DialogHelper.hideProgressDialog()
                    showCustomSnackbar(result.error!!, INFO, Gravity.TOP)
                }
            }
        }
    }

    /**
     * loginModel is typed Any and serialized by Gson as-is, so whatever fields the passed object
     * has become the content JSON.
     */
    fun loginForBooking(loginModel: Any, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Reservation"
        params["action"] = "login"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["content"] = Gson().toJson(loginModel)

        ApiHelper.doCustomCall(Router.url, params, getHeaders(), DataObjectResponse::class.java, loginForBookingCallback(completionHandler))

    }

    /**
     * A DefaultModel error hides the dialog and shows the fixed message. Any result that is not a
     * DefaultModel still counts as success and calls the handler.
     */
    private fun sendLicensePlatesCallback(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is DefaultModel) {
                if (result.error == null) {
                    completionHandler()
                } else {
                    DialogHelper.hideProgressDialog()
                    showSnackbar("Er is iets fout gegaan", INFO)

                }
            } else {
                completionHandler()
            }
        }
    }

    /**
     * This overload sends full license plate objects and no reservation id. The overload below
     * sends plain strings tied to reservation_id; the two are told apart by that extra argument.
     */
    fun sendLicensePlates(
        listOfLicensePlates: List<StratechLicensePlate>,
        completionHandler: () -> Unit,
    ) {
        val params = HashMap<String, String>()
        params["module"] = "Reservation"
        params["action"] = "updateLicensePlates"
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["content"] = Gson().toJson(listOfLicensePlates)
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doRegularCall(params, getHeaders(), sendLicensePlatesCallback(completionHandler))
    }

    /**
     * Behaves exactly like sendLicensePlatesCallback: a non-DefaultModel result still reaches the
     * handler.
     */
    private fun sendLicensePlatesWithReservationCallback(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is DefaultModel) {
                if (result.error == null) {
                    completionHandler()
                } else {
                    DialogHelper.hideProgressDialog()
                    showSnackbar("Er is iets fout gegaan", INFO)
                }
            } else {
                completionHandler()
            }
        }
    }

    fun sendLicensePlates(
        listOfLicensePlates: List<String>,
        reservationId: String,
        completionHandler: () -> Unit,
    ) {
        val params = HashMap<String, String>()
        params["module"] = "Reservation"
        params["action"] = "updateLicensePlates"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["reservation_id"] = reservationId
        params["content"] = Gson().toJson(listOfLicensePlates)

        ApiHelper.doRegularCall(params, getHeaders(), sendLicensePlatesWithReservationCallback(completionHandler))
    }

    /**
     * Results that are not a DefaultModel are dropped: the handler is not called, and the dialog
     * is not hidden here.
     */
    private fun updateGuestListCallback(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is DefaultModel) {
                if (result.error == null) {
                    completionHandler()

                } else {
                    DialogHelper.hideProgressDialog()
                    showSnackbar("Er is iets fout gegaan", INFO)

                }
            }
        }
    }

    /**
     * Sends the whole guest list under request_id. The overload below sends a single GuestInfo
     * under reservation_id, using the same updateGuestList action.
     */
    fun updateGuestList(
        requestId: String,
        guestList: List<GuestStratechDataObject.GuestInfo>,
        completionHandler: () -> Unit,
    ) {
        val params = HashMap<String, String>()
        params["module"] = "Reservation"
        params["action"] = "updateGuestList"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["content"] = Gson().toJson(guestList)
        params["request_id"] = requestId

        ApiHelper.doRegularCall(params, getHeaders(), updateGuestListCallback(completionHandler))
    }

    /**
     * Same handling as updateGuestListCallback, including silently dropping results that are not a
     * DefaultModel.
     */
    private fun updateGuestListForReservationCallback(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is DefaultModel) {
                if (result.error == null) {
                    completionHandler()
                } else {
                    DialogHelper.hideProgressDialog()
                    showSnackbar("Er is iets fout gegaan", INFO)

                }
            }
        }
    }

    fun updateGuestList(
        reservationId: String,
        guestList: GuestBexDataObject.GuestInfo,
        completionHandler: () -> Unit,
    ) {
        val params = HashMap<String, String>()
        params["module"] = "Reservation"
        params["action"] = "updateGuestList"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["content"] = Gson().toJson(guestList)
        params["reservation_id"] = reservationId

        ApiHelper.doRegularCall(params, getHeaders(), updateGuestListForReservationCallback(completionHandler))
    }

    /**
     * Unlike the guest list callbacks, a non-DefaultModel result hides the progress dialog,
     * although the handler is still not called.
     */
    private fun updateMainGuestListCallback(completionHandler: () -> Unit): (response: Any?) -> Unit {
        return { result ->
            if (result is DefaultModel) {
                if (result.error == null) {
                    completionHandler()
                } else {
                    DialogHelper.hideProgressDialog()
                    showSnackbar("Er is iets fout gegaan", INFO)

                }
            } else {
                DialogHelper.hideProgressDialog()

            }
        }
    }

    /**
     * booking_id defaults to null, and the key is left out of the request then. Callers can
     * therefore pass only mainGuest and a trailing lambda.
     */
    fun updateMainGuestList(mainGuest: Any, booking_id: String? = null, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "Reservation"
        params["action"] = "updateMainUser"
        params["language"] = LanguageHelper.getCurrentLanguage()
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["content"] = Gson().toJson(mainGuest)

        if (booking_id != null)
            params["booking_id"] = booking_id

        ApiHelper.doRegularCall(params, getHeaders(), updateMainGuestListCallback(completionHandler))
    }

    private fun sendTaskCallback(completionHandler: () -> Unit): (response: NetworkResponse) -> Unit {
        return { response ->
            val resultResponse = String(response.data, Charsets.UTF_8)
            Log.e("response", resultResponse)
            if (resultResponse.contains("SUCCESS")) {
                completionHandler()
            } else {
                DialogHelper.hideProgressDialog()
                showCustomSnackbar("Er is iets fout gegaan", INFO, Gravity.TOP)
            }
        }
    }

    fun sendTask(taskRequest: TaskRequestModel, images: List<LocalFile>, completionHandler: () -> Unit) {
        // No push profile is set, and no device headers are passed. TaskRequest receives the
        // params, the image files, Router.url and the listener, and is queued directly.
        val params = HashMap<String, String>()
        params["module"] = "Task"
        params["action"] = "createTask"
        params["content"] = Gson().toJson(taskRequest)
        params["language"] = LanguageHelper.getCurrentLanguage()

        val request = TaskRequest(params, images, Router.url, sendTaskCallback(completionHandler))
        // A 100-second timeout with no retries gives the task and image upload a single long
        // attempt.
        request.setRetryPolicy(
            DefaultRetryPolicy(100000 /* 100 seconds */, 0, 1f)
        )
        ApiHelper.volleyHelper.addToRequestQueue(request)
    }

    private fun registerForRecreatheekCallback(completionHandler: (Recreapayment) -> Unit): (response: Any?) -> Unit {
        // Only a Recreapayment reaches the handler, whole and unchecked. Other result types
        // produce no handler call and no message.
        return { result ->
            if (result is Recreapayment) {
                completionHandler(result)
            }
        }
    }

    fun registerForRecreatheek(registration: RecreatheekRegistrationToSend, completionHandler: (Recreapayment) -> Unit) {
        // The registration is serialized to JSON as content. The call uses the overload without
        // url or headers.
        val params = hashMapOf(
            "module" to "Recreatheek",
            "action" to "placeOrder",
            "language" to LanguageHelper.getCurrentLanguage(),
            "push_profile" to DeviceProfileHelper.getProfileId(),
            "content" to Gson().toJson(registration)

        )
        ApiHelper.doCustomCall(params, Recreapayment::class.java, registerForRecreatheekCallback(completionHandler))
    }

    private fun checkoutStatusForRecreatheekCallback(completionHandler: (String) -> Unit): (response: Any?) -> Unit {

        return { result ->
            if (result is CheckoutStatus) {
                if (result.data != null) {
                    // This module reports the outcome in status, not in the payment_status field
                    // read by checkoutStatusCallback.
                    completionHandler(result.data?.status!!)
                } else {
                    DialogHelper.hideProgressDialog()
                    showCustomSnackbar("Er is iets fout gegaan", INFO, Gravity.TOP)
                }
            }
        }
    }

    fun getCheckoutStatusForRecreatheek(
        checkout_id: String,
        activityId: String,
        programId: String,
        completionHandler: (String) -> Unit,
    ) {
        // The checkout id is sent under its own key next to the program and activity ids, and not
        // under id as in getCheckoutStatus. No device headers are passed.
        val params = HashMap<String, String>()
        params["module"] = "Recreatheek"
        params["action"] = "getCheckoutState"
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["mollie_id"] = checkout_id
        params["program_id"] = programId
        params["activity_id"] = activityId
        params["language"] = LanguageHelper.getCurrentLanguage()

        ApiHelper.doCustomCall(params, CheckoutStatus::class.java, checkoutStatusForRecreatheekCallback(completionHandler))
    }

    /**
     * The handler gets true only when the body parses as a DefaultModel with a null error. A
     * server error shows that text. Any exception while parsing or reading the body shows the
     * translated upload failure text. Every failure path hides the dialog and passes false.
     */
    private fun uploadImageForGuestCallback(completionHandler: (Boolean) -> Unit): (response: NetworkResponse) -> Unit {
        return { response ->
            Log.e("parsedNetworkResponse", String(response.data, Charsets.UTF_8))
            try {
                val result = Gson().fromJson(String(response.data, Charsets.UTF_8), DefaultModel::class.java)
                if (result.error == null) {
                    completionHandler(true)
                } else {
                    showCustomSnackbar(result.error!!, INFO, Gravity.TOP)
                    DialogHelper.hideProgressDialog()
                    completionHandler(false)
                }
            } catch (e: Exception) {
                showCustomSnackbar(TranslationHelper.face_recognition_upload_failed_snackbar, INFO, Gravity.TOP)

                DialogHelper.hideProgressDialog()
                completionHandler(false)
            }
        }
    }

    /**
     * A network failure takes the same path as a parse failure, so the caller sees false either
     * way and never has to inspect the VolleyError.
     */
    private fun uploadImageForGuestCallbackError(completionHandler: (Boolean) -> Unit): (response: VolleyError) -> Unit {
        return { _ ->
            showCustomSnackbar(TranslationHelper.face_recognition_upload_failed_snackbar, INFO, Gravity.TOP)
            DialogHelper.hideProgressDialog()
            completionHandler(false)
        }
    }

    /**
     * The image arrives as raw bytes and is handed to GuestImageRequest along with the params and
     * device headers. Success and error listeners both report through the same completionHandler.
     */
    fun uploadImageForGuest(guest_id: String, file: ByteArray, completionHandler: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        params["module"] = "EasySecure"
        params["action"] = "uploadPicture"
        params["push_profile"] = DeviceProfileHelper.getProfileId()
        params["guest_id"] = guest_id
        params["language"] = LanguageHelper.getCurrentLanguage()

        val request = GuestImageRequest(params, file, Router.url, getHeaders(), uploadImageForGuestCallback(completionHandler), uploadImageForGuestCallbackError(completionHandler))
        // 1000000000 ms is about 11.6 days, which leaves the upload with effectively no
        // client-side timeout, and no retry is made.
        request.setRetryPolicy(
            DefaultRetryPolicy(1000000000, 0, 1f)
        )
        ApiHelper.volleyHelper.addToRequestQueue(request)
    }

}
