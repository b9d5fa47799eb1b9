/*
 * Sends the app's POST requests through one Volley queue. Each request carries the app token and a
 * session token as headers, and Gson decodes the reply into the requested type. The device push
 * calls, login, logout and password reset each build an action map, then react in a response
 * listener by storing a preference, showing a snackbar or hiding the progress dialog. Saved
 * preferences tie the calls together: registering stores the push profile id that the push token
 * and profile updates send, and login stores the session token that logout and the regular and
 * custom calls read back. Only the upload sets its own retry policy.
 */
package nl.alverex.api

import android.util.Log

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.Gson

import java.lang.reflect.Type
import java.nio.charset.Charset
import java.util.Random

import nl.alverex.model.DefaultModel
import nl.alverex.model.LocalFile
import nl.alverex.model.PushResponse
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.GsonRequest
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.R
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.VolleyHelper
import nl.alverex.wemalibrary.encryptPassword
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showSnackbar

object ApiHelper {

    /**
     * Every call below queues through this one helper, so replacing it redirects all later
     * requests.
     */
    var volleyHelper = VolleyHelper()

    /**
     * This getter reads resources on every access. The fields below are read once, on first use of
     * the object, so globalContext must already be set by then.
     */
    val iappUrl: String
        get() = globalContext.getString(R.string.iapp_url)
    var appId: String = globalContext.getString(R.string.app_id)
    var appToken: String = globalContext.getString(R.string.app_token)
    /**
     * Login, forgot password and the push calls send this value. Logout and the regular and custom
     * calls prefer the token saved at login instead.
     */
    var sessionToken: String = globalContext.getString(R.string.default_session)

    /**
     * Creates a push profile and stores its insertID under DEVICE_TOKEN_ID. appendPushToken and
     * updateDeviceProfile later send that id as push_profile_id, so this must run first. A null
     * reply skips both the save and the callback.
     */
    fun registerDeviceProfile(completionHandler: () -> Unit) {
        val params = HashMap<String,String>()
        params["action"] = "registerPushProfile"

        volleyHelper.addToRequestQueue(GsonRequest(
                Request.Method.POST,
                Router.pushUrl,
                PushResponse::class.java,
                params,
                hashMapOf(
                    "X-App-Token" to appToken,
                    "X-App-Session-Token" to sessionToken
                ),
                Response.Listener { response: PushResponse? ->
                    if (response != null) {
                        SharedPreferenceHelper.savePreferenceString(SharedPreferenceHelper.DEVICE_TOKEN_ID, response.data.insertID)
                        completionHandler()
                    }
                }
        ))
    }

    fun appendPushToken(pushwooshId: String, completionHandler: () -> Unit) {
        val params = HashMap<String, String>()
        params["action"] = "appendPushToken"
        // Before registration has stored an id, this falls back to an empty string.
        params["push_profile_id"] = SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.DEVICE_TOKEN_ID, "")
        params["push_token"] = pushwooshId

