/*
 * Builds a NavigationLoader from the page item's navigation context and album, with this fragment
 * as its target, and starts its first load in the constructor.
 */
package app.music.ui.page;

import app.config4.MediaItem;
import app.explore.feed.NavigationLoader;
import app.new_.util.const_.LogUtils;

import com.easy.music.seaplayer.fragment.OtherBaseFragment;

public class ExploreFragment extends OtherBaseFragment {
    public MediaItem pageArgs;
    public NavigationLoader navigationLoader;

    public ExploreFragment(MediaItem pageArgs) {
        this.pageArgs = pageArgs;
        // pageArgs must not be null, because its fields are read here.
        LogUtils.debug("parseData ------------- " + pageArgs.navigationContext);
        navigationLoader = new NavigationLoader(this.pageArgs.navigationContext, this.pageArgs.album, this);
        navigationLoader.load(true);
    }

}
