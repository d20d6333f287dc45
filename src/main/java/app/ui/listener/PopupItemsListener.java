/*
 * Supplies TabLayoutMediator with tab titles from the array given at construction. The array needs
 * an entry for every page, since position 3 with three titles throws
 * ArrayIndexOutOfBoundsException.
 */
package app.ui.listener;

import com.easy.music.seaplayer.view.PlayBottomPopup;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class PopupItemsListener
        implements TabLayoutMediator.TabConfigurationStrategy
{
    public final PlayBottomPopup popup;
    public final String[] items;

    public PopupItemsListener(PlayBottomPopup playBottomPopup, String[] strArr) {
        this.popup = playBottomPopup;
        this.items = strArr;
    }

    /** Each tab shows the title at its position. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(items[position]);
    }
}
