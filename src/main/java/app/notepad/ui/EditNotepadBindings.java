/*
 * Supplies the note editor's two callbacks, chosen by actionType. Action 0 sets up the editor
 * screen once an Activity is available, and any other value shares the note text when the share
 * icon is tapped. Both read the same EditNotepadBinding and EditNotepadFragment. The setup path
 * wires the text watchers, the back button and the share button in one pass, and it builds the
 * share callback itself. The two constructors take the same arguments in opposite order, and that
 * order alone picks the actionType.
 */
package app.notepad.ui;

import com.calculatorphotovault.secretcalculator.apphider.R;

public final class EditNotepadBindings implements kotlin.jvm.functions.Function1 {
    /**
     * 0 runs the setup branch; 1, and any other value, runs the share branch.
     */
    public final int actionType;
    public final com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment fragment;
    public final app.binding.EditNotepadBinding binding;

    @Override
    public final java.lang.Object invoke(java.lang.Object o) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (actionType) {
            case 0: {
                android.app.Activity activity = (android.app.Activity) o;
                int defaultMode = com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment.defaultMode;
                com.google.android.material.datepicker.e_2.q(this.binding, "$this_bindListeners");
                com.google.android.material.datepicker.e_2.q(this.fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(activity, "activity");
                activity.getWindow().setSoftInputMode(16);
                // Night mode and light mode style the status bar differently. After that, both set
                // the system bar colours to app_bg_color.
                if (app.ads.AppUtils.isNightModeOn(activity)) {
                    helpers.ActivityFinisher.applyFlags(activity, 0);
                } else {
                    app.ads.AppUtils.applyLightStatusBar(activity);
                }
                app.ads.AppUtils.logEvent("editor_scr_shown", "editor_scr_shown");
                app.ads.AppUtils.setSystemBarColors(activity, R.color.app_bg_color, R.color.app_bg_color, activity);
                android.widget.RelativeLayout relativeLayout = this.binding.toolBar;
                com.google.android.material.datepicker.e_2.p(relativeLayout, "toolBar");
                app.ads.AppUtils.showView(relativeLayout);
                // Bundle.getInt returns 0 when the key is missing, so num is non-null whenever the
                // fragment has any arguments. The edit branch then runs with noteId 0 if no id was
                // passed, and the new-note branch runs only when the arguments are null.
                android.os.Bundle arguments = this.fragment.getArguments();
                java.lang.Integer num;
                if (arguments != null) {
                    num = arguments.getInt("id");
                } else {
                    num = null;
                }
                android.widget.ImageView imageView = this.binding.ivShare;
                android.widget.EditText editText = this.binding.etDescription;
                android.widget.EditText editText2 = this.binding.etTitle;
                if (num != null) {
                    // For an existing note, the id is stored on the fragment for the later update
                    // and the share icon is shown at once. The title and description are then
                    // filled from the arguments.
                    this.fragment.noteId = num.intValue();
                    com.google.android.material.datepicker.e_2.p(imageView, "ivShare");
                    app.ads.AppUtils.showView(imageView);
                    android.os.Bundle arguments2 = this.fragment.getArguments();
                    editText2.setText(arguments2 != null ? arguments2.getString("name") : null);
                    android.os.Bundle arguments3 = this.fragment.getArguments();
                    editText.setText(arguments3 != null ? arguments3.getString("description") : null);
                    // Puts the cursor after the last character of the description, so typing
                    // continues at the end.
                    editText.setSelection(editText.getText().toString().length());
                } else {
                    // For a new note, the title gets focus now and again from FocusTitleTask. That
                    // task runs on the main dispatcher in the fragment's lifecycle scope, so it
                    // stops with the fragment's lifecycle.
                    com.google.android.material.datepicker.e_2.p(editText2, "etTitle");
                    editText2.requestFocus();
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.fragment);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = coroutines.Dispatchers.defaultDispatcher;
                    launcher.CoroutineLauncher.launch(scope, dispatchers.MainDispatcher.dispatcher, new app.notepad.ui.FocusTitleTask(editText2, null), 2);
                }
                // Shows the current time, not a stored date. The format is a two-digit day, the
                // full month name, the year, then a 12-hour clock with an AM/PM marker;
                // Locale.ENGLISH keeps the month name and the marker in English on every device.
                java.lang.String format = new java.text.SimpleDateFormat("dd MMMM yyyy - hh:mm a", java.util.Locale.ENGLISH).format(new java.util.Date());
                com.google.android.material.datepicker.e_2.p(format, "format(...)");
                this.binding.tvDate.setText(format);
                // Both fields get a watcher, so the share icon's visibility is recomputed whenever
                // either the title or the description changes.
                editText2.addTextChangedListener(new app.notepad.ui.ShareVisibilityWatcher(this.binding, 0));
                editText.addTextChangedListener(new app.notepad.ui.ShareVisibilityWatcher(this.binding, 1));
                android.widget.ImageView imageView2 = this.binding.ivBack;
                com.google.android.material.datepicker.e_2.p(imageView2, "ivBack");
                app.ads.AppUtils.setOnClickAction(imageView2, new app.callbacks.DispatchLambda(this.fragment, 9));
                com.google.android.material.datepicker.e_2.p(imageView, "ivShare");
                // The (fragment, binding) constructor sets actionType 1, so this click runs the
                // share branch below.
                app.ads.AppUtils.setOnClickAction(imageView, new app.notepad.ui.EditNotepadBindings(this.fragment, this.binding));
                return unit;
            }
            default: {
                android.view.View view = (android.view.View) o;
                int defaultMode = com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment.defaultMode;
                com.google.android.material.datepicker.e_2.q(this.fragment, "this$0");
                com.google.android.material.datepicker.e_2.q(this.binding, "$this_bindListeners");
                com.google.android.material.datepicker.e_2.q(view, "it");
                // If the helper was never set, the branch ends with throw null, which raises a
                // NullPointerException if the preceding call returns.
                app.camera2.NotepadUtils notepadUtils = this.fragment.helper;
                if (notepadUtils == null) {
                    com.google.android.material.datepicker.e_2.T("notepadUtils");
                    throw null;
                }
                android.widget.EditText editText3 = this.binding.etTitle;
                com.google.android.material.datepicker.e_2.p(editText3, "etTitle");
                boolean debugEnabled = app.ads.AppUtils.debugEnabled;
                java.lang.String title = editText3.getText().toString();
                android.widget.EditText editText4 = this.binding.etDescription;
                com.google.android.material.datepicker.e_2.p(editText4, "etDescription");
                // Shares the title and the description joined by one newline, as they currently
                // read in the fields rather than as last saved.
                notepadUtils.shareText(title + "\n" + editText4.getText().toString());
                return unit;
            }
        }
    }

    /**
     * Binding first gives actionType 0, the setup callback.
     */
    public EditNotepadBindings(app.binding.EditNotepadBinding editNotepadBinding, com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment editNotepadFragment) {
        this.actionType = 0;
        this.binding = editNotepadBinding;
        this.fragment = editNotepadFragment;
    }

    public EditNotepadBindings(com.android.hilt.calculatorlock.notepadApp.appmodel.views.EditNotepadFragment editNotepadFragment, app.binding.EditNotepadBinding editNotepadBinding) {
        this.actionType = 1;
        this.fragment = editNotepadFragment;
        this.binding = editNotepadBinding;
    }
}
