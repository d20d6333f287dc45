/*
 * Reacts to tab selection in the bottom player popup by logging the tab's text, position and tag
 * together with the popup's banner count, at error level. It changes no state, and unselect and
 * reselect do nothing.
 */
package app.ui.listener;

import com.easy.music.seaplayer.view.PlayBottomPopup;
import com.google.android.material.tabs.TabLayout;

import app.new_.util.const_.LogUtils;

public class PlayBottomTabListener implements TabLayout.OnTabSelectedListener {
    public final PlayBottomPopup popup;

    public PlayBottomTabListener(PlayBottomPopup playBottomPopup) {
        this.popup = playBottomPopup;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // popup.banners is read on every selection, so it must be non-null by the time any tab can
        // be selected.
        LogUtils.error(new StringBuilder("onTabSelected ----------- ")
                .append(tab.getText())
                .append(" ::: ")
                .append(tab.getPosition())
                .append(" ::: ")
                .append(tab.getTag())
                .append(" ::: ")
                .append(this.popup.banners.size())
                .toString());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
