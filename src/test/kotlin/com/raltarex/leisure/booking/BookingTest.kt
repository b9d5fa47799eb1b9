/*
 * Robolectric tests of the booking screens reached from the dashboard's "My booking" menu item,
 * run against the backend replacement. They cover logging in by email or by user name and
 * password, editing and adding guests, storing licence plates, and uploading a selfie. Each test
 * starts with launch, which brings up the dashboard and can log in first so the app's data is
 * reloaded. open taps a text on the shown DynamicScreen page and builds the activity that the tap
 * started, pausing the dashboard. closed waits until that screen finishes and resumes the
 * dashboard. refreshed pulls the page's swipe-to-refresh and returns the visible texts for the
 * assertions.
 */
package com.raltarex.leisure.booking

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.otaliastudios.cameraview.CameraView
import com.raltarex.app.Dashboard
import com.raltarex.app.SplashScreen
import com.raltarex.leisure.controller.WelcomeScreen
import com.raltarex.leisure.AppTestSupport
import com.raltarex.leisure.R
import com.raltarex.leisure.api.Api
import com.raltarex.leisure.controller.DynamicScreen
import com.raltarex.leisure.controller.more.booking.BookingLoginScreen
import com.raltarex.leisure.controller.more.booking.FaceRecognisionScreen
import com.raltarex.leisure.controller.more.booking.GuestEditScreen
import com.raltarex.leisure.controller.more.booking.LicensePlateScreen
import com.raltarex.leisure.controller.more.booking.MainGuestEditScreen
import com.raltarex.leisure.helper.BaseHelper
import com.raltarex.leisure.helper.DataHelper
import com.raltarex.leisure.helper.STRATECH
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.BexLoginModel
import com.raltarex.leisure.view.edittext.LabelInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.GregorianCalendar
import android.os.Looper

