/*
 * Combines several MessageInfoFactory instances and consults them in array order: schemaFor
 * delegates to the first factory whose isSupported accepts the type, and isSupported is true when
 * any factory accepts it.
 */
package app.ads.internal;

import app.measurement2.EntrySource;

public final class FactoryChain implements app.measurement2.MessageInfoFactory {
    public app.measurement2.MessageInfoFactory[] factories;

    public FactoryChain(app.measurement2.MessageInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final EntrySource schemaFor(Class<?> messageType) {
        app.measurement2.MessageInfoFactory[] factoryArr = this.factories;
        int length = factoryArr.length;
        int i = 0;
        // Later factories are not asked once an earlier one accepts, so array order sets
        // precedence when two factories support the same type.
        while (i < length) {
            app.measurement2.MessageInfoFactory factory = factoryArr[i];
            if (!factory.isSupported(messageType)) {
                i++;
            } else {
                return factory.schemaFor(messageType);
            }
        }
        String valueOf = String.valueOf(messageType.getName());
        // Reached when no factory accepts the type, including when the array is empty; the type's
        // name is appended to the message.
        throw new UnsupportedOperationException(valueOf.length() != 0 ? "No factory is available for message type: ".concat(valueOf) : new String("No factory is available for message type: "));
    }

    @Override
    public final boolean isSupported(Class<?> messageType) {
        app.measurement2.MessageInfoFactory[] factoryArr = this.factories;
        int length = factoryArr.length;
        int i = 0;
        while (i < length) {
            if (!factoryArr[i].isSupported(messageType)) {
                i++;
            } else {
                return true;
            }
        }
        return false;
    }
}
