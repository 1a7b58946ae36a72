package app.inject;

import androidx.fragment.app.Fragment;

/**
 * Entry point of the activity component that builds the component of one of its fragments.
 */
public interface FragmentComponentBuilder {
    Object fragmentComponent(Fragment fragment);
}
