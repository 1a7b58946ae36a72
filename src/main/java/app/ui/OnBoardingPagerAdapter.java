package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.datepicker.e_2;

/**
 * The four onboarding pages, in the order OnboardingTextUpdater titles them: 0 data protection
 * (fragment_first_on_boarding), 1 app security (fragment_second_on_boarding), 2 hide apps
 * (fragment_hide_apps_onboarding), 3 data backup (fragment_forth_on_boarding). Step 3 is the
 * last page for OnBoardingLambda.
 */
public final class OnBoardingPagerAdapter extends FragmentPagerAdapter {

    public OnBoardingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        e_2.q(fragmentManager, "fm");
    }

    @Override
    public final int getCount() {
        return 4;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new HiltBaseFragment();
            case 1:
                return new InjectableFragment();
            case 2:
                return new HideAppsOnboardingFragment();
            default:
                return new HiltQuestionFragment();
        }
    }
}
