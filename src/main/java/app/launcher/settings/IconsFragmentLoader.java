/*
 * Coroutine body that restores the saved icon shape on an IconsFragment. In one pass it reads
 * SELECTED_ICON_SHAPE from the fragment's TinyDB, defaulting to 8, redraws the icons for the
 * ShapeType at that position in ShapeType.values(), and loads the buttons with the same number.
 * IconsFragmentResultCallback launches it on the fragment's lifecycle scope.
 */
package app.launcher.settings;

import com.android.hilt.calculatorlock.launcher.app.fragments.settings.IconsFragment;
import com.android.hilt.calculatorlock.launcher.base.TinyDB;
import com.google.android.material.datepicker.e_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import shapes.ShapeType;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class IconsFragmentLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The only captured state; create hands it to each new instance.
     */
    public final IconsFragment fragment;

    public IconsFragmentLoader(IconsFragment iconsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = iconsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IconsFragmentLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IconsFragmentLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        IconsFragment iconsFragment = this.fragment;
        TinyDB tinyDB = iconsFragment.tinyDB;
        if (tinyDB != null) {
            int shapeIndex = tinyDB.getInt("SELECTED_ICON_SHAPE", 8);
            // The stored int is used directly as a position, so it must lie from 0 to the number
            // of ShapeType constants minus one. Any other value throws
            // ArrayIndexOutOfBoundsException before the buttons are loaded.
            iconsFragment.updateIconsForShape(ShapeType.values()[shapeIndex]);
            iconsFragment.loadIconButtons(shapeIndex);
            return Unit.INSTANCE;
        }
        // A null tinyDB ends the coroutine with an exception instead of Unit.
        e_2.T("tinyDB");
        throw null;
    }
}
