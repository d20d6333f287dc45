/*
 * Holds an intent and, when run, hands it to the receiver's delegate onReceive with the receiver's
 * context, so delivery happens on whichever thread runs it.
 */
package app.assetpack.impl;

import android.content.Intent;

public final class InstallRunnable implements Runnable {
  public final Intent intent;
  public final ExtractionTask receiver;

  public InstallRunnable(ExtractionTask receiver, Intent intent) {
    this.receiver = receiver;
    this.intent = intent;
  }

  @Override
  public final void run() {
    ExtractionTask receiver = this.receiver;
    receiver.delegate.onReceive(receiver.context, this.intent);
  }
}
