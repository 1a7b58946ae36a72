/*
 * Edits a single note and, when saving, decides whether to insert a new note or update an existing
 * one through the notepad view model. onAttach fills the injected fields by hand before any
 * binding work, and onBindingCreated wires the views and navigation. saveNotepad reads the title
 * and description fields and chooses between saving, showing a discard dialog, or leaving without
 * saving. The noteId field selects the path: 0 inserts a note, and any other value updates the
 * note with that id.
 */
package com.android.hilt.calculatorlock.notepadApp.appmodel.views

import ads.isAppInDebugMode
import ads.runIfActivityAlive
import ads.runOnFragmentActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel
import com.android.hilt.calculatorlock.notepadApp.datamodel.model.NotepadModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.EditNotepadBinding
import app.di.BaseFragment
import dialogs.TrashDialogExtensions
import javax.inject.Inject
import app.notepad.ui.EditNotepadBindingInflater
import app.notepad.ui.EditNotepadBindings
import app.notepad.ui.EditNotepadNavAction
import app.notepad.ui.EditNotepadSaveAction
import app.camera2.NotepadUtils
import android.content.Context
import android.content.SharedPreferences
import app.di.AppComponentImpl
import app.inject.ComponentManager

@AndroidEntryPoint
class EditNotepadFragment :
    BaseFragment<EditNotepadBinding>(EditNotepadBindingInflater) {

    @Inject
    lateinit var notepadDialogExtensions: TrashDialogExtensions
    @Inject
    lateinit var helper: NotepadUtils
    /**
     * Scoped to this fragment by viewModels(), so it is created through the factory returned by
     * defaultViewModelProviderFactory.
     */
    val viewModel: NotepadViewModel by viewModels()

    // 0 means a new note; any other value is the id of the note being edited
    @JvmField var noteId = defaultMode


    // The view model comes from the app's factory, as on the hidden photos screen.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        // The same preferences instance goes to the base class and to the dialog helper, so both
        // read and write one store.
        val preferences = component.component.preferencesProvider.get() as SharedPreferences
        (this as BaseFragment<*>).preferences = preferences
        notepadDialogExtensions = TrashDialogExtensions().also { it.sharedPreferences = preferences }
        helper = NotepadUtils(component.component.dataModule.applicationContext, 0)
    }

    override fun onBindingCreated(binding: EditNotepadBinding) {
        runIfActivityAlive(EditNotepadBindings(binding, this))


        runOnFragmentActivity(EditNotepadNavAction(this, 0))

    }

    /**
     * Reads the text at call time and does nothing when the binding is null, for example after the
     * view is gone.
     */
    fun saveNotepad() {
        binding?.let { binding ->
            val noteId = noteId
            val edTitle = binding.etTitle
            val edDesc = binding.etDescription


            if (noteId != 0) {
                val isLoggingEnabled = isAppInDebugMode

                // A blank title with text in the description still saves, and the title becomes
                // the first character of the trimmed description, so "  hello" gives "h". The
                // isNotEmpty check keeps substring(0, 1) in range. If both fields are blank,
                // nothing is written and the screen just closes.
                if (edTitle.text.toString().trim().isEmpty()) {

                    if (edDesc.text.toString().trim().isNotEmpty()) {
                        // The update passes the current time for both timestamps and the edited
                        // note's id as rId.
                        viewModel.updateNote(
                            NotepadModel(
                                edDesc.text.toString().trim().substring(
                                    0,
                                    1
                                ), edDesc.text.toString(), System.currentTimeMillis(), System.currentTimeMillis(), false, rId = noteId
                            )
                        )
                    }
                    findNavController().popBackStack()

                } else {
                    // A title with a blank description does not close the screen here, because the
                    // dialog's two actions decide whether to save or navigate.
                    if (edDesc.text.toString().trim().isEmpty()) {
                        activity?.let {
                            notepadDialogExtensions.showDiscardDialog(
                                it,
                                EditNotepadSaveAction(this, binding, 0),
                                EditNotepadNavAction(this, 1)
                            )

                        }

                    } else {
                        viewModel.updateNote(
                            NotepadModel(
                                edTitle.text.toString(), edDesc.text.toString(), System.currentTimeMillis(),
                                System.currentTimeMillis(),false,
                                rId = noteId
                            )
                        )

                        findNavController().popBackStack()


                    }

                }


            } else {
                val isLoggingEnabled = isAppInDebugMode

                if (edTitle.text.toString().trim().isEmpty()) {

                    if (edDesc.text.toString().trim().isNotEmpty()) {
                        // Uses the same first-character title rule as the update path, but
                        // saveNote receives only the title, the text and one timestamp.
                        viewModel.saveNote(
                            NotepadModel(
                                edDesc.text.toString().trim().substring(
                                    0,
                                    1
                                ), edDesc.text.toString(), System.currentTimeMillis()
                            )
                        )
                    }
                    findNavController().popBackStack()

                } else {
                    if (edDesc.text.toString().trim().isEmpty()) {
                        activity?.let {
                            notepadDialogExtensions.showDiscardDialog(
                                it,
                                EditNotepadSaveAction(this, binding, 1),
                                EditNotepadNavAction(this, 2)
                            )

                        }

                    } else {
                        // With both fields filled, the note is inserted as typed, with untrimmed
                        // text, and the screen then pops back.
                        viewModel.saveNote(
                            NotepadModel(
                                edTitle.text.toString(), edDesc.text.toString(), System.currentTimeMillis()
                            )
                        )

                        findNavController().popBackStack()


                    }

                }
            }


        }


    }


    companion object {
        const val defaultMode: Int = 0
    }


}
