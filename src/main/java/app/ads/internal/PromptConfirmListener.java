/*
 * Confirm-button handler for a JavaScript prompt dialog that passes the text typed into the input
 * field back to the page through the prompt result.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

/** Listener for prompt dialog confirm events. */
public final class PromptConfirmListener implements DialogInterface.OnClickListener {
  public final JsPromptResult promptResult;
  public final EditText inputField;

  public PromptConfirmListener(JsPromptResult promptResult, EditText inputField) {
    this.promptResult = promptResult;
    this.inputField = inputField;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The text is read when the button is clicked, so it holds whatever the user last typed.
    String inputText = this.inputField.getText().toString();
    promptResult.confirm(inputText);
  }
}