/** J21 booking login, J22 guests, J23 licence plates, J24 face registration: from the dashboard's "My booking" page. */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Set by launch, or by following from the login screen in the welcome flow test.
     */
    private lateinit var dash: ActivityController<Dashboard>

    /** Lets the main looper run, its clock going on, until [cond] holds. */
    private fun idleUntil(seconds: Int, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            // idleFor moves the looper clock forward 50 ms on each round, so delayed posts also
            // run. Plain idle() would run only the work already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (cond()) return true
            Thread.sleep(10)
        }
        // The condition is checked once more after the deadline, so a late success still counts.
        return cond()
    }

    /**
     * Collects depth-first, parent before children, and includes v itself when it matches.
     */
    private fun <T : View> all(v: View, c: Class<T>): List<T> =
        (if (c.isInstance(v)) listOf(c.cast(v)!!) else listOf()) + (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it), c) } else listOf())

    /**
     * isShown drops views that are hidden themselves or under a hidden parent.
     */
    private fun texts(v: View) = all(v, TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    private fun shows(a: Activity, text: String) = idleUntil(5) { text in texts(a.window.decorView) }

    /**
     * A fixed 1080 by 8000 layout lets RecyclerViews bind rows far below a phone screen before the
     * test searches them. The root is returned so the call can be chained.
     */
    private fun laidOut(root: View) = root.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
    }

    /** Lays out [root] and taps the nearest clickable view around the text [text]. */
    private fun click(root: View, text: String) {
        laidOut(root)
        // A missing text fails with the list of texts that were present.
        var v: View = all(root, TextView::class.java).firstOrNull { it.text.toString() == text } ?: error("'$text' not in ${texts(root)}")
        // The text is often a label inside a row, so the test climbs up to the first ancestor that
        // handles clicks.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    /**
     * Gives null when the main fragment is not a DynamicScreen, for example while it is being
     * replaced.
     */
    private fun page() = dash.get().supportFragmentManager.findFragmentById(R.id.mainFragment) as? DynamicScreen

    /** The dashboard's menu item "My booking": the page of the booking the device is linked to. */
    private fun bookingPage(): View {
        // The current page is remembered so the wait below is for a new page instance, with its
        // view created and its data loaded.
        val before = page()
        click(BaseHelper.binding!!.menuList, "My booking")
        assertTrue(idleUntil(15) { page().let { it !== before && it?.view != null && it.dataObject_ != null } })
        return page()!!.requireView()
    }

    /** Pulls the shown page to refresh it; returns its texts. */
    private fun refreshed(): List<String> {
        val swipe = page()!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh)
        // Setting isRefreshing by hand does not call the listener, so the listener is read from
        // the private field and called directly.
        swipe.isRefreshing = true
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The app clears the spinner when its reload is done, which marks the point where the
        // texts are current.
        assertTrue(idleUntil(10) { !swipe.isRefreshing })
        return texts(laidOut(page()!!.requireView()))
    }

    private fun launch(email: String? = null) {
        dash = AppTestSupport.launchToDashboard()
        // Activities that the launch already started are cleared, so open and the other waits see
        // only new starts.
        shadowOf(app).clearNextStartedActivities()
        // Without an email the device stays unlinked and the page offers "Log in".
        if (email == null) return
        val data = DataHelper.data
        Api.loginForBooking(BexLoginModel(email)) {}
        // The data instance is replaced only when the reload after the login completes.
        assertTrue(idleUntil(10) { DataHelper.data !== data }) // the login's follow-up action reloads the app's data
    }

    /** Taps [text] on the shown page and follows into the screen it starts, the dashboard going to the background. */
    private fun <T : Activity> open(text: String, type: Class<T>): ActivityController<T> {
        click(page()!!.requireView(), text)
        // Starts are read from the application's shadow because the page's fragment starts the
        // screen, not a known activity.
        assertTrue(idleUntil(10) { shadowOf(app).peekNextStartedActivity() != null })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The dashboard is paused before the new screen is built, following the order a real
        // device uses.
        dash.pause()
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Waits until [screen] closes itself, then the dashboard comes back. */
    private fun closed(screen: ActivityController<*>) {
        assertTrue(idleUntil(10) { screen.get().isFinishing })
        // Closing runs the screen to destroyed, and resuming the dashboard lets its page react as
        // it does on return.
        screen.pause().stop().destroy()
        dash.resume()
    }

    /**
     * Fills the EditText inside the custom input layout.
     */
    private fun LabelInputLayout.type(text: String) = binding.editText.setText(text)

    @Test
    fun bexLoginWithEmail() {
        launch()
        bookingPage()
        val login = open("Log in", BookingLoginScreen::class.java)
        val screen = login.get()
        // A null binding means the email-only form was chosen, not the user-and-password one.
        assertNull(screen.binding)
        val form = screen.bexBinding!!
        // Skip is hidden when the login is opened from the booking page.
        assertEquals(View.GONE, form.skipBtn.visibility)
        // An unknown address must show the error and keep the screen open.
        form.email.type("niemand@example.nl")
        form.nextBtn.binding.button.performClick()
        assertTrue(shows(screen, "No booking was found with these details."))
        assertFalse(screen.isFinishing)
        form.email.type("a.bakker@example.de")
        form.nextBtn.binding.button.performClick()
        closed(login)
        // After the login the refreshed page shows the linked booking's number.
        assertTrue("DH-24-7003" in refreshed())
    }

    /** The welcome flow's login offers Skip; logging in instead reloads the app's data and goes on to the dashboard, linked. */
    @Test
    fun loginFromTheWelcomeScreenGoesOnToTheDashboard() {
        // Without this reset, a dashboard binding left by an earlier test would make the start
        // look like a returning user's.
        BaseHelper.binding = null // a first start has no dashboard yet (an earlier test's is still held)
        AppTestSupport.backend
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        assertTrue(idleUntil(20) { shadowOf(splash).peekNextStartedActivity() != null })
        val welcome = AppTestSupport.follow(splash, WelcomeScreen::class.java).get()
        // Next on the welcome screen leads to the booking login.
        welcome.binding.nextBtn.binding.button.performClick()
        assertTrue(idleUntil(10) { shadowOf(welcome).peekNextStartedActivity() != null })
        val login = AppTestSupport.follow(welcome, BookingLoginScreen::class.java).get()
        val form = login.bexBinding!!
        // In the welcome flow the login offers Skip.
        assertEquals(View.VISIBLE, form.skipBtn.visibility)
        form.email.type("a.bakker@example.de")
        form.nextBtn.binding.button.performClick()
        assertTrue(idleUntil(10) { shadowOf(login).peekNextStartedActivity() != null })
        dash = AppTestSupport.follow(login, Dashboard::class.java)
        // The login screen finishes itself once it has started the dashboard.
        assertTrue(login.isFinishing)
        assertTrue("DH-24-7003" in texts(laidOut(bookingPage())))
    }

    @Test
    fun stratechLoginWithUserAndPassword() {
        launch()
        // Switching the reservation system to STRATECH after launch makes the login show the
        // user-and-password form.
        DataHelper.config.reservation_system.type = STRATECH
        bookingPage()
        val login = open("Log in", BookingLoginScreen::class.java)
        val screen = login.get()
        assertNull(screen.bexBinding)
        val form = screen.binding!!
        form.userName.type("jansen7001")
        // A wrong password must show the error; the right one below closes the screen.
        form.userPass.type("zomer")
        form.nextBtn.binding.button.performClick()
        assertTrue(shows(screen, "No booking was found with these details."))
        form.userPass.type("duinen24")
        form.nextBtn.binding.button.performClick()
        closed(login)
        assertTrue("DH-24-7001" in refreshed())
    }

    @Test
    fun anExpiredSessionAsksToLogInAgain() {
        launch("m.devries@example.nl")
        // The backend now rejects the session that the login stored.
        AppTestSupport.backend.expireSessions()
        // With the session expired, tapping the menu item starts the login screen instead of
        // opening the page.
        click(BaseHelper.binding!!.menuList, "My booking")
        assertTrue(idleUntil(10) { shadowOf(app).peekNextStartedActivity() != null })
        dash.pause()
        val login = Robolectric.buildActivity(BookingLoginScreen::class.java, shadowOf(app).nextStartedActivity).setup()
        val form = login.get().bexBinding!!
        assertEquals(View.GONE, form.skipBtn.visibility)
        form.email.type("m.devries@example.nl")
        form.nextBtn.binding.button.performClick()
        closed(login)
        // After logging in again, the booking page shows the same booking.
        assertTrue("DH-24-7002" in texts(laidOut(bookingPage())))
    }

    @Test
    fun guestsEditedAndAdded() {
        launch("a.bakker@example.de")
        bookingPage()
        // The "Hoofdboeker" row opens the editor for the main booker.
        val main = open("Hoofdboeker", MainGuestEditScreen::class.java)
        main.get().binding.lastName.type("Bakker-Smit")
        main.get().binding.saveBtn.binding.button.performClick()
        closed(main)
        // The page shows the first name followed by the new last name.
        assertTrue("Anna Bakker-Smit" in refreshed())

        val edit = open("Anna Bakker", GuestEditScreen::class.java)
        edit.get().binding.firstName.type("Annette")
        edit.get().binding.saveBtn.binding.button.performClick()
        closed(edit)
        assertTrue("Annette Bakker" in refreshed())

        // The same editor opens empty to add a guest.
        val add = open("Gast toevoegen", GuestEditScreen::class.java)
        add.get().binding.firstName.type("Lotte")
        add.get().binding.lastName.type("Bakker")
        // Tapping the birth date field opens a DatePickerDialog, which is then read from
        // ShadowDialog.
        add.get().binding.birthDate.binding.editText.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months are 0-based, so 5 is June. The picker must allow 1 June 2019.
        assertTrue(picker.datePicker.minDate < GregorianCalendar(2019, 5, 1).timeInMillis) // a birth date lies in the past
        picker.updateDate(2019, 5, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs the work the dialog button posted, so the picked date reaches the field
        // before saving.
        shadowOf(Looper.getMainLooper()).idle()
        add.get().binding.saveBtn.binding.button.performClick()
        closed(add)
        val page = refreshed()
        // The new guest's birth date is shown as dd-MM-yyyy, so 1 June 2019 appears as
        // "01-06-2019".
        assertTrue("Lotte Bakker" in page && "01-06-2019" in page && "Annette Bakker" in page)
    }

    /** Stratech shows the main booker's address and sends the whole travel party with the request id. */
    @Test
    fun stratechGuestsEdited() {
        launch("familie.jansen@example.nl")
        DataHelper.config.reservation_system.type = STRATECH
        bookingPage()
        var main = open("Hoofdboeker", MainGuestEditScreen::class.java)
        // The main booker's address is read from the backend into the form.
        assertEquals("Dorpsstraat", main.get().binding.street.value)
        main.get().binding.houseNo.type("4a")
        main.get().binding.saveBtn.binding.button.performClick()
        closed(main)
        refreshed()
        // The editor is reopened to check that the house number was stored and read back.
        main = open("Hoofdboeker", MainGuestEditScreen::class.java)
        assertEquals("4a", main.get().binding.houseNo.value)
        // Nothing was saved here, so the screen is torn down by hand and the dashboard resumed, as
        // closed does.
        main.pause().stop().destroy()
        dash.resume()

        val edit = open("Sem Jansen", GuestEditScreen::class.java)
        // The delete icon must be visible for a guest of a Stratech booking.
        assertEquals(View.VISIBLE, edit.get().binding.deleteIc.visibility)
        edit.get().binding.lastName.type("de Jong")
        edit.get().binding.saveBtn.binding.button.performClick()
        closed(edit)
        val page = refreshed()
        // The edited guest changes and the other guest stays on the page.
        assertTrue("Sem de Jong" in page && "Petra Jansen" in page)
    }

    @Test
    fun licencePlatesStoredWithDotsAndCapitals() {
        launch("a.bakker@example.de")
        bookingPage()
        val plates = open("Kentekens: ", LicensePlateScreen::class.java)
        val rows = plates.get().binding.licencePlateLayout
        // The booking in this test has two plate rows.
        assertEquals(2, rows.childCount)
        val first = rows.getChildAt(0).findViewById<TextView>(R.id.license_plate_txt)
        // Text typed in lowercase with spaces is rewritten by the field itself, so "ab 12 cd"
        // becomes "AB.12.CD".
        first.text = "ab 12 cd"
        assertEquals("AB.12.CD", first.text.toString())
        plates.get().binding.saveBtn.binding.button.performClick()
        // The progress dialog is captured right after saving, so the test can check below that it
        // was hidden once the screen finished.
        val progress = ShadowDialog.getLatestDialog()
        assertTrue(idleUntil(10) { plates.get().isFinishing })
        assertFalse(progress.isShowing)
        closed(plates)
        assertTrue("Kentekens: AB.12.CD" in refreshed())
    }

    /** The camera is a device: under Robolectric takePicture() never delivers, so the test hands the screen a picture as the camera view would. */
    private fun takePicture(camera: CameraView, jpeg: ByteArray) {
        // Builds a PictureResult stub through reflection and places the JPEG bytes in its data
        // field.
        val stub = Class.forName("com.otaliastudios.cameraview.PictureResult\$Stub").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        stub.javaClass.getField("data").set(stub, jpeg)
        val callbacks = CameraView::class.java.getDeclaredField("mCameraCallbacks").apply { isAccessible = true }.get(camera)
        // The stub is handed to the camera's own callbacks, so the screen receives it as if the
        // camera had taken it.
        callbacks.javaClass.getMethod("dispatchOnPictureTaken", stub.javaClass).apply { isAccessible = true }.invoke(callbacks, stub)
    }

    @Test
    fun selfieChecklistThenUpload() {
        launch("familie.jansen@example.nl")
        // With the camera permission granted, the screen can open the camera view.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        bookingPage()
        val face = open("Selfie voor toegang: Sem", FaceRecognisionScreen::class.java)
        val screen = face.get()
        // The disclaimer dialog is the latest one shown once the screen has started.
        val disclaimer = ShadowDialog.getLatestDialog()
        assertEquals(TranslationHelper.face_recognition_dialog_title, disclaimer.findViewById<TextView>(R.id.title).text.toString())
        // Pressing the first button of the disclaimer gives access to the form.
        disclaimer.findViewById<View>(R.id.first_btn).performClick()
        val b = screen.binding
        // Sending before the checklist is ticked must only show the reminder.
        b.sendBtn.binding.button.performClick()
        assertTrue(shows(screen, "Zorg dat je eerst de checklijst hebt afgevinkt"))

        b.capCheckbox.performClick()
        b.faceInScreen.performClick()
        b.sendBtn.binding.button.performClick()
        // An empty picture makes the upload fail with "Not found". The dialog must then be hidden
        // and the screen must stay open.
        takePicture(b.cameraView, ByteArray(0))
        assertTrue(shows(screen, "Not found"))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(screen.isFinishing)

        // Both boxes are clicked again before the second send.
        b.capCheckbox.performClick()
        b.faceInScreen.performClick()
        b.sendBtn.binding.button.performClick()
        // A small 64 by 64 JPEG serves as a valid picture to upload.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        takePicture(b.cameraView, jpeg)
        // While the upload runs, the upload dialog with its translated title is the latest dialog.
        assertEquals(TranslationHelper.face_recognition_upload_dialog_title, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString())
        closed(face)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The success message appears on the dashboard after the screen has closed.
        assertTrue(shows(dash.get(), "Selfie is geupload!"))
        // The refreshed page marks the selfie as done.
        assertTrue("Selfie ✓" in refreshed())
    }
}
