/*
 * Binds the lock screen layout. It holds a four-slot key entry area with a ten-digit keypad and a
 * remove button, and a separate pattern area with its own error text. inflate creates the layout
 * and passes it to bind. bind looks up every required view in a fixed order and throws
 * NullPointerException naming the first one missing, so a returned binding has no null view
 * fields. The constructor then exposes the four slot images again under dot and keySlot names.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.android.hilt.calculatorlock.lockerApp.coremodel.utils.PatternLock.PatternLockView;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * View binding of lock_screen.
 */
public final class LockScreenBinding implements ViewBinding {
    /**
     * Inflated root. getRoot returns it, and bind fills it by casting the view it was given.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout upperLayout;
    public final ImageView ivBack;
    public final ImageView ivLock;
    public final ConstraintLayout keyPadLay;
    public final AppCompatTextView tvKeyHeading;
    public final AppCompatTextView tvKeySubText;
    /**
     * The four slot images are also reachable as dot1 to dot4 and keySlot1 to keySlot4. Each alias
     * is the same object as the imageView with the same number.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final AppCompatTextView tvKeyError;
    public final ConstraintLayout llKeyPad;
    public final Button btnOne;
    public final Button btnTwo;
    public final Button btnThree;
    public final Button btnFour;
    public final Button btnFive;
    public final Button btnSix;
    public final Button btnSeven;
    public final Button btnEight;
    public final Button btnNine;
    public final Button btnZero;
    /**
     * An ImageButton, unlike the ten digit Buttons, so code typed to Button cannot handle it.
     */
    public final ImageButton btnRemove;
    public final ConstraintLayout patternLay;
    public final PatternLockView patternLockView;
    public final AppCompatTextView tvPatternError;
    /**
     * Aliases set in the constructor. dotN, keySlotN and imageViewN share the same N, so hiding
     * dot3 also hides keySlot3 and imageView3.
     */
    public final ImageView dot1;
    public final ImageView keySlot1;
    public final ImageView keySlot2;
    public final ImageView keySlot3;
    public final ImageView keySlot4;
    public final ImageView dot2;
    public final ImageView dot3;
    public final ImageView dot4;

