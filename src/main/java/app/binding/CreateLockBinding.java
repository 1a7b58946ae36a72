/*
 * Holds the views of the lock-creation screen: a PIN keypad with four indicator dots and an input
 * field, a pattern section with a PatternLockView, and toggles between the two. Every view comes
 * from the constructor, and no lookup by id happens here. The constructor stores each of its 30
 * views under its own name and then again under alias names, such as btn1 to btn0 for the keys and
 * firstDot to fourthDot for the dots. etLock alone is reachable under five names. getRoot returns
 * the top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.android.hilt.calculatorlock.lockerApp.coremodel.utils.PatternLock.PatternLockView;
import com.calculatorphotovault.secretcalculator.apphider.R;

/**
 * View binding of fragment_create_lock.
 */
public final class CreateLockBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView ivBack;
    public final ConstraintLayout keyPadLay;
    public final AppCompatTextView tvKeyHeading;
    public final AppCompatTextView tvKeySubText;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final EditText etLock;
    public final AppCompatTextView tvKeyError;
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
    public final ImageButton btnRemove;
    public final AppCompatTextView tvPattern;
    public final ConstraintLayout patternLay;
    public final AppCompatTextView tvHeading;
    public final AppCompatTextView tvSubText;
    /**
     * The name is spelled patterLockView. patternView and patternLockView are aliases of the same
     * view.
     */
    public final PatternLockView patterLockView;
    public final AppCompatTextView tvPatternError;
    public final AppCompatTextView tvPin;
    public final View bottomView;
    /**
     * pinDisplay, pinInputField, etPattern and etPin all hold etLock. Even etPattern is the PIN
     * edit text, so text set through any of them is shared.
     */
    public final EditText pinDisplay;
    public final EditText pinInputField;
    public final EditText etPattern;
    public final EditText etPin;
    public final PatternLockView patternView;
    public final ImageView firstDot;
    public final ImageView secondDot;
    public final ImageView thirdDot;
    public final ImageView fourthDot;
    public final AppCompatTextView keyErrorText;
    public final AppCompatTextView tvKeyTitle;
    public final AppCompatTextView tvKeyHint;
    public final AppCompatTextView tvPatternTitle;
    public final AppCompatTextView tvPatternHint;
    /**
     * btnChangeToPattern is the tvPattern text view, and btnChangeToPin is tvPin. Neither is a
     * Button.
     */
    public final AppCompatTextView btnChangeToPattern;
    public final AppCompatTextView btnChangeToPin;
    public final Button btn1;
    public final Button btn2;
    public final Button btn3;
    public final Button btn4;
    public final Button btn5;
    public final Button btn6;
    public final Button btn7;
    public final Button btn8;
    public final Button btn9;
    public final Button btn0;
    public final ImageButton btnBackspace;
    public final PatternLockView patternLockView;

    /**
     * Parameters run mostly in alphabetical order of name, not in keypad order: btnEight, btnFive,
     * btnFour, btnNine, btnOne and so on. All eleven Buttons share a type, so an argument swap
     * compiles. For example, swapping btnFive and btnFour makes btn4 the key labelled five.
     */
    public CreateLockBinding(ConstraintLayout root, View bottomView, Button btnEight, Button btnFive, Button btnFour, Button btnNine, Button btnOne, ImageButton btnRemove, Button btnSeven, Button btnSix, Button btnThree, Button btnTwo, Button btnZero, EditText etLock, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView ivBack, ConstraintLayout keyPadLay, PatternLockView patterLockView, ConstraintLayout patternLay, AppCompatTextView tvHeading, AppCompatTextView tvKeyError, AppCompatTextView tvKeyHeading, AppCompatTextView tvKeySubText, AppCompatTextView tvPattern, AppCompatTextView tvPatternError, AppCompatTextView tvPin, AppCompatTextView tvSubText) {
        this.root = root;
        this.bottomView = bottomView;
        this.btnEight = btnEight;
        this.btnFive = btnFive;
        this.btnFour = btnFour;
        this.btnNine = btnNine;
        this.btnOne = btnOne;
        this.btnRemove = btnRemove;
        this.btnSeven = btnSeven;
        this.btnSix = btnSix;
        this.btnThree = btnThree;
        this.btnTwo = btnTwo;
        this.btnZero = btnZero;
        this.etLock = etLock;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.ivBack = ivBack;
        this.keyPadLay = keyPadLay;
        this.patterLockView = patterLockView;
        this.patternLay = patternLay;
        this.tvHeading = tvHeading;
        this.tvKeyError = tvKeyError;
        this.tvKeyHeading = tvKeyHeading;
        this.tvKeySubText = tvKeySubText;
        this.tvPattern = tvPattern;
        this.tvPatternError = tvPatternError;
        this.tvPin = tvPin;
        this.tvSubText = tvSubText;
        // Alias block. Each field below copies a reference already stored above, so no new views
        // appear.
        this.pinDisplay = etLock;
        this.pinInputField = etLock;
        this.etPattern = etLock;
        this.etPin = etLock;
        this.patternView = patterLockView;
        // The dots map by position: imageView1 is firstDot, through to imageView4 as fourthDot.
        this.firstDot = imageView1;
        this.secondDot = imageView2;
        this.thirdDot = imageView3;
        this.fourthDot = imageView4;
        this.keyErrorText = tvKeyError;
        this.tvKeyTitle = tvKeyHeading;
        this.tvKeyHint = tvKeySubText;
        // The pattern-side title and hint come from tvHeading and tvSubText. The keypad-side ones
        // come from tvKeyHeading and tvKeySubText.
        this.tvPatternTitle = tvHeading;
        this.tvPatternHint = tvSubText;
        this.btnChangeToPattern = tvPattern;
        this.btnChangeToPin = tvPin;
        // Numbered keys map by digit: btn1 is btnOne, and btn0 is btnZero.
        this.btn1 = btnOne;
        this.btn2 = btnTwo;
        this.btn3 = btnThree;
        this.btn4 = btnFour;
        this.btn5 = btnFive;
        this.btn6 = btnSix;
        this.btn7 = btnSeven;
        this.btn8 = btnEight;
        this.btn9 = btnNine;
        this.btn0 = btnZero;
        this.btnBackspace = btnRemove;
        this.patternLockView = patterLockView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
