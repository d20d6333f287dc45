/*
 * Hosts a MeFragment in the fragment_main_content container of its own layout, and adds it when
 * the view is set up.
 */
package app.music.ui.page;

import android.os.Bundle;
import android.view.View;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.fragment.MeFragment;

public class MainFragment extends BaseMainFragment {
    public MeFragment meFragment;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_layout;
    }

    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onViewInit(Bundle savedInstanceState) {
        super.onViewInit(savedInstanceState);
        // load the root fragment only if it isn't there yet
        if (findChildFragment(MeFragment.class) == null) {
            meFragment = new MeFragment();
            loadChildFragment(R.id.fragment_main_content, meFragment);
        }
    }
}
