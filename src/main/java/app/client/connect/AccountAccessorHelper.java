package app.client.connect;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Helper for reading the {@link Account} from an {@link IAccountAccessor}.
 */
public abstract class AccountAccessorHelper extends IAccountAccessor.AccountAccessorStub {

  /**
   * Gets the account from the given accessor, with the calling identity
   * cleared during the remote call.
   */
  public static Account getAccount(IAccountAccessor iAccountAccessor) {
    Account account = null;
    // A null accessor skips the remote call and leaves account null.
    if (iAccountAccessor != null) {
      // Restored in finally, so the caller's identity comes back even when the call throws.
      long savedId = Binder.clearCallingIdentity();
      try {
        account = iAccountAccessor.getAccount();
      } catch (RemoteException e) {
        // On failure account stays null and is still passed to validate.
        Log.w("AccountAccessor", "Remote account accessor probably died");
      } finally {
        Binder.restoreCallingIdentity(savedId);
      }
    }
    Preconditions.checkNotNull(account);
    return account;
  }
}
