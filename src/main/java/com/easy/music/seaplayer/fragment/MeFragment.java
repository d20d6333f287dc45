/*
 * Account-style page whose icon and text entries each trigger one of four actions: help, share,
 * rate and about. Help builds a centered feedback dialog and wires its views into a
 * FeedbackDialogListener. Share delegates to AppUtils. Rate requests the Play in-app review flow
 * and falls back to RateDialog. About shows a popup with the installed version name.
 */
package com.easy.music.seaplayer.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.view.GeneralCenterPoP;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.music.ui.page.BaseFragment;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.LogUtils;
import app.ui.listener.FeedbackDialogListener;
import app.ui.listener.RateDialog;
import viewer.popup.ViewerDefaults;
import app.text.StringHelper;



public class MeFragment extends BaseFragment {
    /**
     * Every action has an icon and a text view bound to this method by MeFragment_ViewBinding, and
     * the switch pairs them by id.
     */
    @OnClick(value = {R.id.me_iv_about,
            R.id.me_iv_help,
            R.id.me_iv_share,
            R.id.me_iv_rate,
            R.id.me_tv_about,
            R.id.me_tv_help,
            R.id.me_tv_share,
            R.id.me_tv_rate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.me_iv_help:
            case R.id.me_tv_help:
                // The listener serves as text watcher and click handler for the dialog; its public
                // fields are filled here before the dialog is shown.
                FeedbackDialogListener feedback = new FeedbackDialogListener(getContext());
                View feedbackView = ((LayoutInflater) feedback.context.getSystemService("layout_inflater"))
                        .inflate(R.layout.feedback_layout, null);
                feedback.feedbackInput = (EditText) feedbackView.findViewById(R.id.edit_text_message);
                feedback.feedbackInput.addTextChangedListener(feedback);
                feedback.contactInput = (EditText) feedbackView.findViewById(R.id.edit_text_contact);
                feedback.counterText = (TextView) feedbackView.findViewById(R.id.feedback_text_length);
                feedback.closeView = feedbackView.findViewById(R.id.cancel);
                feedback.contactLayout = feedbackView.findViewById(R.id.submit);
                feedback.closeView.setOnClickListener(feedback);
                feedback.contactLayout.setOnClickListener(feedback);
                feedback.dialog = new Dialog(feedback.context, R.style.MyDialog);
                // Not cancelable, so the back key and taps outside do not dismiss it.
                feedback.dialog.setCancelable(false);
                feedback.dialog.setContentView(feedbackView);
                Window window = feedback.dialog.getWindow();
                Point point = new Point();
                window.getWindowManager().getDefaultDisplay().getRealSize(point);
                // 17 is Gravity.CENTER.
                window.setGravity(17);
                // the dialog takes three quarters of the screen width
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Integer division comes first: a real width of 1080 gives 1080/4=270, times 3 =
                // 810, and 1081 also gives 810.
                attributes.width = point.x / 4 * 3;
                window.setAttributes(attributes);
                feedback.dialog.show();
                break;
            case R.id.me_iv_share:
            case R.id.me_tv_share:
                AppUtils.shareApp(getContext());
                break;
            case R.id.me_iv_rate:
            case R.id.me_tv_rate:


                final Context context=getContext();

                // The application context is preferred for the ReviewManager, with the fragment
                // context used when it is null.
                Context applicationContext = context.getApplicationContext();
                Context reviewContext = applicationContext == null ? context : applicationContext;


                // request the in-app review flow, falling back to the rate dialog
                final ReviewManager manager = ReviewManagerFactory.create(reviewContext);
                Task<ReviewInfo> task = manager.requestReviewFlow();
                // The rate dialog is shown when the review task fails or there is no ReviewInfo.
                // With a ReviewInfo, it is shown only when the flow task fails. A null launch flow
                // shows nothing.
                OnCompleteListener<ReviewInfo> listener = reviewTask -> {
                    RateDialog rateDialog;
                    if (reviewTask.isSuccessful()) {
                        ReviewInfo reviewInfo = reviewTask.getResult();
                        if (reviewInfo != null) {
                            // launchReviewFlow needs an Activity, so the original context is cast
                            // and must be one.
                            Task<Void> launchFlow = manager.launchReviewFlow((Activity) context, reviewInfo);
                            if (launchFlow != null) {
                                launchFlow.addOnCompleteListener(flowTask -> {
                                    if (!flowTask.isSuccessful()) {
                                        new RateDialog().show(getContext());
                                    }
                                });
                            }
                            // Returning here skips the shared fallback dialog at the end of the
                            // listener.
                            return;
                        }
                        LogUtils.error("ReviewInfo ------------  null ");
                        rateDialog = new RateDialog();
                    } else {
                        LogUtils.error(StringHelper.newBuilder(" Fail ------------   ")
                                .append(reviewTask.getException()).toString());
                        rateDialog = new RateDialog();
                    }
                    rateDialog.show(getContext());
                };
                // The listener runs on the main thread.
                task.addOnCompleteListener(listener);

                break;
            case R.id.me_iv_about:
            case R.id.me_tv_about:
                // Stays null when the package lookup fails, which skips setting the version text
                // below.
                String versionName=null;
                try {
                    PackageInfo pInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
                    versionName = pInfo.versionName;

                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                ViewerDefaults viewerDefaults = new ViewerDefaults();
                GeneralCenterPoP generalCenterPoP = new GeneralCenterPoP(getContext(), R.layout.about_layout);
                if (!TextUtils.isEmpty(versionName)) {
                    try {
                        // A missing view or any error while setting the text is caught, so the
                        // popup is still shown.
                        TextView versionTextView = generalCenterPoP.getContentView().findViewById(R.id.about_version);
                        if (versionTextView != null) {
                            versionTextView.setText(versionName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                generalCenterPoP.viewerDefaults = viewerDefaults;
                generalCenterPoP.show();

                break;

        }


    }


    @Override
    public void onViewInit(Bundle savedInstanceState) {
        super.onViewInit(savedInstanceState);
        LogUtils.error("-------------- onLazyInitView --------------");
    }

    @Override
    public void initView(View view) {
        LogUtils.error("-------------- initView --------------");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_layout;
    }

    @Override
    public void initData() {

    }


}
