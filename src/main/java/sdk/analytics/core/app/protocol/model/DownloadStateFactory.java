package sdk.analytics.core.app.protocol.model;

import app.measurement2.AdapterStatus;
import app.measurement2.LongArrayList;
import app.measurement2.LongFlag;
import app.measurement2.Parser;
import app.measurement2.RawMessageInfo;
import app.measurement2.ScreenClassEnum;
import app.measurement2.SwitchMap;

/** The values recorded for one parameter id of an app's audience state (ErrorInfo). */
public final class DownloadStateFactory extends ScreenClassEnum<DownloadStateFactory, DownloadStateFactory.Builder> implements AdapterStatus {
    public static final class Builder extends ScreenClassEnum.Builder<DownloadStateFactory, DownloadStateFactory.Builder> implements AdapterStatus {
        public Builder() {
            super(DownloadStateFactory.DEFAULT_INSTANCE);
        }
    }

    public static final DownloadStateFactory DEFAULT_INSTANCE;
    public static volatile Parser<DownloadStateFactory> PARSER;
    public int bitField0;
    public int id;
    public LongFlag values = LongArrayList.EMPTY;

    static {
        DownloadStateFactory instance = new DownloadStateFactory();
        DEFAULT_INSTANCE = instance;
        ScreenClassEnum.defaultInstances.put(DownloadStateFactory.class, instance);
    }

    // Dispatches on the requested operation: new instance, builder, message info, default instance, parser, initialization state.
    @Override
    public final Object dynamicMethod(int method, Object firstArg, Object secondArg) {
        switch (SwitchMap.caseByOrdinal[method - 1]) {
            case 1:
                return new DownloadStateFactory();
            case 2:
                return new Builder();
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                Parser<DownloadStateFactory> parser = PARSER;
                if (parser == null) {
                    synchronized (DownloadStateFactory.class) {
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
