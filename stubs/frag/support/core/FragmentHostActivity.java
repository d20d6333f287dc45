// Stand-in for the Fragmentation library: activity hosting a fragment stack. Back goes first to
// the visible fragments (deepest first, see DelegateFragment.handleBack), then to handleBack().
package frag.support.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import common.ui.base.BaseActivity;
import lib.fragment.app.FragmentHost;
import support.fragment.DelegateFragment;

public class FragmentHostActivity extends BaseActivity {
    public final ActivityDelegate delegate = new ActivityDelegate(this);

    public FragmentHost getFragmentStack() {
        return delegate.getFragmentHost();
    }

    /** Shows {@code show} and hides {@code hide} in the activity's manager. */
    public void showHideFragment(FragmentItem show, FragmentItem hide) {
        delegate.transactions.showHide(getSupportFragmentManager(), show, hide);
    }

    @Override
    public void onBackPressed() {
        if (dispatchBack(getSupportFragmentManager())) {
            return;
        }
        handleBack();
    }

    /** Back not taken by a fragment: pops a stacked page, or finishes at the roots. */
    public void handleBack() {
        if (getFragmentStack().getEntryCount() > 1) {
            delegate.transactions.popBack(delegate.getFragmentHost());
        } else {
            finish();
        }
    }

    private static boolean dispatchBack(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null) {
                if (dispatchBack(fragment.getChildFragmentManager())) {
                    return true;
                }
                if (fragment instanceof DelegateFragment && ((DelegateFragment) fragment).handleBack()) {
                    return true;
                }
            }
        }
        return false;
    }
}
