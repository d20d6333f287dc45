package app.ads.internal;

public final class ClientConfig
    extends MemoizedSizeMessage<ClientConfig, ClientConfig.Builder>
    implements MessageAccessor {
  public static final ClientConfig DEFAULT_INSTANCE;
  public static volatile MessageMarker<ClientConfig> PARSER;
  public int flags;
  public Payload payload;
  public ByteString encoding = ByteString.EMPTY;

  public ClientConfig() {}

  @SuppressWarnings("unchecked")
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    switch (ClientConfigMethodIndex.INDEX[method - 1]) {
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
          return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        MessageMarker<ClientConfig> parser = PARSER;
        if (parser == null) {
          synchronized (ClientConfig.class) {
            parser = PARSER;
            if (parser == null) {
               parser =
                   new MemoizedSizeMessage.DefaultInstanceParser<>(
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

  public final Payload getPayload() {
    return payload == null ? Payload.DEFAULT_PAYLOAD : payload;
  }

  public static final class Builder
      extends MemoizedSizeMessage.Builder<ClientConfig, Builder>
      implements MessageAccessor {
    public Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder(ClientConfigMethodIndex index) {
      super(DEFAULT_INSTANCE);
    }
  }

  static {
    ClientConfig defaultInstance = new ClientConfig();
    DEFAULT_INSTANCE = defaultInstance;
    MemoizedSizeMessage.DEFAULT_INSTANCES.put(ClientConfig.class, defaultInstance);
  }

  public static void setPayload(ClientConfig client, Payload payload) {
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