    /**
     * bind is the only caller in this class. Arguments are positional and many neighbours share a
     * type, such as the ten Buttons, so a swapped pair would compile but wire the wrong key.
     */
    public LockScreenBinding(ConstraintLayout root, ConstraintLayout upperLayout, ImageView ivBack, ImageView ivLock, ConstraintLayout keyPadLay, AppCompatTextView tvKeyHeading, AppCompatTextView tvKeySubText, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, AppCompatTextView tvKeyError, ConstraintLayout llKeyPad, Button btnOne, Button btnTwo, Button btnThree, Button btnFour, Button btnFive, Button btnSix, Button btnSeven, Button btnEight, Button btnNine, Button btnZero, ImageButton btnRemove, ConstraintLayout patternLay, PatternLockView patternLockView, AppCompatTextView tvPatternError) {
        this.root = root;
        this.upperLayout = upperLayout;
        this.ivBack = ivBack;
        this.ivLock = ivLock;
        this.keyPadLay = keyPadLay;
        this.tvKeyHeading = tvKeyHeading;
        this.tvKeySubText = tvKeySubText;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.tvKeyError = tvKeyError;
        this.llKeyPad = llKeyPad;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;
        this.btnFour = btnFour;
        this.btnFive = btnFive;
        this.btnSix = btnSix;
        this.btnSeven = btnSeven;
        this.btnEight = btnEight;
        this.btnNine = btnNine;
        this.btnZero = btnZero;
        this.btnRemove = btnRemove;
        this.patternLay = patternLay;
        this.patternLockView = patternLockView;
        this.tvPatternError = tvPatternError;
        // The eight aliases below point at the four slot views; none of them is a separate view or
        // lookup.
        this.dot1 = imageView1;
        this.keySlot1 = imageView1;
        this.keySlot2 = imageView2;
        this.keySlot3 = imageView3;
        this.keySlot4 = imageView4;
        this.dot2 = imageView2;
        this.dot3 = imageView3;
        this.dot4 = imageView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Passing a null parent means the root's layout attributes from XML are not turned into layout
     * params, so whoever adds the view later must supply them.
     */
    public static LockScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView. Inflating with attach false and
     * adding manually keeps view as the inflated root, rather than the parent that inflate returns
     * when it attaches.
     */
    public static LockScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.lock_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Every check uses findViewById on the given root and throws before any later view is
     * searched. For example, a layout lacking btnFive fails after btnFour is found and never looks
     * up btnSix or the pattern views.
     */
    public static LockScreenBinding bind(View view) {
        // The message uses the resource name of the missing id, so the error names the view rather
        // than showing a bare number.
        ConstraintLayout upperLayout = view.findViewById(R.id.upperLayout);
        if (upperLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.upperLayout));
        }
        ImageView ivBack = view.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivBack));
        }
        ImageView ivLock = view.findViewById(R.id.ivLock);
        if (ivLock == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ivLock));
        }
        ConstraintLayout keyPadLay = view.findViewById(R.id.keyPadLay);
        if (keyPadLay == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.keyPadLay));
        }
        AppCompatTextView tvKeyHeading = view.findViewById(R.id.tvKeyHeading);
        if (tvKeyHeading == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvKeyHeading));
        }
        AppCompatTextView tvKeySubText = view.findViewById(R.id.tvKeySubText);
        if (tvKeySubText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvKeySubText));
        }
        ImageView imageView1 = view.findViewById(R.id.imageView1);
        if (imageView1 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageView1));
        }
        ImageView imageView2 = view.findViewById(R.id.imageView2);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageView2));
        }
        ImageView imageView3 = view.findViewById(R.id.imageView3);
        if (imageView3 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageView3));
        }
        ImageView imageView4 = view.findViewById(R.id.imageView4);
        if (imageView4 == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.imageView4));
        }
        // The key error text is separate from tvPatternError, so each entry mode has its own error
        // label.
        AppCompatTextView tvKeyError = view.findViewById(R.id.tvKeyError);
        if (tvKeyError == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvKeyError));
        }
        ConstraintLayout llKeyPad = view.findViewById(R.id.llKeyPad);
        if (llKeyPad == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.llKeyPad));
        }
        Button btnOne = view.findViewById(R.id.btnOne);
        if (btnOne == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnOne));
        }
        Button btnTwo = view.findViewById(R.id.btnTwo);
        if (btnTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnTwo));
        }
        Button btnThree = view.findViewById(R.id.btnThree);
        if (btnThree == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnThree));
        }
        Button btnFour = view.findViewById(R.id.btnFour);
        if (btnFour == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnFour));
        }
        Button btnFive = view.findViewById(R.id.btnFive);
        if (btnFive == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnFive));
        }
        Button btnSix = view.findViewById(R.id.btnSix);
        if (btnSix == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnSix));
        }
        Button btnSeven = view.findViewById(R.id.btnSeven);
        if (btnSeven == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnSeven));
        }
        Button btnEight = view.findViewById(R.id.btnEight);
        if (btnEight == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnEight));
        }
        Button btnNine = view.findViewById(R.id.btnNine);
        if (btnNine == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnNine));
        }
        Button btnZero = view.findViewById(R.id.btnZero);
        if (btnZero == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnZero));
        }
        // The generic findViewById infers the type from the variable, so a view of another class
        // under this id throws ClassCastException here rather than returning null.
        ImageButton btnRemove = view.findViewById(R.id.btnRemove);
        if (btnRemove == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnRemove));
        }
        ConstraintLayout patternLay = view.findViewById(R.id.patternLay);
        if (patternLay == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.patternLay));
        }
        PatternLockView patternLockView = view.findViewById(R.id.patternLockView);
        if (patternLockView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.patternLockView));
        }
        AppCompatTextView tvPatternError = view.findViewById(R.id.tvPatternError);
        if (tvPatternError == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tvPatternError));
        }
        // Casting the root to ConstraintLayout throws if the layout's top view is of another
        // class. Since every lookup above passed, every field of the result is non-null.
        return new LockScreenBinding((ConstraintLayout) view, upperLayout, ivBack, ivLock, keyPadLay, tvKeyHeading, tvKeySubText, imageView1, imageView2, imageView3, imageView4, tvKeyError, llKeyPad, btnOne, btnTwo, btnThree, btnFour, btnFive, btnSix, btnSeven, btnEight, btnNine, btnZero, btnRemove, patternLay, patternLockView, tvPatternError);
    }
}
