/*
 * Keeps the editor's share icon in step with its text. After every change, ivShare is shown only
 * when both the title and the description have text that is non-empty after trimming; otherwise it
 * is hidden. The editor attaches one watcher with actionType 0 to the title and one with 1 to the
 * description. Both branches run the same check on both fields, so it does not matter which field
 * changed.
 */
package app.notepad.ui;

public final class ShareVisibilityWatcher implements android.text.TextWatcher {
    public final int actionType;
    public final app.binding.EditNotepadBinding binding;

    /**
     * Only onTextChanged does work; the before and after callbacks are left empty.
     */
    @Override
    public final void afterTextChanged(android.text.Editable editable) {
    }

    @Override
    public final void beforeTextChanged(java.lang.CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(java.lang.CharSequence charSequence, int start, int before, int count) {
        switch (this.actionType) {
            case 0:
                android.widget.EditText editText = this.binding.etTitle;
                com.google.android.material.datepicker.e_2.p(editText, "etTitle");
                boolean debugEnabled = app.ads.AppUtils.debugEnabled;
                // The tests run in order: title length through textLength, trimmed title, raw
                // description length, then trimmed description. The first test that fails falls
                // through to hiding the icon. For example, a title that trims to nothing hides the
                // icon even when the description is filled.
                if (helpers.ActivityFinisher.textLength(editText) > 0) {
                    android.widget.EditText editText2 = this.binding.etTitle;
                    com.google.android.material.datepicker.e_2.p(editText2, "etTitle");
                    if (strings.StringUtils.trim(editText2.getText().toString()).toString().length() > 0) {
                        android.widget.EditText editText3 = this.binding.etDescription;
                        com.google.android.material.datepicker.e_2.p(editText3, "etDescription");
                        if (editText3.getText().toString().length() > 0) {
                            if (strings.StringUtils.trim(editText3.getText().toString()).toString().length() > 0) {
                                android.widget.ImageView imageView = this.binding.ivShare;
                                com.google.android.material.datepicker.e_2.p(imageView, "ivShare");
                                app.ads.AppUtils.showView(imageView);
                                // Returns early, so the hide below runs only when a test failed.
                                return;
                            }
                        }
                    }
                }
                android.widget.ImageView imageView2 = this.binding.ivShare;
                com.google.android.material.datepicker.e_2.p(imageView2, "ivShare");
                app.ads.AppUtils.hideView(imageView2);
                break;
            default:
                // Identical to case 0, so the description watcher applies the same rule to both
                // fields.
                android.widget.EditText editText5 = this.binding.etTitle;
                com.google.android.material.datepicker.e_2.p(editText5, "etTitle");
                boolean debugEnabled2 = app.ads.AppUtils.debugEnabled;
                if (helpers.ActivityFinisher.textLength(editText5) > 0) {
                    android.widget.EditText editText6 = this.binding.etTitle;
                    com.google.android.material.datepicker.e_2.p(editText6, "etTitle");
                    if (strings.StringUtils.trim(editText6.getText().toString()).toString().length() > 0) {
                        android.widget.EditText editText7 = this.binding.etDescription;
                        com.google.android.material.datepicker.e_2.p(editText7, "etDescription");
                        if (editText7.getText().toString().length() > 0) {
                            if (strings.StringUtils.trim(editText7.getText().toString()).toString().length() > 0) {
                                android.widget.ImageView imageView3 = this.binding.ivShare;
                                com.google.android.material.datepicker.e_2.p(imageView3, "ivShare");
                                app.ads.AppUtils.showView(imageView3);
                                return;
                            }
                        }
                    }
                }
                android.widget.ImageView imageView4 = this.binding.ivShare;
                com.google.android.material.datepicker.e_2.p(imageView4, "ivShare");
                app.ads.AppUtils.hideView(imageView4);
                break;
        }
    }

    /**
     * In the editor setup, actionType 0 is used for the title field and 1 for the description;
     * both behave the same.
     */
    public ShareVisibilityWatcher(app.binding.EditNotepadBinding editNotepadBinding, int actionType) {
        this.actionType = actionType;
        this.binding = editNotepadBinding;
    }
}
