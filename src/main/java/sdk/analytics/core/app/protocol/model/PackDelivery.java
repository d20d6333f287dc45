/*
 * Message for an app's parameter state: two lists of 64-bit words, a list of ConfigRecord entries
 * and a list of per-id DownloadStateFactory values. Every list field starts as a shared empty
 * constant; the Builder's setters replace the word lists on its current instance, and a default
 * instance is registered when the class loads.
 */
package sdk.analytics.core.app.protocol.model;

import app.measurement2.AdapterStatus;
import app.measurement2.ConfigRecord;
import app.measurement2.FlagValue;
import app.measurement2.LongArrayList;
import app.measurement2.LongFlag;
import app.measurement2.PlainMessage;
import app.measurement2.ProtoArrayList;
import app.measurement2.ScreenClassEnum;

import java.util.List;

/** An app's parameter state: two bit sets (as 64-bit words), the latest time per id and the values per id. */
public final class PackDelivery extends PlainMessage<PackDelivery, PackDelivery.Builder> {
    public static final class Builder extends ScreenClassEnum.Builder<PackDelivery, PackDelivery.Builder> implements AdapterStatus {
        public Builder() {
            super(PackDelivery.DEFAULT_INSTANCE);
        }

        public final Builder setEnabledBits(List<Long> words) {
            // Once the builder has been built, copyOnWrite runs before the write; isBuilt is then
            // cleared so further setters in a row skip it until the next build.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            // Assigns a new list made from words, replacing the previous one rather than adding to
            // it: setting [1, 2] then [3] leaves the words [3].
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
    public LongFlag enabledBits = LongArrayList.EMPTY;
    public LongFlag valueBits = LongArrayList.EMPTY;
    /**
     * The double cast turns the raw shared empty list into the typed list each field needs; both
     * fields start from that one constant.
     */
    public FlagValue<ConfigRecord> configs = (FlagValue<ConfigRecord>) (FlagValue) ProtoArrayList.EMPTY;
    public FlagValue<DownloadStateFactory> states = (FlagValue<DownloadStateFactory>) (FlagValue) ProtoArrayList.EMPTY;

    static {
        PackDelivery instance = new PackDelivery();
        DEFAULT_INSTANCE = instance;
        ScreenClassEnum.defaultInstances.put(PackDelivery.class, instance);
    }

    /**
     * Starts from a mutable list derived from the empty constant and adds the words in their given
     * order.
     */
    public static LongFlag copyOf(List<Long> words) {
        LongFlag list = ScreenClassEnum.mutableLongCopy(LongArrayList.EMPTY);
        list.addAll(words);
        return list;
    }

    @Override
    protected PackDelivery newMessage() {
        return new PackDelivery();
    }

    @Override
    protected Builder newMessageBuilder() {
        return new Builder();
    }
}
