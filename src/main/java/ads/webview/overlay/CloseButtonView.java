/*
 * Builds a frame layout that centres a transparent image button showing the platform dialog
 * drawable. Padding and size come from CloseButtonLayoutParams in dp and are converted to pixels.
 * Clicks on the frame or the button reach the same onClick, which forwards them to the optional
 * close listener.
 */
package ads.webview.overlay;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import app.ads.internal.AppSettings;

/**
 * 闭屏--关闭按钮视图
 */
public final class CloseButtonView extends FrameLayout
                                   implements View.OnClickListener {

    /**
     * 关闭按钮
     */
	public final ImageButton closeButton;

	public final OverlayCloseListener listener;

    /**
     * 初始化
     */
	public CloseButtonView(Context mContext, CloseButtonLayoutParams params, OverlayCloseListener listener) {
		super(mContext);

		this.listener = listener;

		// Listening on the frame as well as the button means taps anywhere inside the frame also
		// close.
		this.setOnClickListener(this);

		this.closeButton = new ImageButton(mContext);
		this.closeButton.setImageResource(android.R.drawable.btn_dialog);
		this.closeButton.setBackgroundColor(Color.TRANSPARENT);
		// Both click listeners point at this view, so one onClick handles both sources.
		this.closeButton.setOnClickListener(this);

		//--------------------------------------------------

		// 设置图片的内边距
		// dpToPx 是静态方法，接收者表达式仍会先被求值
		this.closeButton.setPadding(
				AppSettings.toPixels(mContext.getResources().getDisplayMetrics(), params.paddingLeft),
				AppSettings.toPixels(mContext.getResources().getDisplayMetrics(), 0),
				AppSettings.toPixels(mContext.getResources().getDisplayMetrics(), params.paddingRight),
				AppSettings.toPixels(mContext.getResources().getDisplayMetrics(), params.paddingBottom)
		);

		this.closeButton.setContentDescription("Interstitial close button");

		//--------------------------------------------------

		// Add the View
		LayoutParams layoutParams = new FrameLayout.LayoutParams(
				AppSettings.toPixels(mContext.getResources().getDisplayMetrics(), params.buttonSize + params.paddingLeft + params.paddingRight),
				AppSettings.toPixels(mContext.getResources().getDisplayMetrics(), params.buttonSize + params.paddingBottom),
				Gravity.CENTER
		);

		// The box is buttonSize plus the left and right padding wide, and buttonSize plus the
		// bottom padding tall, all in dp; top padding is always 0. With the defaults it is 32 by
		// 32 dp, and paddingLeft 4 with paddingRight 4 gives 40 by 32 dp.
		this.addView(this.closeButton, layoutParams);
	}

    /**
     * 关闭按钮点击事件
     */
	@Override
	public final void onClick(View v) {
		// With a null listener, clicks do nothing.
		if (this.listener != null) {
			this.listener.onClose();
		}
	}
}
