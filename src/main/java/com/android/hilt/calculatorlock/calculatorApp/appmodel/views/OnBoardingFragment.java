/*
 * Onboarding fragment that walks through four steps, animating a title, heading and subheading
 * into place and changing a round next button into a wide get-started button on the last step.
 * animateStep(0–3) starts the three stored animators for the step, shows all texts, shows one of
 * the three step layouts and sizes the button, while createAnimator builds animators of the kinds
 * those fields hold. pendingMorph links steps 3 and 2 so that leaving the last step animates the
 * button back. Dependencies are injected once on attach through the wrapped context and the lazily
 * built ComponentManager, and releasing the binding clears the showLoading preference before
 * handing the binding to an OnBoardingLambda.
 */
package com.android.hilt.calculatorlock.calculatorApp.appmodel.views;

import androidx.viewbinding.ViewBinding;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ads.AdState;
import app.ads.AppUtils;
import app.binding.OnBoardingBinding;
import app.di.AppComponentImpl;
import app.di.ApplicationComponent2;
import app.di.BaseFragment;
import app.inject.ComponentManager;
import app.inject.HiltContextWrapper;
import app.ui.OnBoardingBindingInflater;
import ui.OnBoardingFragmentComponent;
import app.ui.OnBoardingLambda;
import com.android.hilt.calculatorlock.calculatorApp.coremodel.utils.MorphingButtonParams;

import com.android.hilt.calculatorlock.calculatorApp.coremodel.utils.MorphingButton;
import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

import launcher.CoroutineLauncher;

import app.component.ComponentManagerHolder;

