/*
 * Combines several message info factories into one, tried in the order given to the constructor.
 * schemaFor delegates to the first factory that supports the class and throws
 * UnsupportedOperationException naming the class when none does. isSupported is true if any
 * factory supports it, so with no factories it is always false.
 */
package app.measurement2;

public final class CompositeMessageFactory implements MessageInfoFactory {
  public MessageInfoFactory[] factories;

  public CompositeMessageFactory(MessageInfoFactory... factories) {
    this.factories = factories;
  }

  @Override
  public final EntrySource schemaFor(Class<?> clazz) {
    for (MessageInfoFactory factory : factories) {
        if (factory.isSupported(clazz)) {
            return factory.schemaFor(clazz);
        }
    }
    throw new UnsupportedOperationException("No factory is available for message type: ".concat(clazz.getName()));
}

  @Override
  public final boolean isSupported(Class<?> clazz) {
    for (MessageInfoFactory factory : factories) {
      if (factory.isSupported(clazz)) {
        return true;
      }
    }
    return false;
  }
  
}
