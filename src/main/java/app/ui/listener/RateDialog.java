/*
 * Builds and shows a rating dialog, then handles its buttons. show must run before any click,
 * because it creates the dialog and finds the two layouts that onClick uses. Wish swaps the rate
 * layout for the feedback layout and keeps the dialog open. Rate opens the app's store page and
 * toasts, submit only toasts, and cancel shows no toast. Those last three all dismiss the dialog.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.easy.music.seaplayer.MyApp;
import com.easy.music.seaplayer.R;

import app.util.ToastUtils;

public class RateDialog implements View.OnClickListener {
    public Dialog dialog;
    public View feedbackLayout;
    public View rateLayout;

    public void show(Context context) {
        // The view is inflated with no parent, so the width is set on the window below instead.
        View view = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.rate_dialog_layout, null);
        TextView wishView = (TextView) view.findViewById(R.id.wish);
        TextView rateView = (TextView) view.findViewById(R.id.rate);
        TextView cancelView = (TextView) view.findViewById(R.id.cancel);
        TextView submitView = (TextView) view.findViewById(R.id.submit);
        this.feedbackLayout = view.findViewById(R.id.feedback_layout);
        this.rateLayout = view.findViewById(R.id.rate_layout);
        wishView.setOnClickListener(this);
        rateView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        submitView.setOnClickListener(this);
        this.dialog = new Dialog(context, R.style.MyDialog);
        this.dialog.setCancelable(true);
        this.dialog.setContentView(view);
        Window window = this.dialog.getWindow();
        // 17 is Gravity.CENTER, which centres the dialog on both axes.
        window.setGravity(17);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the width is 280 dp in pixels, for example 840
        // px at density 3.
        attributes.width = (int) TypedValue.applyDimension(1, 280.0F, context.getApplicationContext().getResources().getDisplayMetrics());
        window.setAttributes(attributes);
        this.dialog.show();
    }

    @Override
    public void onClick(View view) {
        int i;
        switch (view.getId()) {
            case R.id.cancel:
                // Cancel goes straight to dismiss without a toast.
                break;
            case R.id.rate:
                Uri parse = Uri.parse(new StringBuilder("market://details?id=").append(MyApp.instance.getPackageName()).toString());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which is required because the
                // activity is started from the application instance, not an activity.
                intent.addFlags(268435456);
                try {
                    MyApp.instance.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app-store client is installed; the dialog still closes.
                }
                // The rating toast shows whether or not a store app was found.
                i = R.string.rate_rating_toast;
                ToastUtils.showToast(i);
                break;
            case R.id.submit:
                i = R.string.rate_feedback_submit_toast;
                ToastUtils.showToast(i);
                break;
            case R.id.wish:
                // 8 is View.GONE and 0 is View.VISIBLE; returning early keeps the dialog open for
                // the feedback step.
                this.rateLayout.setVisibility(8);
                this.feedbackLayout.setVisibility(0);
                return;
            default:
                // Unknown ids return without dismissing.
                return;
        }
        this.dialog.dismiss();
    }
}
