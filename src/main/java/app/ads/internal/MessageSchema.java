/*
 * Abstract contract that lets generic message code find, read, parse and write extension fields of
 * extendable messages without knowing their concrete type. Parsing threads an unknown-field
 * builder through the call and returns it.
 */
package app.ads.internal;

import java.io.IOException;
import java.util.Map;

public abstract class MessageSchema<T extends app.measurement2.ScreenClassEnum.ExtendableMessage<T, ?>> {
    public abstract Object getExtension(ExtensionRegistry extensionRegistry, RawMessage rawMessage, int i);

    public abstract app.measurement2.FieldSet getExtensions(Object obj);

    public abstract <UT, UB> UB parseFieldFrom(CodedInput codedReader, Object obj, ExtensionRegistry extensionRegistry, app.measurement2.FieldSet fieldSet, UB ub, UnknownFieldSchema<UT, UB> unknownFieldSchema) throws IOException;

    public abstract int tagOf(Map.Entry<?, ?> entry);

    public abstract void writeExtension(SignalMarker signalMarker, Map.Entry<?, ?> entry) throws IOException;
}
