/*
 * Runs a feedback dialog: the caller fills the public view fields, then registers one instance as
 * click listener for the cancel and submit buttons and as text watcher on the feedback box.
 * Submitting trims the feedback and requires it to be non-empty and at most 300 characters, then
 * requires a trimmed contact of 1 to 100 characters. Only then is the combined text handed to a
 * FeedbackSender and the dialog cancelled. Each submit outcome ends in exactly one toast, and
 * typing keeps a counter such as 42/300 up to date.
 */
package app.ui.listener;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.easy.music.seaplayer.R;

import app.explore.feed.FeedbackSender;
import app.new_.util.const_.AsyncRunner;
import app.util.ToastUtils;

public class FeedbackDialogListener implements
        View.OnClickListener,
        TextWatcher
{

    public Context context;

    public Dialog dialog;
    public EditText feedbackInput;
    public TextView counterText;
    public View closeView;
    public View contactLayout;
    public EditText contactInput;

    public FeedbackDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dialog.cancel();
                return;
            case R.id.submit:
                Editable feedback = feedbackInput.getText();
                // An unset Editable is treated like empty input, so both cases show the same
                // toast.
                if (feedback == null) {
                    ToastUtils.showToast(R.string.fragment_me_feedback_submit_empty);
                    return;
                }
                String content = feedback.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(R.string.fragment_me_feedback_submit_empty);
                    return;
                }
                // Despite its name, this holds the string resource id of the toast picked below,
                // not a length.
                int maxLength;
                // The limit is checked on the trimmed text, so 300 characters padded with spaces
                // still passes.
                if (content.length() > 300) {
                    maxLength = R.string.fragment_me_feedback_more_300;
                } else {
                    // The contact is only checked once the feedback passes, so an over-long
                    // feedback reports the 300 limit before any missing contact.
                    String contactInfo = contactInput.getText().toString().trim();
                    if (TextUtils.isEmpty(contactInfo)) {
                        maxLength = R.string.fragment_me_feedback_submit_contact_empty;
                    } else {
                        if (contactInfo.length() > 100) {
                            maxLength = R.string.fragment_me_feedback_contact_info_error;
                        } else {
                            // The contact goes on its own line after the feedback, so the sender
                            // can be answered.
                            content = content + "\n" + contactInfo;
                            // The dialog is cancelled right after the sender is handed over; no
                            // result from it is checked here.
                            AsyncRunner.execute(new FeedbackSender(content));
                            dialog.cancel();
                            maxLength = R.string.fragment_me_feedback_submit_toast;
                        }
                    }
                }
                // Every submit path reaches this toast, and only the success path has also closed
                // the dialog.
                ToastUtils.showToast(maxLength);
                return;
            default:
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The box is read directly rather than through the callback arguments, so the counter
        // always reflects feedbackInput.
        Editable editable = feedbackInput.getText();
        StringBuilder descriptionText;
        if (editable == null) {
            counterText.setTextColor(context.getResources().getColor(R.color.white));
            return;
        }
        // This counts untrimmed text, so "ab " shows 3/300 while submit would measure 2.
        int length = editable.toString().length();
        // At 301 characters the counter turns red, matching the point where submit rejects the
        // trimmed text.
        if (length > 300) {
            counterText.setTextColor(context.getResources().getColor(R.color.red));
            descriptionText = new StringBuilder();
        } else {
            counterText.setTextColor(context.getResources().getColor(R.color.white));
            descriptionText = new StringBuilder();
        }
        descriptionText.append(length);
        descriptionText.append("/300");
        counterText.setText(descriptionText.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
