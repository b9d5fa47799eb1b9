/*
 * Reads the action's questions out of the intent's JSON, lists them through
 * DynamicFormFieldAdapter and, once each one has an answer, stores them on
 * ProgramHelper.registrationToSend before opening PaymentOverviewScreen. The screen joins
 * ProgramHelper.wizard on creation and leaves it on destroy, like the other steps of the
 * registration. The action is passed on as the same JSON string it arrived as.
 */
package com.raltarex.leisure.controller.more.program.recreatheek

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.raltarex.leisure.LeisureActivity
import com.raltarex.leisure.R
import com.raltarex.leisure.databinding.RecreatheekQuestionScreenBinding
import com.raltarex.leisure.helper.DynamicFormFieldAdapter
import com.raltarex.leisure.helper.ProgramHelper
import com.raltarex.leisure.helper.TranslationHelper
import com.raltarex.leisure.model.Action
import com.raltarex.leisure.model.FormField
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.showCustomSnackbar

/**
 * The activity's questions (action.data.questions, as form fields); the answers go with the
 * registration.
 */
class QuestionScreen : LeisureActivity() {

    lateinit var binding: RecreatheekQuestionScreenBinding
    var questions: List<FormField> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecreatheekQuestionScreenBinding.bind(layoutInflater.inflate(R.layout.recreatheek_question_screen, null))
        setupStaticDesign(binding.parentView, binding.borderImage, binding.toolbar.parentViewToolbar, binding.toolbar.toolbarTitle)
        setupStaticToolbar(binding.toolbar.toolbarTitle, TranslationHelper.recreatheek_registration_title, true)
        defaultOnCreate()
        setContentView(binding.root)
    }

    fun defaultOnCreate() {
        ProgramHelper.wizard.add(this)
        val action = Gson().fromJson(intent.getStringExtra("action"), Action::class.java)
        // action.data is turned into a JSON tree and its "questions" member is read as a list of
        // FormField. RegistrationFirstScreen opens this screen only when that array has at least
        // one entry.
        questions = Gson().fromJson(Gson().toJsonTree(action.data).asJsonObject.get("questions"), object : TypeToken<List<FormField>>() {}.type)

        binding.formList.layoutManager = LinearLayoutManager(globalContext)
        binding.formList.adapter = DynamicFormFieldAdapter(questions)

        binding.nextBtn.setOnClickListener {
            // A question counts as unanswered while its localData is null or prints as empty text.
            // For example, a field labelled Age with localData "" stops here, and its label fills
            // {FIELD_NAME}. This screen only reads localData, on the same objects it handed to the
            // adapter.
            val unanswered = questions.firstOrNull { it.localData == null || it.localData.toString() == "" }
            if (unanswered != null) {
                showCustomSnackbar(TranslationHelper.recreatheek_registration_first_fill_field_snackbar.replace("{FIELD_NAME}", unanswered.label), INFO, Gravity.TOP)
            } else {
                ProgramHelper.registrationToSend.answers = questions
                startActivity(Intent(this, PaymentOverviewScreen::class.java).putExtra("action", intent.getStringExtra("action")))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProgramHelper.wizard.remove(this)
    }
}
