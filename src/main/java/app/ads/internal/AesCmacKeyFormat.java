/*
 * Defines a message type whose generic behaviour goes through dynamicMethod. A method ordinal is
 * turned into a case number through MessageMethodIndex.INDEX, and that number picks a new
 * instance, a builder, the schema info, the shared default instance or a lazily created parser.
 * The default instance is created and registered in Enums.defaultInstances when the class
 * initializes, and the builder and parser both start from it.
 */
package app.ads.internal;

import app.measurement2.AdapterStatus;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;

public final class AesCmacKeyFormat
    extends Enums<
        AesCmacKeyFormat,
        AesCmacKeyFormat.Builder>
    implements AdapterStatus {
  public int version_;

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // The lookup is 1-based, so method 1 reads INDEX[0]; a case number outside 1 to 7 ends in
    // UnsupportedOperationException.
    switch (MessageMethodIndex.INDEX[method - 1]) {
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
        // Double-checked locking: the volatile read skips the lock once a parser exists, and the
        // second read inside the lock keeps two threads from each installing their own parser.
        Parser<AesCmacKeyFormat> parser = PARSER;
        if (parser == null) {
          synchronized (AesCmacKeyFormat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new Enums.DefaultParser<>(DEFAULT_INSTANCE);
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
    Enums.defaultInstances.put(AesCmacKeyFormat.class, DEFAULT_INSTANCE);
  }

  public static volatile Parser<AesCmacKeyFormat> PARSER;

  public static final class Builder extends
      Enums.Builder<
        AesCmacKeyFormat, Builder>
      implements AdapterStatus {
    /**
     * The argument is ignored; every builder starts from DEFAULT_INSTANCE.
     */
    public Builder(MessageMethodIndex unused) {
      super(DEFAULT_INSTANCE);
    }
  }
}
