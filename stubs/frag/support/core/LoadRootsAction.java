// Stand-in for the Fragmentation library: loads several root fragments into one container in a
// single back-stack entry, showing the one at showPosition and hiding the rest.
package frag.support.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import lib.fragment.app.FragmentHost;

/**
 * Adds each fragment to containerId in one transaction, hiding every one but showPosition, and
 * commits it as one back-stack entry; helper, action and host play no part in run.
 */
public class LoadRootsAction implements Runnable {
    public final TransactionHelper helper;
    public final int action;
    public final FragmentHost host;
    public final FragmentHost fragmentManager;
    public final FragmentItem[] fragments;
    public final int containerId;
    public final int showPosition;

    public LoadRootsAction(TransactionHelper helper, int action, FragmentHost host, FragmentHost fragmentManager,
                           FragmentItem[] fragments, int containerId, int showPosition) {
        this.helper = helper;
        this.action = action;
        this.host = host;
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        this.containerId = containerId;
        this.showPosition = showPosition;
    }

    @Override
    public void run() {
        FragmentTransaction ft = fragmentManager.manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            Fragment fragment = (Fragment) fragments[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }
}
