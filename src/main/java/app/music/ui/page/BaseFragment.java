/*
 * Base for page fragments. onCreateView inflates the layout named by getLayoutId, binds its views
 * and keeps the root. onViewInit then hands that root to initView and afterwards calls initData.
 * goToFragment pushes another BaseFragment through the inherited delegate's transaction helper,
 * adding fade and shared-element transitions on newer platforms.
 */
package app.music.ui.page;

import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.music.ui.util.DetailsTransition;
import common.ui.base.BaseActivity;
import support.fragment.DelegateFragment;
import support.fragment.FragmentDelegate;
import support.fragment.StackFragment;
import frag.support.core.TransactionHelper;
import support.fragment.helper.internal.TransitionRecord;

import butterknife.ButterKnife;

public abstract class BaseFragment extends DelegateFragment {
    /**
     * Set only in onCreateView, so it is null for any subclass code that runs before the view is
     * created.
     */
    public View rootView;

    public void goToFragment(BaseFragment toFragment) {
        // Above API 21 the target is started with fade and shared-element transitions
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            this.setExitTransition(new Fade());
            toFragment.setEnterTransition(new Fade());
            toFragment.setSharedElementReturnTransition(new DetailsTransition());
            toFragment.setSharedElementEnterTransition(new DetailsTransition());
            // All navigation state comes from the inherited delegate. Its helper is null until the
            // host is attached, and that case is reported as an exception naming the host class.
            final FragmentDelegate delegate = transitionHolder;
            final TransactionHelper transactionHelper = delegate.transactionHelper;
            if (transactionHelper == null) {
                throw new RuntimeException(delegate.hostFragment.getClass().getSimpleName() + " not attach!");
            }
            final BaseActivity activity = (BaseActivity) delegate.activity;
            final StackFragment from = delegate.supportFragment;
            final Fragment fromFragment = (Fragment) from;
            // A fresh transition record is attached to the target's delegate before dispatch, so
            // the helper can read it while starting the target.
            final TransitionRecord record = new TransitionRecord();
            toFragment.getDelegate().transitionRecord = record;
            // Without a current stack fragment, the activity's host fragment manager is used
            // instead. This requires the activity to be a BaseActivity, or the cast above fails.
            transactionHelper.dispatchStart(fromFragment == null ? activity.getHostFragmentManager() : fromFragment.getFragmentManager(),
                    from, toFragment, 0, 0, 0);
        } else {
            // On older platforms no transitions are set, and the source fragment's own manager is
            // used directly.
            final FragmentDelegate delegate = transitionHolder;
            delegate.transactionHelper.dispatchStart(delegate.hostFragment.getFragmentManager(), delegate.supportFragment,
                    toFragment, 0, 0, 0);
        }
    }

    @Override
    public void onViewInit(final Bundle savedInstanceState) {
        // initView runs before initData, so data setup can rely on views that initView prepared.
        initView(rootView);
        initData();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // The view is inflated without attaching it to the container, which is left to the
        // fragment framework. Binding afterwards wires the annotated fields to views in this root.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initView(final View view);

}