        volleyHelper.addToRequestQueue(GsonRequest(
            Request.Method.POST,
            Router.pushUrl,
            PushResponse::class.java,
            params,
            hashMapOf("X-App-Token" to appToken, "X-App-Session-Token" to sessionToken),
            Response.Listener { response: PushResponse? ->
                Log.e("DEVICE_TOKEN", "PUSH TOKEN APPENDED")
                // Runs for any reply, including null, unlike the other push calls.
                completionHandler()
            }
        ))
    }

    fun updateDeviceProfile(pushProfile: Any, completionHandler: () -> Unit) {
        val params = HashMap<String,String>()
        params["action"] = "updatePushProfile"
        params["push_profile_id"] = SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.DEVICE_TOKEN_ID, "")
        // The profile object is serialized to a JSON string so it fits the string-only parameter
        // map.
        params["push_profile"] = Gson().toJson(pushProfile)

        volleyHelper.addToRequestQueue(GsonRequest(
            Request.Method.POST,
            Router.pushUrl,
            PushResponse::class.java,
            params,
            hashMapOf("X-App-Token" to appToken, "X-App-Session-Token" to sessionToken),
            Response.Listener { response: PushResponse? ->
                if (response != null) {
                    completionHandler()
                }
            }
        ))
    }

    /**
     * Reports the user's _id on success; the password goes through encryptPassword before it is
     * sent.
     */
    fun login(mail: String, password: String, module: String, completionHandler: (string: String) -> Unit) {
        val params = HashMap<String,String>()
        params["module"] = module
        params["action"] = "login"
        params["user_name"] = mail
        params["user_pass"] = encryptPassword(password)

        volleyHelper.addToRequestQueue(GsonRequest(
                Request.Method.POST,
                Router.securityUrl,
                DefaultModel::class.java,
                params,
                hashMapOf(
                    "X-App-Token" to appToken,
                    "X-App-Session-Token" to sessionToken
                ),
                Response.Listener { response: DefaultModel? ->
                    if (response?.error == null && response?.user != null) {
                        // Success needs both no error and a user. The session token saved here is
                        // the one logout and the regular and custom calls send afterwards.
                        SharedPreferenceHelper.savePreferenceString(SharedPreferenceHelper.SESSION_TOKEN, response.app_session_token!!)
                        completionHandler(response.user!!._id)
                    }else{
                        // A null reply, or a reply with neither user nor error, shows a fixed
                        // fallback message.
                        showSnackbar(response?.error ?: "Er is iets fout gegaan", INFO)
                    }
                    // The progress dialog is hidden on both paths, so callers can show it before
                    // calling.
                    DialogHelper.hideProgressDialog()
                }
        ))
    }

    fun logout(module: String, completionHandler: () -> Unit) {
        val params = HashMap<String,String>()

        params["module"] = module
        params["action"] = "logout"

        volleyHelper.addToRequestQueue(GsonRequest(
                Request.Method.POST,
                Router.securityUrl,
                DefaultModel::class.java,
                params,
                hashMapOf(
                        "X-App-Token" to appToken,
                        "X-App-Session-Token" to SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.SESSION_TOKEN, globalContext.getString(R.string.default_session))
                ),
                Response.Listener { response: DefaultModel? ->
                    if (response?.error == null) {
                        // A null reply also counts as success here, because response?.error is
                        // then null. The stored session token is then cleared to an empty string.
                        SharedPreferenceHelper.savePreferenceString(SharedPreferenceHelper.SESSION_TOKEN, "")
                        completionHandler()
                    }
                    DialogHelper.hideProgressDialog()
                }
        ))
    }

    fun forgotPassword(mail: String, module: String, completionHandler: () -> Unit) {
        val params = HashMap<String,String>()
        params["module"] = module
        params["action"] = "app_password_reset"
        params["user_name"] = mail

        volleyHelper.addToRequestQueue(GsonRequest(
                Request.Method.POST,
                Router.securityUrl,
                DefaultModel::class.java,
                params,
                hashMapOf(
                        "X-App-Token" to appToken,
                        "X-App-Session-Token" to sessionToken
                ),
                Response.Listener { response: DefaultModel? ->
                    if (response?.error == null) {
                        // As with logout, a null reply takes this branch because the safe call
                        // yields null.
                        completionHandler()
                    }else{
                        showSnackbar(response.error!!, INFO)
                    }
                    DialogHelper.hideProgressDialog()
                }
        ))
    }

    /**
     * Posts arbitrary parameters to the main URL and hands back the decoded DefaultModel. The
     * session header falls back to the resource default when no token has been saved.
     */
    fun doRegularCall(params: HashMap<String,String>, completionHandler: (response: DefaultModel) -> Unit){
        volleyHelper.addToRequestQueue(GsonRequest(
                Request.Method.POST,
                Router.url,
                DefaultModel::class.java,
                params,
                hashMapOf(
                        "X-App-Token" to appToken,
                        "X-App-Session-Token" to SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.SESSION_TOKEN, globalContext.getString(R.string.default_session))
                ),
                Response.Listener { response: DefaultModel? ->
                    completionHandler(response!!)
                }
        ))
    }

    /**
     * Writes both auth headers into the caller's map, overwriting any entries with the same names.
     * It falls back to sessionToken rather than to the resource string.
     */
    fun doRegularCall(params: HashMap<String, String>, header: HashMap<String, String>, completionHandler: (response: DefaultModel) -> Unit) {
        header["X-App-Token"] = appToken
        header["X-App-Session-Token"] = SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.SESSION_TOKEN, sessionToken)

        volleyHelper.addToRequestQueue(GsonRequest(
            Request.Method.POST,
            Router.url,
            DefaultModel::class.java,
            params,
            header,
            Response.Listener { response: DefaultModel? ->
                completionHandler(response!!)
            }
        ))
    }

    /**
     * Decodes the reply into whatever Type is passed, so the callback receives Any and the caller
     * must cast it.
     */
    fun doCustomCall(params: HashMap<String,String>, clazz: Type, completionHandler: (response: Any) -> Unit){
        volleyHelper.addToRequestQueue(GsonRequest(
            Request.Method.POST,
            Router.url,
            clazz,
            params,
            hashMapOf(
                "X-App-Token" to appToken,
                "X-App-Session-Token" to SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.SESSION_TOKEN, globalContext.getString(R.string.default_session))
            ),
            Response.Listener<Any> { response ->
                completionHandler(response)
            }
        ))
    }

    /**
     * Works like the overload above, but with a caller-chosen URL. It also writes the auth headers
     * into the given map, as the header overload of doRegularCall does.
     */
    fun doCustomCall(url: String, params: HashMap<String, String>, headers: HashMap<String, String>, clazz: Type, completionHandler: (response: Any) -> Unit) {
        headers["X-App-Token"] = appToken
        headers["X-App-Session-Token"] = SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.SESSION_TOKEN, sessionToken)

        volleyHelper.addToRequestQueue(GsonRequest(
            Request.Method.POST,
            url,
            clazz,
            params,
            headers,
            Response.Listener<Any> { response ->
                completionHandler(response)
            }
        ))
    }

    /**
     * Uploads one local file and passes the file_path from the JSON reply to the callback.
     */
    fun uploadFile(module: String, localFile: LocalFile, completionHandler: (result: String) -> Unit){

        val params = HashMap<String,String>()

        params["module"] = module
        params["action"] = "uploadFiles"

        //create volley request obj
        val request = UploadFileRequest(params, localFile, Router.uploadUrl,
                Response.Listener { response: NetworkResponse ->
                    val resultResponse = String(response.data, Charsets.UTF_8)
                    // Any parse failure or a missing file_path lands in the catch and shows a
                    // snackbar instead of calling back.
                    try {
                        completionHandler(Gson().fromJson(resultResponse, DefaultModel::class.java).data.file_path!!)
                    }catch (e: Exception){
                        showSnackbar("Er is iets fout gegaan", INFO)
                    }
                    // The raw reply is logged whether or not parsing succeeded.
                    Log.e("response", resultResponse)
                })

        // Long timeout, no retries
        request.retryPolicy = DefaultRetryPolicy(100000,0,1f)

        //add the volley post request to the request queue
        volleyHelper.addToRequestQueue(request)
    }

    /**
     * Decodes seven bytes from java.util.Random as UTF-8. Byte sequences that are not valid UTF-8
     * become replacement characters, so the string's length and content vary.
     */
    fun generateString(): String {
        val bytes = ByteArray(7)
        Random().nextBytes(bytes)
        return String(bytes, Charset.forName("UTF-8"))
    }
}
