package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Stand-in for the Fragmentation library: only the members this app calls.
 * An AppCompatActivity that puts root fragments into containers and routes back presses to the
 * visible fragments first, then to the fragment back stack, then finishes.
 */
public class SupportActivity extends AppCompatActivity {

    /** Puts the root fragment into the container, not on the back stack. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        Fragment f = (Fragment) toFragment;
        getSupportFragmentManager().beginTransaction()
                .add(containerId, f, f.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Adds every fragment to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows one fragment and hides every other added fragment of the same container. */
    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Shows one fragment and hides the other; a null hideFragment hides all siblings in its container. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        Fragment show = (Fragment) showFragment;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(show);
        if (hideFragment != null) {
            if (hideFragment != showFragment) ft.hide((Fragment) hideFragment);
        } else {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f != show && f.getId() == show.getId() && !f.isHidden()) ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** The visible fragments, topmost first, are asked; then the back stack pops; then the activity finishes. */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden()
                    && ((ISupportFragment) f).onBackPressedSupport()) {
                return;
            }
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }
}
