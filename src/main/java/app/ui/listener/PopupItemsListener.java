package app.ui.listener;

import com.easy.music.seaplayer.view.PlayBottomPopup;

import app.widget.TabMediator;

/**
 * Keeps the popup and the tab titles array as passed; the array is not copied.
 */
public class PopupItemsListener
        implements TabMediator.TabConfigurator
{
    public final PlayBottomPopup popup;
    public final String[] items;

    public PopupItemsListener(PlayBottomPopup playBottomPopup, String[] strArr) {
        this.popup = playBottomPopup;
        this.items = strArr;
    }
}
