/*
 * Reacts to edits in one text field, with kind choosing which screen it serves. Kinds 0 to 2
 * switch a confirm button between clickable and disabled looks depending on whether the field has
 * content after trimming; kinds 0 and 2 also update a character counter. Kinds 3 to 7 and any
 * other value act as search boxes: they show or hide a cancel icon, store the query on the
 * fragment and ask it to refresh. All real work happens in afterTextChanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.AppUtils;
import app.binding.AllApkBinding;
import app.binding.AudiosBinding;
import app.binding.DocumentsBinding;
import app.binding.NotepadSearchBinding;
import app.binding.QuestionBinding;
import app.binding.SearchAppsBinding;
import app.binding.SendEmailBinding;
import app.binding.SkipSecurityBinding;
import app.binding.VideosBinding;
import strings.StringUtils;

import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.apk.AllApkFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.audios.AudiosFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.documents.DocumentsFragment;
import com.android.hilt.calculatorlock.hideFilesApp.appmodel.views.gallery.videos.VideosFragment;
import com.android.hilt.calculatorlock.lockerApp.appmodel.views.fragments.SearchAppsFragment;
import com.android.hilt.calculatorlock.notepadApp.appmodel.views.NotepadSearchFragment;
import com.calculatorphotovault.secretcalculator.apphider.R;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * The values mean: 0 question answer, 1 email, 2 skip-security answer, 3 APK list, 4 audios, 5
     * documents, 6 videos, 7 app search, and any other value notepad search. Every cast in
     * afterTextChanged depends on it.
     */
    public final int kind;
    /**
     * Typed as Object because their meaning depends on kind. For kinds 0 to 2, target is the
     * binding and holder is the Activity used for colors. For kinds 3, 4, 5, 7 and the default,
     * target is the fragment and holder is the binding. Kind 6 swaps this: the binding is in
     * target and the fragment in holder.
     */
    public final Object target;
    public final Object holder;

    /**
     * Nothing is checked here, so objects that do not match kind fail with ClassCastException only
     * when the text first changes.
     */
    public SearchTextWatcher(int i, Object object, Object object2) {
        this.kind = i;
        this.target = object;
        this.holder = object2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.holder;
        switch (i) {
            case 0: {
                QuestionBinding questionBinding = (QuestionBinding) obj;
                EditText editText = questionBinding.etAnswer;
                // Emptiness is judged on the text returned by StringUtils.trim, not on the raw
                // field content.
                int length = StringUtils.trim(editText.getText().toString()).toString().length();
                EditText answerText = questionBinding.etAnswer;
                TextView counterView = questionBinding.tvCharCount;
                TextView textView = questionBinding.tvConfirm;
                if (length == 0) {
                    textView.setClickable(false);
                    // The counter shows the same trimmed length over a fixed 15; for example, a
                    // 3-character answer shows "3/15". Nothing here stops the count from going
                    // past 15.
                    counterView.setText(StringUtils.trim(answerText.getText().toString()).toString().length() + "/15");
                    // The holder Activity supplies the resources and theme used for the color
                    // lookup.
                    Context context = (Activity) obj2;
                    textView.setTextColor(context.getResources().getColor(R.color.hint_color, context.getTheme()));
                    textView.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                } else {
                    textView.setClickable(true);
                    counterView.setText(StringUtils.trim(answerText.getText().toString()).toString().length() + "/15");
                    Context context = (Activity) obj2;
                    textView.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
                    textView.setBackgroundResource(R.drawable.btn_shape);
                }
                return;
            }
            // Same enable and disable rule as kind 0, but without a counter.
            case 1: {
                SendEmailBinding sendEmailBinding = (SendEmailBinding) obj;
                EditText editText2 = sendEmailBinding.etEmail;
                int length = StringUtils.trim(editText2.getText().toString()).toString().length();
                TextView confirmView = sendEmailBinding.tvConfirm;
                if (length == 0) {
                    confirmView.setClickable(false);
                    Context context = (Activity) obj2;
                    confirmView.setTextColor(context.getResources().getColor(R.color.hint_color, context.getTheme()));
                    confirmView.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                } else {
                    confirmView.setClickable(true);
                    Context context = (Activity) obj2;
                    confirmView.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
                    confirmView.setBackgroundResource(R.drawable.btn_shape);
                }
                return;
            }
            // Same rule and counter as kind 0, applied to the skip-security answer field.
            case 2: {
                SkipSecurityBinding skipSecurityBinding = (SkipSecurityBinding) obj;
                EditText editText2 = skipSecurityBinding.etAnswer;
                int length = StringUtils.trim(editText2.getText().toString()).toString().length();
                EditText answerText = skipSecurityBinding.etAnswer;
                TextView counterView = skipSecurityBinding.tvCharCount;
                TextView textView2 = skipSecurityBinding.tvConfirm;
                if (length == 0) {
                    textView2.setClickable(false);
                    counterView.setText(StringUtils.trim(answerText.getText().toString()).toString().length() + "/15");
                    Context context = (Activity) obj2;
                    textView2.setTextColor(context.getResources().getColor(R.color.hint_color, context.getTheme()));
                    textView2.setBackgroundResource(R.drawable.disabled_skip_btn_shape);
                } else {
                    textView2.setClickable(true);
                    counterView.setText(StringUtils.trim(answerText.getText().toString()).toString().length() + "/15");
                    Context context = (Activity) obj2;
                    textView2.setTextColor(context.getResources().getColor(R.color.white, context.getTheme()));
                    textView2.setBackgroundResource(R.drawable.btn_shape);
                }
                return;
            }
            case 3: {
                AllApkBinding allApkBinding = (AllApkBinding) obj2;
                ImageView view = allApkBinding.ivCancelSearch;
                AllApkFragment allApkFragment = (AllApkFragment) obj;
                // Search kinds test the raw editable length, not a trimmed one, so any typed
                // character, including a space, shows the cancel icon.
                if (editable.toString().length() > 0) {
                    AppUtils.show(view);
                    // The stored query is the text run through StringUtils.replace with " " and
                    // "", and the filter is re-run at once with the current binding.
                    allApkFragment.searchQuery = StringUtils.replace(editable.toString(), " ", "");
                    allApkFragment.applySearchFilter(allApkBinding);
                    return;
                }
                // When the field is empty, the icon is hidden and the query is set to "" before
                // the same filter runs, so clearing the box also refreshes the list.
                AppUtils.hide(view);
                allApkFragment.searchQuery = "";
                allApkFragment.applySearchFilter(allApkBinding);
                return;
            }
            case 4: {
                AudiosBinding audiosBinding = (AudiosBinding) obj2;
                ImageView view = audiosBinding.ivCancelSearch;
                AudiosFragment audiosFragment = (AudiosFragment) obj;
                if (editable.toString().length() > 0) {
                    AppUtils.show(view);
                    audiosFragment.searchQuery = StringUtils.replace(editable.toString(), " ", "");
                    audiosFragment.filterAudios(audiosBinding);
                    return;
                }
                AppUtils.hide(view);
                audiosFragment.searchQuery = "";
                audiosFragment.filterAudios(audiosBinding);
                return;
            }
            case 5: {
                DocumentsBinding documentsBinding = (DocumentsBinding) obj2;
                ImageView view = documentsBinding.ivCancelSearch;
                DocumentsFragment documentsFragment = (DocumentsFragment) obj;
                if (editable.toString().length() > 0) {
                    AppUtils.show(view);
                    documentsFragment.searchQuery = StringUtils.replace(editable.toString(), " ", "");
                    documentsFragment.filterDocuments(documentsBinding);
                    return;
                }
                AppUtils.hide(view);
                documentsFragment.searchQuery = "";
                documentsFragment.filterDocuments(documentsBinding);
                return;
            }
            case 6: {
                // Kind 6 reads the binding from target and the fragment from holder, the reverse
                // of the other search kinds.
                VideosBinding videosBinding = (VideosBinding) obj;
                ImageView view = videosBinding.ivCancelSearch;
                VideosFragment videosFragment = (VideosFragment) obj2;
                if (editable.toString().length() > 0) {
                    AppUtils.show(view);
                    videosFragment.searchQuery = StringUtils.replace(editable.toString(), " ", "");
                    videosFragment.filterItems(videosBinding);
                    return;
                }
                AppUtils.hide(view);
                videosFragment.searchQuery = "";
                videosFragment.filterItems(videosBinding);
                return;
            }
            case 7: {
                ImageView view = ((SearchAppsBinding) obj2).ivCancelSearch;
                SearchAppsFragment searchAppsFragment = (SearchAppsFragment) obj;
                if (editable.toString().length() > 0) {
                    AppUtils.show(view);
                    searchAppsFragment.searchQuery = StringUtils.replace(editable.toString(), " ", "");
                    // The app-search fragment re-observes its results and takes no binding.
                    searchAppsFragment.observeSearchResults();
                    return;
                }
                AppUtils.hide(view);
                searchAppsFragment.searchQuery = "";
                searchAppsFragment.observeSearchResults();
                return;
            }
            default: {
                ImageView view = ((NotepadSearchBinding) obj2).ivCancelSearch;
                NotepadSearchFragment notepadSearchFragment = (NotepadSearchFragment) obj;
                if (editable.toString().length() > 0) {
                    AppUtils.show(view);
                    notepadSearchFragment.searchQuery = StringUtils.replace(editable.toString(), " ", "");
                    // The notepad refresh is a static call that receives the fragment.
                    NotepadSearchFragment.observeNotes(notepadSearchFragment);
                    return;
                }
                AppUtils.hide(view);
                notepadSearchFragment.searchQuery = "";
                NotepadSearchFragment.observeNotes(notepadSearchFragment);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.kind;
        Object obj = this.target;
        // Kinds 0, 1, 2 and 6 return at once. Every other kind reads the sequence length and the
        // target's class, keeping neither.
        switch (i4) {
            case 0:
            case 1:
            case 2:
            case 6:
                return;
            default: {
                // The search screens expect a non-null sequence here
                Integer length = charSequence != null ? charSequence.length() : null;
                length.intValue();
                obj.getClass();
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
