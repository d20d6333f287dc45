// Stand-in for the XPopup library (com.lxj.xpopup): a popup is a full-window view added to the
// activity's decor view over a dimmed background; it closes by dismiss(), back or a tap outside.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import popup.theme.PopupColors;
import viewer.popup.ViewerDefaults;

public class BasePopupView extends FrameLayout {
    /** Settings of this popup; replaced by callers before show(). */
    public ViewerDefaults viewerDefaults = new ViewerDefaults();
    public View contentView;
    public boolean created;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(PopupColors.shadowColor);
        setFocusableInTouchMode(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewerDefaults.dismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    /** Back, wherever the focus is inside the popup, closes it when the settings allow. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP && viewerDefaults.dismissOnBackPressed) {
            dismiss();
        }
        return true;
    }

    /** Layout of the popup's content; 0 for none. */
    public int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 for no limit. */
    public int getMaxHeight() {
        return 0;
    }

    /** Where the content sits in the window. */
    public LayoutParams contentLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    /** Inflates getImplLayoutId() as the content, once. */
    public void addInnerContent() {
        if (contentView == null && getImplLayoutId() != 0) {
            setContentView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false));
        }
    }

    public void setContentView(View view) {
        contentView = view;
        view.setClickable(true);
        addView(view, contentLayoutParams());
    }

    public View getContentView() {
        return contentView;
    }

    /** Called once before the first show, after the content is in place. */
    public void initPopupContent() {
    }

    /** Called once before the first show, after initPopupContent. */
    public void onCreate() {
    }

    /** Called each time the popup is shown. */
    public void onShow() {
    }

    /** Called each time the popup is dismissed. */
    public void onDismiss() {
    }

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            created = true;
            addInnerContent();
            initPopupContent();
            onCreate();
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        requestFocus();
        onShow();
        return this;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(this);
        onDismiss();
    }

    public boolean isShow() {
        return getParent() != null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxHeight = getMaxHeight();
        if (contentView != null && maxHeight > 0 && contentView.getMeasuredHeight() > maxHeight) {
            contentView.measure(MeasureSpec.makeMeasureSpec(contentView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
