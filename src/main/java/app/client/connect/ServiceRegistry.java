/*
 * Defines the binding registry's contract: subclasses implement bindService and unbindService per
 * ServiceKey, and the final bind and unbind forward to them. ServiceKey is what a shared binding
 * is found by, so two requests share a binding exactly when their keys are equal.
 */
package app.client.connect;

import android.content.Intent;
import android.content.ServiceConnection;

import java.util.Arrays;

/**
 * Shares service bindings among clients: one binding per service key, however many clients bind
 * it. The instance is made once, by the first client (ServiceConnectionManager).
 */
public abstract class ServiceRegistry {
    public static final Object instanceLock = new Object();
    public static ServiceRegistry instance;

    public abstract boolean bindService(ServiceKey key, ServiceConnection connection, String callingPackage);

    public abstract void unbindService(ServiceKey key, ServiceConnection connection, String callingPackage);

    public final boolean bind(ServiceKey key, ServiceConnection connection, String callingPackage) {
        return bindService(key, connection, callingPackage);
    }

    /**
     * The key is rebuilt from its parts; because equals compares all four, a caller must pass the
     * same action, package, flags and explicit values it bound with, or the lookup reaches a
     * different key.
     */
    public final void unbind(String action, String packageName, int flags, ServiceConnection connection, String callingPackage, boolean explicit) {
        unbindService(new ServiceKey(action, packageName, flags, explicit), connection, callingPackage);
    }

    /** The service a binding is for: its action in a package, with the bind flags. */
    public static final class ServiceKey {
        public final String action;
        public final String packageName;
        public final int flags;
        public final boolean explicit;

        public ServiceKey(String action, String packageName, int flags, boolean explicit) {
            this.action = action;
            this.packageName = packageName;
            this.flags = flags;
            this.explicit = explicit;
        }

        /**
         * The intent names the action and restricts it to the package; flags and explicit are not
         * put into it.
         */
        public final Intent getIntent() {
            return new Intent(action).setPackage(packageName);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServiceKey)) {
                return false;
            }
            ServiceKey other = (ServiceKey) obj;
            // String.valueOf lets a null action or package be compared without throwing.
            return flags == other.flags && explicit == other.explicit
                    && String.valueOf(action).equals(String.valueOf(other.action))
                    && String.valueOf(packageName).equals(String.valueOf(other.packageName));
        }

        @Override
        public final int hashCode() {
            // Hashes the same four fields that equals compares, so equal keys share a hash;
            // Arrays.hashCode accepts nulls.
            return Arrays.hashCode(new Object[]{action, packageName, flags, explicit});
        }

        @Override
        public final String toString() {
            return action == null ? String.valueOf(packageName) : action;
        }
    }
}
