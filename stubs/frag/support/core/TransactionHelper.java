// Stand-in for the Fragmentation library: runs the stack's fragment transactions on androidx
// FragmentManager (start over a fragment, load roots, pop).
package frag.support.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import lib.fragment.app.FragmentHost;

public class TransactionHelper {

    /** Runs the action once the manager may take transactions. */
    public void enqueue(FragmentHost host, Runnable action) {
        action.run();
    }

    /** Pops the top entry of the activity's stack. */
    public void popBack(FragmentHost host) {
        pop(host.manager);
    }

    public void pop(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Adds {@code to} into the container of {@code from}, hides {@code from} and records the change
     * on the back stack, so popping it shows {@code from} again.
     */
    public void dispatchStart(FragmentManager fragmentManager, FragmentItem from, FragmentItem to,
                              int requestCode, int launchMode, int type) {
        Fragment toFragment = (Fragment) to;
        Fragment fromFragment = (Fragment) from;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(fromFragment.getId(), toFragment, toFragment.getClass().getName());
        ft.hide(fromFragment);
        ft.addToBackStack(toFragment.getClass().getName());
        ft.commitAllowingStateLoss();
    }

    /** Loads {@code to} as the first entry of a container's stack. */
    public void loadRoot(FragmentManager fragmentManager, int containerId, FragmentItem to) {
        Fragment toFragment = (Fragment) to;
        fragmentManager.beginTransaction()
                .add(containerId, toFragment, toFragment.getClass().getName())
                .addToBackStack(toFragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    /** Shows {@code show} and hides {@code hide}, which must share one manager. */
    public void showHide(FragmentManager fragmentManager, FragmentItem show, FragmentItem hide) {
        FragmentTransaction ft = fragmentManager.beginTransaction().show((Fragment) show);
        if (hide != null && hide != show) {
            ft.hide((Fragment) hide);
        }
        ft.commitAllowingStateLoss();
    }
}
