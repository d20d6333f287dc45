/*
 * Declares a binder interface with one account getter and nests its plumbing.
 * AccountAccessorStub.asInterface returns the binder's local implementation when it has one;
 * otherwise it returns an AccountAccessorProxy, which fetches the account with transaction 2 and
 * decodes it with Account.CREATOR.
 */
package app.client.connect;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.parcel.BinderStub;
import app.tasks.parcel.ParcelUtils;
import app.tasks.parcel.RemoteProxyBase;

public interface IAccountAccessor extends IInterface {

    abstract class AccountAccessorStub extends BinderStub implements IAccountAccessor {
        protected AccountAccessorStub() {
            super(null);
        }

        public static IAccountAccessor asInterface(IBinder binder) {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // The descriptor must match the one the proxy passes to RemoteProxyBase.
            return iInterface instanceof IAccountAccessor
                    ? (IAccountAccessor) iInterface
                    : new AccountAccessorStub.AccountAccessorProxy(binder);
        }

        public static final class AccountAccessorProxy extends RemoteProxyBase implements IAccountAccessor {
            public AccountAccessorProxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                Parcel reply = transactWithReply(2, createRequest());
                // The account is decoded before the reply is recycled, because the parcel may be
                // reused after recycle().
                Account account = ParcelUtils.readParcelable(reply, Account.CREATOR);
                reply.recycle();
                return account;
            }

        }
    }

    /**
     * Served either by a local implementation or, across processes, by AccountAccessorProxy.
     */
    Account getAccount() throws RemoteException;
}
