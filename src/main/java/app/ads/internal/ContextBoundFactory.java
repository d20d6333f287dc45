/*
 * Each get call reads one context and one account from its two providers and wraps them in a new
 * ContextAccount; neither value is cached.
 */
package app.ads.internal;

import android.accounts.Account;
import android.content.Context;

public final class ContextBoundFactory implements Factory {
    public final ValueProvider<Account> accountProvider;
    public final ValueProvider<Context> contextProvider;

    public ContextBoundFactory(ValueProvider<Context> contextProvider, ValueProvider<Account> accountProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        return new ContextAccount(this.contextProvider.get(), this.accountProvider.get());
    }
}
