package app.ads.internal;

public final class AesCmacKeyFormat
    extends Enums<
        AesCmacKeyFormat,
        AesCmacKeyFormat.Builder>
    implements MessageOrBuilder {
  public int version_;

  @Override
  public final Object newMessage(
      int method,
      Object arg0, Object arg1) {
    switch (KeyFormatOrdinalMap.ordinalMap[method - 1]) {
      case 1: {
        return new AesCmacKeyFormat();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          Object[] objects = new Object[] {
            "",
          };
          return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        MessageMarker<AesCmacKeyFormat> parser = PARSER;
        if (parser == null) {
          synchronized (AesCmacKeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new Enums.DefaultInstanceParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final AesCmacKeyFormat DEFAULT_INSTANCE = new AesCmacKeyFormat();
  static {
    Enums.defaultInstanceMap.put(AesCmacKeyFormat.class, DEFAULT_INSTANCE);
  }

  public static volatile MessageMarker<AesCmacKeyFormat> PARSER;

  public static final class Builder extends
      Enums.Builder<
        AesCmacKeyFormat, Builder>
      implements MessageOrBuilder {
    public Builder(KeyFormatOrdinalMap unused) {
      super(DEFAULT_INSTANCE);
    }
  }
}
