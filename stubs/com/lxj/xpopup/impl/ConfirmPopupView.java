// Stand-in for the XPopup library (com.lxj.xpopup): centered dialog with a title, a text and
// cancel/confirm buttons, built in code when no layout is given.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Lays out a title (only when one is set), the content or else the hint, and end-aligned cancel
 * and confirm buttons, but only when the base class set no content view; cancel always dismisses,
 * while confirm dismisses only when viewerDefaults.autoDismiss is set.
 */
public class ConfirmPopupView extends CenterPopupView {
    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

    public CharSequence title;
    public CharSequence content;
    public CharSequence hint;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public CancelListener cancelListener;
    public ConfirmListener confirmListener;
    public boolean isHideCancel;

    public ConfirmPopupView(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void addInnerContent() {
        super.addInnerContent();
        if (contentView != null) {
            return;
        }
        Context context = getContext();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setBackgroundColor(Color.WHITE);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(getResources().getDisplayMetrics().widthPixels * 4 / 5);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.BLACK);
            titleView.setTextSize(18);
            box.addView(titleView);
        }
        TextView contentView = new TextView(context);
        contentView.setText(TextUtils.isEmpty(content) ? hint : content);
        contentView.setTextColor(Color.DKGRAY);
        contentView.setPadding(0, padding / 2, 0, padding / 2);
        box.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            Button cancel = new Button(context);
            cancel.setText(TextUtils.isEmpty(cancelText) ? context.getString(android.R.string.cancel) : cancelText);
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onCancel();
                    }
                    dismiss();
                }
            });
            buttons.addView(cancel);
        }
        Button confirm = new Button(context);
        confirm.setText(TextUtils.isEmpty(confirmText) ? context.getString(android.R.string.ok) : confirmText);
        confirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                if (viewerDefaults.autoDismiss) {
                    dismiss();
                }
            }
        });
        buttons.addView(confirm);
        box.addView(buttons);
        setContentView(box);
    }
}
