package app.music.ui.page;

import com.easy.music.seaplayer.activity.MainActivity;

/**
 * Base of the main screen's pages. Back on a root page other than the first returns to the first
 * tab instead of leaving.
 */
public abstract class BaseMainFragment extends BaseFragment {

    public interface OnBackToFirstListener {
        void backToFirstFragment();
    }

    @Override
    public boolean handleBack() {
        if (super.handleBack()) {
            return true;
        }
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).fragments.indexOf(this) > 0) {
            ((OnBackToFirstListener) getActivity()).backToFirstFragment();
            return true;
        }
        return false;
    }
}
