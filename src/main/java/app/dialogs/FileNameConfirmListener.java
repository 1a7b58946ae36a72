package app.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ads.AppUtils;
import app.adapter.DialogHelper;

import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import strings.StringUtils;
import kotlin.text.Regex;

import app.binding.GalleryItemBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FileNameConfirmListener implements Function1 {
    public final GalleryItemBinding binding;
    public final String text;
    public final AlertDialog dialog;
    public final DialogHelper owner;
    public final Function2 todo;
    public final Context context;

    public FileNameConfirmListener(GalleryItemBinding binding, String text, AlertDialog dialog, DialogHelper owner, Function2 todo, FragmentActivity context) {
        this.binding = binding;
        this.text = text;
        this.dialog = dialog;
        this.owner = owner;
        this.todo = todo;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;

        e_2.q(binding, "$binding");
        e_2.q(text, "$text");
        e_2.q(owner, "this$0");
        e_2.q(todo, "$todo");
        e_2.q(context, "$context");
        e_2.q(it, "it");

        EditText etFileName = (EditText) binding.etFileName;
        e_2.p(etFileName, "etFileName");

        Dialog dialog = this.dialog;
        // an unchanged name just closes the dialog
        if (Intrinsics.areEqual(AppUtils.getTextString(etFileName), text)) {
            dialog.dismiss();
        } else if (StringUtils.trim(AppUtils.getTextString(etFileName)).toString().length() > 0) {
            String fileNameText = AppUtils.getTextString(etFileName);
            // The regex is built on each click. "my_photo-2" matches; "photo.jpg" fails on the
            // dot; "é" fails because it is not ASCII.
            Regex regex = new Regex("^[a-zA-Z0-9 _-]+$");

            if (regex.matches(fileNameText)) {
                Intrinsics.checkNotNull(dialog);
                // The name is read again from the field instead of reusing fileNameText.
                todo.invoke(dialog, AppUtils.getTextString(etFileName));
                dialog.dismiss();
            } else {
                Toast.makeText(context, context.getString(R.string.invalid_file), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.invalid_file), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
