package viewer.popup;

import android.view.View;

import com.lxj.xpopup.core.ImageViewerPopupView;

/**
 * Every click is forwarded to const__3 on the enclosing popup view.
 */
public class ContentClickListener implements View.OnClickListener {
    public final ImageViewerPopupView.new__2 popupView;
    public ContentClickListener(ImageViewerPopupView.new__2 popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onClick(View view) {
        popupView.this$0.const__3();
    }
}
