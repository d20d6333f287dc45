// Stand-in for the Fragmentation library: the fragment side of the stack, filled in when the
// fragment attaches to its activity.
package support.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import frag.support.core.FragmentHostActivity;
import frag.support.core.TransactionHelper;
import support.fragment.helper.internal.TransitionRecord;

public class FragmentDelegate {
    public final Fragment hostFragment;
    public final StackFragment supportFragment;
    public FragmentActivity activity;
    public TransactionHelper transactionHelper;
    public TransitionRecord transitionRecord;

    public FragmentDelegate(StackFragment supportFragment) {
        this.supportFragment = supportFragment;
        this.hostFragment = (Fragment) supportFragment;
    }

    /** Takes the activity's transaction helper; stays null outside a FragmentHostActivity. */
    public void onAttach(FragmentActivity activity) {
        this.activity = activity;
        if (activity instanceof FragmentHostActivity) {
            transactionHelper = ((FragmentHostActivity) activity).delegate.transactions;
        }
    }
}