public final class OnBoardingFragment extends BaseFragment
    implements ComponentManagerHolder {
    /**
     * Used as the morph duration by animateStep for every step change except leaving the last
     * step.
     */
    public static final int defaultZero = 0;

    /**
     * Set by step 3 and consumed by the next step-2 call, which then morphs the button back over
     * mb_animation ms instead of 0.
     */
    public boolean pendingMorph;

    public int currentStep;

    /**
     * Twelve animators, one per text view for each step kind: fade-in for step 0, slide-in for 1,
     * slide-out for 2, slide-from-top for 3. animateStep ends in a thrown exception when one it
     * needs is still null.
     */
    public ObjectAnimator slideInTitle;

    public ObjectAnimator slideOutTitle;

    public ObjectAnimator fadeInTitle;

    public ObjectAnimator slideTopTitle;

    public ObjectAnimator slideInHeading;

    public ObjectAnimator slideOutHeading;

    public ObjectAnimator fadeInHeading;

    public ObjectAnimator slideTopHeading;

    public ObjectAnimator slideInSubHeading;

    public ObjectAnimator slideOutSubHeading;

    public ObjectAnimator fadeInSubHeading;

    public ObjectAnimator slideTopSubHeading;

    /**
     * Scratch field written by createAnimator; an unknown type leaves it unchanged, so the
     * previous animator is returned again.
     */
    public ObjectAnimator currentAnimator;

    public SharedPreferences sharedPreferences;

    public HiltContextWrapper hiltContextWrapper;

    public boolean contextInitialized;

    /**
     * Volatile for the double-checked creation in componentObject.
     */
    public volatile ComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Keeps injection to one run across both onAttach overloads.
     */
    public boolean injectionDone = false;

    public OnBoardingFragment() {
        // Pass factory for View Binding of this Fragment.
        super(OnBoardingBindingInflater.INSTANCE);
    }

    @Override
    public void onBindingReleased(@NonNull ViewBinding binding) {
        OnBoardingBinding ob = (OnBoardingBinding) binding;
        // The flag is written before dispatch; apply updates the in-memory preferences at once and
        // writes to disk in the background.
        getSharedPreferences().edit().putBoolean("showLoading", false).apply();
        AppUtils.runIfAlive(this, new OnBoardingLambda(this, ob, 0));
    }

    /**
     * Type 0 fades alpha from 0.1 to 1 and ignores translation; types 1 and 2 both slide
     * translationX from translation to 0; type 3 slides translationY the same way. Example:
     * createAnimator(3, tv, 200f) gives translationY 200→0 over 1000 ms. The animator is not
     * started here.
     */
    public ObjectAnimator createAnimator(int type, TextView view, float translation) {
        switch (type) {
            case 0:
                ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(
                    view, "alpha", 0.1f, 1f);
                currentAnimator = fadeInAnimator;
                break;
            case 1:
            case 2:
                ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(
                    view, "translationX", translation, 0f);
                currentAnimator = slideAnimator;
                break;
            case 3:
                ObjectAnimator topAnimator = ObjectAnimator.ofFloat(
                    view, "translationY", translation, 0f);
                currentAnimator = topAnimator;
                break;
            default:
                break;
        }

        ObjectAnimator tempAnimator = currentAnimator;
        // Only reachable for an unknown type on the first call, when nothing was ever built.
        if (tempAnimator == null) {
            e_2.T("animator");
            throw null;
        }

        tempAnimator.setDuration(1000);
        ObjectAnimator animator = currentAnimator;
        if (animator != null) {
            return animator;
        }

        e_2.T("animator");
        throw null;
    }

    @Override
    public Context getContext() {
        // Null only when the base context is missing and contextInitialized is false; otherwise
        // the wrapper is returned.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return hiltContextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d_2.H(this, super.getDefaultViewModelProviderFactory());
    }

    public int getDimenPx(int resId) {
        // getDimension returns pixels as a float; the cast truncates, so 47.9 px becomes 47.
        return (int) getResources().getDimension(resId);
    }

    @NonNull
    public SharedPreferences getSharedPreferences() {
        // Null until injectIfNeeded runs on attach, in which case the call ends in a thrown
        // exception.
        SharedPreferences sp = sharedPreferences;
        if (sp != null) {
            return sp;
        }
        e_2.T("sharedPreferences");
        throw null;
    }

    @Override
    public Object componentObject() {
        // Double-checked locking so concurrent callers create only one manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.componentObject();
    }

    public void ensureComponentContext() {
        // Created once from the first base context; later calls keep it.
        if (hiltContextWrapper == null) {
            hiltContextWrapper = new HiltContextWrapper(super.getContext(), this);
            contextInitialized = c_2.N(super.getContext());
        }
    }

    public void injectIfNeeded() {
        if (!injectionDone) {
            // Set before the lookups so repeated attaches do not inject again.
            injectionDone = true;
            OnBoardingFragment typedThis = OnBoardingFragment.this;
            // The casts require componentObject to return an AppComponentImpl that is also an
            // OnBoardingFragmentComponent.
            ApplicationComponent2 applicationComponent = ((AppComponentImpl) (OnBoardingFragmentComponent)
                componentObject()).component;

            typedThis.preferences = (SharedPreferences)
                applicationComponent.preferencesProvider.get();
            typedThis.sharedPreferences = (SharedPreferences)
                applicationComponent.preferencesProvider.get();
            AdState adsRepository = (AdState)
                applicationComponent.adsRepositoryProvider.get();
        }
    }

    public void animateStep(int stepIndex) {
        // Returns silently when the binding field is null; any index outside 0–3 also does
        // nothing.
        OnBoardingBinding binding = (OnBoardingBinding) this.binding;
        if (binding == null) {
            return;
        }

        LinearLayout stepOne = binding.llStep1;
        LinearLayout stepTwo = binding.llStep2;
        LinearLayout stepThree = binding.llStep3;

        switch (stepIndex) {
            case 0: {
                ObjectAnimator animator = fadeInTitle;
                if (animator == null) {
                    e_2.T("fadeInTitle");
                    throw null;
                }
                animator.start();
                ObjectAnimator animatorSecond = fadeInHeading;
                if (animatorSecond == null) {
                    e_2.T("fadeInHeading");
                    throw null;
                }
                animatorSecond.start();
                ObjectAnimator animatorThird = fadeInSubHeading;
                if (animatorThird == null) {
                    e_2.T("fadeInSubHeading");
                    throw null;
                }
                animatorThird.start();
                // Called on every step so a skip label hidden by step 3 comes back when an earlier
                // step is shown.
                showTexts();
                e_2.p(stepTwo, "llStep2");
                AppUtils.hideView(stepTwo);
                e_2.p(stepThree, "llStep3");
                AppUtils.hideView(stepThree);
                e_2.p(stepOne, "llStep1");
                AppUtils.showView(stepOne);
                updateButton(defaultZero);
                return;
            }
            case 1: {
                ObjectAnimator animator = slideInTitle;
                if (animator == null) {
                    e_2.T("slideInTitle");
                    throw null;
                }
                animator.start();
                ObjectAnimator animatorSecond = slideInHeading;
                if (animatorSecond == null) {
                    e_2.T("slideInHeading");
                    throw null;
                }
                animatorSecond.start();
                ObjectAnimator animatorThird = slideInSubHeading;
                if (animatorThird == null) {
                    e_2.T("slideInSubHeading");
                    throw null;
                }
                animatorThird.start();
                showTexts();
                e_2.p(stepOne, "llStep1");
                AppUtils.hideView(stepOne);
                e_2.p(stepThree, "llStep3");
                AppUtils.hideView(stepThree);
                e_2.p(stepTwo, "llStep2");
                AppUtils.showView(stepTwo);
                updateButton(defaultZero);
                return;
            }
            case 2: {
                ObjectAnimator animator = slideOutTitle;
                if (animator == null) {
                    e_2.T("slideOutTitle");
                    throw null;
                }
                animator.start();
                ObjectAnimator animatorSecond = slideOutHeading;
                if (animatorSecond == null) {
                    e_2.T("slideOutHeading");
                    throw null;
                }
                animatorSecond.start();
                ObjectAnimator animatorThird = slideOutSubHeading;
                if (animatorThird == null) {
                    e_2.T("slideOutSubHeading");
                    throw null;
                }
                animatorThird.start();
                showTexts();
                e_2.p(stepOne, "llStep1");
                AppUtils.hideView(stepOne);
                e_2.p(stepTwo, "llStep2");
                AppUtils.hideView(stepTwo);
                e_2.p(stepThree, "llStep3");
                AppUtils.showView(stepThree);
                // Trace: step 3 sets pendingMorph, then step 2 clears it and morphs over
                // mb_animation ms; a second step-2 call uses 0.
                if (pendingMorph) {
                    pendingMorph = false;
                    Resources res = getResources();
                    updateButton(res.getInteger(R.integer.mb_animation));
                } else {
                    updateButton(defaultZero);
                }
                return;
            }
            case 3: {
                // Marks the button as wide so the next step-2 call animates it back.
                pendingMorph = true;
                ObjectAnimator animator = slideTopTitle;
                if (animator == null) {
                    e_2.T("slideTopTitle");
                    throw null;
                }
                animator.start();
                ObjectAnimator animatorSecond = slideTopHeading;
                if (animatorSecond == null) {
                    e_2.T("slideTopHeading");
                    throw null;
                }
                animatorSecond.start();
                ObjectAnimator animatorThird = slideTopSubHeading;
                if (animatorThird == null) {
                    e_2.T("slideTopSubHeading");
                    throw null;
                }
                animatorThird.start();
                showTexts();

                // Must follow showTexts, which made the skip label visible; makeInvisible then
                // hides it on the last step.
                TextView tvSkip = binding.tvSkip;
                e_2.p(tvSkip, "tvSkip");
                AppUtils.makeInvisible(tvSkip);

                // All three step layouts are hidden on the last step.
                e_2.p(stepOne, "llStep1");
                AppUtils.hideView(stepOne);
                e_2.p(stepTwo, "llStep2");
                AppUtils.hideView(stepTwo);
                e_2.p(stepThree, "llStep3");
                AppUtils.hideView(stepThree);

                // Last step: the round arrow button morphs into the wide "get started" button.
                MorphingButtonParams params = new MorphingButtonParams();
                Resources res = this.getResources();
                // Wide form: size mb_width by mb_height with the get_started text instead of an
                // icon.
                params.duration = res.getInteger(R.integer.mb_animation);
                params.cornerRadius = getDimenPx(R.dimen.mb_corner_radius_100);
                params.width = getDimenPx(R.dimen.mb_width);
                params.height = getDimenPx(R.dimen.mb_height);
                params.startColor = res.getColor(R.color.app_color);
                params.endColor = res.getColor(R.color.app_color);
                params.text = this.getString(R.string.get_started);

                // Re-reads the binding field; a null binding or button skips the morph silently.
                final OnBoardingBinding root1 = (OnBoardingBinding) this.binding;
                if (root1 != null) {
                    MorphingButton btnNext = root1.btnNext;
                    if (btnNext != null) {
                        btnNext.morph(params);
                    }
                }
                return;
            }
            default:
                break;
        }
    }

    /**
     * Builds the round form: width, height and corner radius all equal mb_height, with the
     * next_arrow icon; the duration comes from the caller. Resources are read before the binding
     * check, so the fragment must be attached even when no binding exists.
     */
    public void updateButton(int duration) {
        MorphingButtonParams params = new MorphingButtonParams();
        params.duration = duration;
        int dim = getDimenPx(R.dimen.mb_height);
        params.cornerRadius = dim;
        params.width = getDimenPx(R.dimen.mb_height);
        params.height = getDimenPx(R.dimen.mb_height);
        params.startColor = getResources().getColor(R.color.app_color);
        params.endColor = getResources().getColor(R.color.app_color);
        params.iconRes = R.drawable.next_arrow;

        OnBoardingBinding binding = (OnBoardingBinding) this.binding;
        if (binding == null) {
            return;
        }

        MorphingButton btn = binding.btnNext;
        if (btn != null) {
            btn.morph(params);
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach runs first so the base context exists before the wrapper is built and
        // injection asks for the component.
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        // Each call clones the inflater with a new wrapper so inflated views see the wrapped
        // context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
            new HiltContextWrapper(inflater, this));
    }

    /**
     * Makes skip, title, heading and subheading visible; does nothing without a binding.
     */
    public void showTexts() {
        OnBoardingBinding binding = (OnBoardingBinding) this.binding;
        if (binding == null) {
            return;
        }

        TextView tvSkip = binding.tvSkip;
        e_2.p(tvSkip, "tvSkip");
        AppUtils.showView(tvSkip);

        TextView tvTitle = binding.tvTitle;
        e_2.p(tvTitle, "tvTitle");
        AppUtils.showView(tvTitle);

        TextView tvHeading = binding.tvHeading;
        e_2.p(tvHeading, "tvHeading");
        AppUtils.showView(tvHeading);

        TextView tvSubHeading = binding.tvSubHeading;
        e_2.p(tvSubHeading, "tvSubHeading");
        AppUtils.showView(tvSubHeading);
    }

    @CallSuper
    @Deprecated
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper context = hiltContextWrapper;
        // Passes on a first attach or a re-attach to the same activity, and fails if the existing
        // wrapper belongs to another activity.
        CoroutineLauncher.checkState(context == null || ComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! "
                +
                "Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }
}
