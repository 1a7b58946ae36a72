/*
 * Shows a search screen over the saved notes, using the notepad view model. onAttach builds the
 * preferences and the search adapter by hand. onBindingCreated hands the binding to its setup
 * helper and registers an action that pops this screen. observeNotes attaches an observer of all
 * notes to the view lifecycle, and on destroy the fragment tries to close the soft keyboard tied
 * to the search view.
 */
package com.android.hilt.calculatorlock.notepadApp.appmodel.views

import ads.runIfActivityAlive
import ads.runOnFragmentActivity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.hilt.calculatorlock.notepadApp.appmodel.viewmodels.NotepadViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NotepadSearchBinding
import app.di.BaseFragment
import app.ui2.AppAndNotesAdapter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.notepad.ui.NotepadSearchBindingInflater
import app.notepad.ui.NotepadSearchBindings
import app.drarevia.MediaListObserver
import android.content.SharedPreferences
import app.di.AppComponentImpl
import app.inject.ComponentManager

@AndroidEntryPoint
class NotepadSearchFragment :
    BaseFragment<NotepadSearchBinding>(NotepadSearchBindingInflater) {


    private val viewModel: NotepadViewModel by viewModels()

    @Inject
    lateinit var searchAdapter: AppAndNotesAdapter
    @JvmField var searchQuery = ""

    // The view model comes from the app's factory, as on the hidden photos screen.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.bumptech.glide.d_2.H(this, super.defaultViewModelProviderFactory)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The @Inject fields are filled by hand from the fragment component, as the other screens do.
        val component = ComponentManager(this).createComponent() as AppComponentImpl
        (this as BaseFragment<*>).preferences = component.component.preferencesProvider.get() as SharedPreferences
        searchAdapter = AppAndNotesAdapter(component.component.dataModule.applicationContext, 1)
    }

    override fun onBindingCreated(binding: NotepadSearchBinding) {
        runIfActivityAlive(NotepadSearchBindings(binding, this, 0))

        // The block given to runOnFragmentActivity only pops this screen off the navigation back
        // stack.
        runOnFragmentActivity {
            findNavController().popBackStack()
        }


    }


    override fun onDestroy() {
        super.onDestroy()
        binding?.run {
            val searchInput = searchView
            searchInput.requestFocus()
            // Waits 200 ms on the main dispatcher before hiding the keyboard for the search view's
            // window token. The input method manager lookup is a safe cast, so a missing service
            // just skips the hide.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(200)
                val inputMethodManager =
                    searchInput.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(searchInput.windowToken, 0)
            }

        }
    }


    companion object {
        @JvmStatic
        fun observeNotes(context: NotepadSearchFragment) {
            context.binding?.let { binding ->
                val viewModel = context.viewModel
                // Observed with the view lifecycle owner, so updates stop when the fragment's view
                // is destroyed rather than when the fragment is.
                viewModel.notesCache.getAllNotes().observe(context.viewLifecycleOwner, MediaListObserver(context,binding, 2))

            }
        }

        const val initialValue = 0
    }


}
