package viewer.popup;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Every click dismisses the popup view the pages belong to.
 */
public class ContentClickListener implements View.OnClickListener {
    public final ImageViewerPopupView.PhotoViewAdapter popupView;
    public ContentClickListener(ImageViewerPopupView.PhotoViewAdapter popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View view) {
        popupView.popup.dismiss();
    }
}
