package sdk.analytics.core.app.protocol.model;

import app.measurement2.AdapterStatus;
import app.measurement2.ConfigRecord;
import app.measurement2.FlagValue;
import app.measurement2.LongArrayList;
import app.measurement2.LongFlag;
import app.measurement2.Parser;
import app.measurement2.ProtoArrayList;
import app.measurement2.RawMessageInfo;
import app.measurement2.ScreenClassEnum;
import app.measurement2.SwitchMap;

import java.util.List;

/** An app's parameter state: two bit sets (as 64-bit words), the latest time per id and the values per id. */
public final class PackDelivery extends ScreenClassEnum<PackDelivery, PackDelivery.Builder> implements AdapterStatus {
    public static final class Builder extends ScreenClassEnum.Builder<PackDelivery, PackDelivery.Builder> implements AdapterStatus {
        public Builder() {
            super(PackDelivery.DEFAULT_INSTANCE);
        }

        public final Builder setEnabledBits(List<Long> words) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.enabledBits = copyOf(words);
            return this;
        }

        public final Builder setValueBits(List<Long> words) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            instance.valueBits = copyOf(words);
            return this;
        }
    }

    public static final PackDelivery DEFAULT_INSTANCE;
    public static volatile Parser<PackDelivery> PARSER;
    public LongFlag enabledBits = LongArrayList.EMPTY;
    public LongFlag valueBits = LongArrayList.EMPTY;
    public FlagValue<ConfigRecord> configs = (FlagValue<ConfigRecord>) (FlagValue) ProtoArrayList.EMPTY;
    public FlagValue<DownloadStateFactory> states = (FlagValue<DownloadStateFactory>) (FlagValue) ProtoArrayList.EMPTY;

    static {
        PackDelivery instance = new PackDelivery();
        DEFAULT_INSTANCE = instance;
        ScreenClassEnum.defaultInstances.put(PackDelivery.class, instance);
    }

    public static LongFlag copyOf(List<Long> words) {
        LongFlag list = ScreenClassEnum.mutableLongCopy(LongArrayList.EMPTY);
        list.addAll(words);
        return list;
    }

    // Dispatches on the requested operation: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        switch (SwitchMap.caseByOrdinal[method - 1]) {
            case 1:
                return new PackDelivery();
            case 2:
                return new Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                Parser<PackDelivery> parser = PARSER;
                if (parser == null) {
                    synchronized (PackDelivery.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ScreenClassEnum.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
