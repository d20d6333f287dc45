/*
 * Message holding one parameter id with its list of long values and a presence bit field. A shared
 * default instance is made when the class loads and registered in ScreenClassEnum.defaultInstances
 * under this class; each Builder starts from it, and newMessage and newMessageBuilder hand the
 * base class fresh empty objects.
 */
package sdk.analytics.core.app.protocol.model;

import app.measurement2.AdapterStatus;
import app.measurement2.LongArrayList;
import app.measurement2.LongFlag;
import app.measurement2.PlainMessage;
import app.measurement2.ScreenClassEnum;

/** The values recorded for one parameter id of an app's audience state (ErrorInfo). */
public final class DownloadStateFactory extends PlainMessage<DownloadStateFactory, DownloadStateFactory.Builder> {
    public static final class Builder extends ScreenClassEnum.Builder<DownloadStateFactory, DownloadStateFactory.Builder> implements AdapterStatus {
        public Builder() {
            super(DownloadStateFactory.DEFAULT_INSTANCE);
        }
    }

    public static final DownloadStateFactory DEFAULT_INSTANCE;
    public int bitField0;
    public int id;
    /**
     * Starts as the shared empty list, so a message with no values needs no list of its own.
     */
    public LongFlag values = LongArrayList.EMPTY;

    static {
        // Must be registered before any Builder is made, since the Builder constructor reads
        // DEFAULT_INSTANCE.
        DownloadStateFactory instance = new DownloadStateFactory();
        DEFAULT_INSTANCE = instance;
        ScreenClassEnum.defaultInstances.put(DownloadStateFactory.class, instance);
    }

    @Override
    protected DownloadStateFactory newMessage() {
        return new DownloadStateFactory();
    }

    @Override
    protected Builder newMessageBuilder() {
        return new Builder();
    }
}
