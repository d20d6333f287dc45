/*
 * Holds a message with a flags word, a KeyParams payload and a byte-string encoding, built on the
 * Enums message base. The base class reaches the instance factory, the builder, the schema info,
 * the default instance and the shared parser through dynamicMethod, whose case is picked by
 * MessageMethodIndex.INDEX. One default instance is created and registered when the class loads.
 * The static setters then fill fields on a given instance.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

public final class ClientConfig
    extends Enums<ClientConfig, ClientConfig.Builder>
    implements AdapterStatus {
  public static final ClientConfig DEFAULT_INSTANCE;
  public static volatile Parser<ClientConfig> PARSER;
  public int flags;
  public KeyParams payload;
  public ByteString encoding = ByteString.EMPTY;

  public ClientConfig() {}

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // The method id is one-based. For example, id 4 reads INDEX[3], which the table sets to 1, so
    // a fresh instance is returned.
    switch (MessageMethodIndex.INDEX[method - 1]) {
      case 1: {
        return new ClientConfig();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
            "",
            "",
          };
          String info = "";
          return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        // Double-checked locking on the volatile PARSER creates the parser only once from the
        // default instance, even when calls run at the same time.
        Parser<ClientConfig> parser = PARSER;
        if (parser == null) {
          synchronized (ClientConfig.class) {
            parser = PARSER;
            if (parser == null) {
               parser =
                   new Enums.DefaultParser<>(
                       DEFAULT_INSTANCE);
               PARSER = parser;
             }
          }
        }
        return parser;
      }
      case 6: {
        return Byte.valueOf((byte) 1);
      }
      case 7: {
        return null;
      }
  }
    throw new UnsupportedOperationException();
  }

  public final KeyParams getPayload() {
    // Never returns null: an unset payload reads as the KeyParams default.
    return payload == null ? KeyParams.DEFAULT_INSTANCE : payload;
  }

  public static final class Builder
      extends Enums.Builder<ClientConfig, Builder>
      implements AdapterStatus {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(MessageMethodIndex index) {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    ClientConfig defaultInstance = new ClientConfig();
    DEFAULT_INSTANCE = defaultInstance;
    Enums.defaultInstances.put(ClientConfig.class, defaultInstance);
  }

  public static void setPayload(ClientConfig client, KeyParams payload) {
    // getClass() throws NullPointerException if either argument is null, before any field is
    // written.
    client.getClass();
    payload.getClass();
    client.payload = payload;
  }

  public static void setEncoding(ClientConfig client, ByteString encoding) {
    client.getClass();
    encoding.getClass();
    client.encoding = encoding;
  }
}
