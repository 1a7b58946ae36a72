/*
 * Inflates the hide-apps onboarding layout, checks that its required image view is present, and
 * keeps a LinearImageBinding over the root layout and that image. Once the view exists, it passes
 * this fragment to a UiActionDispatcher in mode 5 through AppUtils.runIfActivityAlive. The binding
 * field stays null until onCreateView has run.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.ads.AppUtils;
import app.binding.LinearImageBinding;
import com.bumptech.glide.c_2;
import com.calculatorphotovault.secretcalculator.apphider.R;
import com.google.android.material.datepicker.e_2;

public final class HideAppsOnboardingFragment extends Fragment {
    public static final int DEFAULT_FLAGS;
    public LinearImageBinding binding;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        e_2.q(inflater,"inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_hide_apps_onboarding, container, false);
        ImageView imageView = (ImageView) c_2.z(R.id.imageView, view);
        // A null result means the inflated layout lacks the image view, so the method stops here
        // with the resource name in the message instead of building a binding around a null view.
        if (imageView == null) {
            String missingId = view.getResources().getResourceName(R.id.imageView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to LinearLayout requires the layout's root to be a LinearLayout, or a
        // ClassCastException is thrown.
        binding=new LinearImageBinding((LinearLayout) view, imageView, 0);
        e_2.p((LinearLayout) view , "getRoot(...)");


        return (LinearLayout) view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e_2.q(view,"view");
        // The superclass call runs before the deferred action is handed over, so the fragment's
        // own view setup is finished first.
        super.onViewCreated(view, savedInstanceState);
        AppUtils.runIfActivityAlive(this, new UiActionDispatcher(this, 5));


    }
}
