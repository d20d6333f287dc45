// Stand-in for the Fragmentation library: the activity side of the fragment stack, holding the
// transaction helper shared with every fragment of the activity.
package frag.support.core;

import androidx.fragment.app.FragmentActivity;

import lib.fragment.app.FragmentHost;

public class ActivityDelegate {
    public final FragmentActivity activity;
    public final TransactionHelper transactions = new TransactionHelper();

    public ActivityDelegate(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentHost getFragmentHost() {
        return new FragmentHost(activity.getSupportFragmentManager());
    }
}
