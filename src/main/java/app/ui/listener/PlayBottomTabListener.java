package app.ui.listener;

import com.easy.music.seaplayer.view.PlayBottomPopup;
import com.google.android.material.tabs.TabLayout;

import app.new_.util.const_.LogUtils;

/**
 * Only the first callback does anything: it logs the tab's fields and the popup's item count. The
 * other two callbacks are left empty.
 */
public class PlayBottomTabListener implements TabLayout.new__2 {
    public final PlayBottomPopup popup;

    public PlayBottomTabListener(PlayBottomPopup playBottomPopup) {
        this.popup = playBottomPopup;
    }

    @Override
    public void if__4(TabLayout.else__2 tab) {
        LogUtils.error(new StringBuilder("onTabSelected ----------- ")
                .append(tab.do__6())
                .append(" ::: ")
                .append(tab.new__5)
                .append(" ::: ")
                .append(tab.if__4)
                .append(" ::: ")
                .append(this.popup.items.size())
                .toString());
    }

    @Override
    public void do__6(TabLayout.else__2 tab) {
    }

    @Override
    public void for__4(TabLayout.else__2 tab) {
    }
}
