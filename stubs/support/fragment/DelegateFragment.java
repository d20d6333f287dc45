// Stand-in for the Fragmentation library: base fragment of the stack. onViewInit runs once, when
// the view exists and the fragment is first shown; child fragments are loaded into and found in
// the child fragment manager, and the shown children hear when this fragment is hidden or shown.
package support.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import frag.support.core.BaseSessionCallback;
import frag.support.core.FragmentItem;

public class DelegateFragment extends Fragment implements StackFragment, BaseSessionCallback {
    public final FragmentDelegate transitionHolder = new FragmentDelegate(this);
    public boolean viewInitDone;
    public Bundle savedState;

    @Override
    public FragmentDelegate getDelegate() {
        return transitionHolder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        transitionHolder.onAttach(requireActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewInitDone = false;
        savedState = savedInstanceState;
        if (!isHidden()) {
            viewInitDone = true;
            onViewInit(savedInstanceState);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && !viewInitDone && getView() != null) {
            viewInitDone = true;
            onViewInit(savedState);
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child.isAdded() && !child.isHidden()) {
                child.onHiddenChanged(hidden);
            }
        }
    }

    /** Called once the view exists and the fragment is first visible. */
    public void onViewInit(Bundle savedInstanceState) {
    }

    /**
     * Back pressed while this fragment is visible, after its visible children declined. Pops the
     * top page of this fragment's own stack when one is stacked over the first; returns whether
     * back was taken.
     */
    public boolean handleBack() {
        FragmentManager fragmentManager = getParentFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 1) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    public String getSimpleName() {
        return getClass().getSimpleName();
    }

    /** Loads {@code fragment} as the first page of the child container {@code containerId}. */
    public void loadChildFragment(int containerId, FragmentItem fragment) {
        transitionHolder.transactionHelper.loadRoot(getChildFragmentManager(), containerId, fragment);
    }

    @SuppressWarnings("unchecked")
    public <T extends FragmentItem> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
