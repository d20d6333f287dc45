/*
 * Hosts one of two tab pages. newInstance stores the page index in the arguments. onViewInit reads
 * it back and loads a HomeFragment for index 0 or a PlaylistFragment for index 1 into the content
 * container. Any other index loads nothing. releaseFragments calls loadMore on whichever child
 * this instance created.
 */
package app.music.ui.page;

import android.os.Bundle;
import android.view.View;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.RefreshFragment;

import app.new_.util.const_.LogUtils;

public class PageFragment extends BaseMainFragment {
    /**
     * Defaults to 0, so a fragment created without arguments shows the home page.
     */
    public int pageIndex;
    public HomeFragment firstFragment;
    public PlaylistFragment secondFragment;

    public static PageFragment newInstance(final int page) {
        Bundle args = new Bundle();
        args.putInt("page", page);
        PageFragment fragment = new PageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_layout;
    }

    @Override
    public void initView(final View rootView) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onViewInit(final android.os.Bundle savedInstanceState) {
        super.onViewInit(savedInstanceState);
        try {
            final android.os.Bundle args = getArguments();
            if (args != null) {
                // The "page" key must match the key written in newInstance.
                pageIndex = args.getInt("page");
            }
            LogUtils.error("page ------------ " + getSimpleName() + "::::" + pageIndex);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RefreshFragment fragment;
        if (pageIndex == 0) {
            // If the child already exists, for example because the fragment manager restored it,
            // the method returns before creating a duplicate. In that case firstFragment stays
            // null.
            if (findChildFragment(HomeFragment.class) != null) {
                return;
            }
            fragment = firstFragment = new HomeFragment();
        } else if (pageIndex == 1) {
            if (findChildFragment(PlaylistFragment.class) != null) {
                return;
            }
            fragment = secondFragment = new PlaylistFragment();
        } else {
            return;
        }

        // The declared type means both page classes are RefreshFragment subtypes and load into the
        // same container.
        loadChildFragment(R.id.fragment_main_content, fragment);
    }

    public void releaseFragments() {
        // Each field is set only when this instance created the child, so a restored child is
        // skipped here.
        if (firstFragment != null) {
            firstFragment.loadMore();
        }
        if (secondFragment != null) {
            secondFragment.loadMore();
        }
    }

}
