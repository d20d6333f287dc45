package app.ads.internal;

import android.accounts.Account;
import android.content.Context;

/** A context with its account, as ContextBoundFactory provides them. */
public final class ContextAccount {
    public final Context context;
    public final Account account;

    public ContextAccount(Context context, Account account) {
        this.context = context;
        this.account = account;
    }
}
