/*
 * Protocol-buffer-style message with a single int field, zzev, defaulting to 2, whose operations
 * are all reached through dynamicMethod by an index. The static block registers the default
 * instance in Enums.defaultInstances so the base class can find it by class, and the builder
 * starts from that same instance.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

public final class ProtoConfig extends Enums<ProtoConfig, ProtoConfig.Builder>
    implements AdapterStatus {
    public static volatile Parser<ProtoConfig> parser;
    public static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    public int bitField0;
    // Looked up by name through the message schema below.
    public int zzev = 2;

    static {
        Enums.defaultInstances.put(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The operation number is shifted to zero-based and mapped through
        // MessageMethodIndex.INDEX, so it must be at least 1; a mapped value outside 1 to 7 throws
        // UnsupportedOperationException.
        switch (MessageMethodIndex.INDEX[methodToInvoke - 1]) {
            case 1:
                return new ProtoConfig();
            case 2:
                return new ProtoConfig.Builder(null);
            case 3: {
                // Renaming the zzev field without changing this string would break the schema's
                // lookup.
                Object[] objects = new Object[]{"", "zzev", ValidityPredicate.INSTANCE};
                ProtoConfig defaultInstance = ProtoConfig.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Double-checked locking: the volatile field is read once into a local, and the
                // lock is taken only while no parser exists, so concurrent first calls still end
                // up sharing one parser.
                Parser<ProtoConfig> parser = ProtoConfig.parser;
                if (parser == null) {
                    synchronized (ProtoConfig.class) {
                        parser = ProtoConfig.parser;
                        if (parser == null) {
                            parser = new Enums.DefaultParser<>(DEFAULT_INSTANCE);
                            ProtoConfig.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                // Returns 1 as a byte, while case 7 returns null.
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends Enums.Builder<ProtoConfig, ProtoConfig.Builder>
        implements AdapterStatus {
        public Builder(MessageMethodIndex methodMap) {
            super(ProtoConfig.DEFAULT_INSTANCE);
        }
    }
}
