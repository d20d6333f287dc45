/*
 * Collects per-id state for one app (two bit sets, largest timestamps, and lists of values) and
 * turns it into an EventRecord proto. applyUpdate merges ParamUpdate objects into that state.
 * toProto builds a PackDelivery from it and attaches it to the record, along with the given type,
 * the initialized flag (written as the record's enabled field) and any stored metadata. The first
 * constructor restores stored data and marks the state not initialized. The second starts empty
 * and marks it initialized.
 */
package app.measurement;

import android.util.ArrayMap;

import app.measurement2.ConfigRecord;
import sdk.analytics.core.app.protocol.model.DownloadStateFactory;
import sdk.analytics.core.app.protocol.model.EventRecord;
import app.measurement2.FlagValue;
import app.measurement2.MessageSupport;
import app.measurement2.LongFlag;
import sdk.analytics.core.app.protocol.model.PackDelivery;
import app.measurement2.ProtoSupplierC;
import app.measurement2.ScreenClassEnum;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ErrorInfo {

    public final AppInstanceContext appInstance;
    public boolean initialized;
    /**
     * One bit per id, set from ParamUpdate.enabledValue and written as the delivery's enabled
     * bits.
     */
    public BitSet enabledBits;
    /**
     * One bit per id, set from ParamUpdate.boolValue and written as the delivery's value bits.
     */
    public BitSet valueBits;
    /**
     * Id to the largest timestamp seen; applyUpdate stores values divided by 1000.
     */
    public Map<Integer, Long> timestamps;
    /**
     * Id to a list of values; toProto sorts each list in place before writing it.
     */
    public Map<Integer, List<Long>> listValues;
    public String appId;
    /**
     * Optional; toProto copies it into the record only when it is not null.
     */
    public PackDelivery metadata;

    /**
     * Restores stored state: both bit sets and the timestamp map are kept by reference as given,
     * while each single Long in map becomes a one-element list, e.g. {3: 42} becomes {3: [42]}.
     */
    public ErrorInfo(AppInstanceContext context, String id, PackDelivery meta, BitSet set1, BitSet set2, Map timestamp, Map map, EnumSwitchMaps holder) {
        this.appInstance = context;
        this.appId = id;
        this.enabledBits = set1;
        this.valueBits = set2;
        this.timestamps = timestamp;
        this.listValues = new ArrayMap<>();
        Iterator keys = map.keySet().iterator();

        while(keys.hasNext()) {
            Integer ventId = (Integer)keys.next();
            ArrayList<Long> listOfValues = new ArrayList<>();
            listOfValues.add((Long)map.get(ventId));
            this.listValues.put(ventId, listOfValues);
        }

        this.initialized = false;
        this.metadata = meta;
    }

    /**
     * Fresh state with empty collections and no metadata; this is the only path that sets
     * initialized to true.
     */
    public ErrorInfo(AppInstanceContext component, String app, EnumSwitchMaps holder) {
        this.appInstance = component;
        this.appId = app;
        this.initialized = true;
        this.enabledBits = new BitSet();
        this.valueBits = new BitSet();
        this.timestamps = new ArrayMap<>();
        this.listValues = new ArrayMap<>();
    }

    /**
     * Before each direct write to a builder's instance, isBuilt is checked and copyOnWrite called,
     * which detaches the instance from any message already built from it. Presence bits mark which
     * fields were set: 1 for type, 8 for enabled.
     */
    public final EventRecord toProto(int type) {
        EventRecord.Builder eventBuilder = (EventRecord.Builder) EventRecord.DEFAULT_INSTANCE.createBuilder();
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }
        EventRecord proto = (EventRecord)eventBuilder.instance;
        proto.bitField0 |= 1;
        proto.type = type;
        boolean flag = this.initialized;
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }

        proto = (EventRecord)eventBuilder.instance;
        proto.bitField0 |= 8;
        proto.enabled = flag;
        if (this.metadata != null) {
            PackDelivery meta = this.metadata;
            if (eventBuilder.isBuilt) {
                eventBuilder.copyOnWrite();
                eventBuilder.isBuilt = false;
            }

            EventRecord.setMetadata((EventRecord)eventBuilder.instance, meta);
        }

        PackDelivery.Builder deliveryBuilder = (PackDelivery.Builder) PackDelivery.DEFAULT_INSTANCE.createBuilder();
        deliveryBuilder.setEnabledBits(ComponentConfig.toProtoBits(this.enabledBits));
        deliveryBuilder.setValueBits(ComponentConfig.toProtoBits(this.valueBits));
        List<ConfigRecord> configsList;
        if(this.timestamps == null) {
            configsList = null;
        } else {
            // One ConfigRecord per id, holding the id in count plus its timestamp; e.g. {5: 120}
            // gives count 5 and timestamp 120, with presence bits 1 and 2 set.
            configsList = new ArrayList<>(this.timestamps.size());
            Iterator<Integer> timestampIds = this.timestamps.keySet().iterator();

            while(timestampIds.hasNext()) {
                int id = timestampIds.next();
                ConfigRecord.Builder builder = (ConfigRecord.Builder) ConfigRecord.DEFAULT_INSTANCE.createBuilder();
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }

                ConfigRecord configRecord = (ConfigRecord)builder.instance;
                configRecord.bitField0 |= 1;
                configRecord.count = id;
                long timestamp = this.timestamps.get(id);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }

                configRecord = (ConfigRecord)builder.instance;
                configRecord.bitField0 |= 2;
                configRecord.timestamp = timestamp;
                configsList.add((ConfigRecord)builder.build());
            }
        }

        if (deliveryBuilder.isBuilt) {
            deliveryBuilder.copyOnWrite();
            deliveryBuilder.isBuilt = false;
        }

        PackDelivery delivery = deliveryBuilder.instance;
        FlagValue<ConfigRecord> configs = delivery.configs;
        // A repeated field may hold a list that cannot be modified, so a mutable copy replaces it
        // before addAll appends to it.
        if (!configs.isModifiable()) {
            configs = ScreenClassEnum.mutableCopy(configs);
            delivery.configs = configs;
        }

        MessageSupport.addAll(configsList, delivery.configs);

        List<DownloadStateFactory> stateList;
        // A null map yields an empty state list, so the delivery then carries no states.
        if(this.listValues == null) {
            stateList = Collections.emptyList();
        } else {
            stateList = new ArrayList<>(this.listValues.size());
            Iterator<Integer> valueIds = this.listValues.keySet().iterator();

            while(valueIds.hasNext()) {
                Integer valueId = valueIds.next();
                DownloadStateFactory.Builder stateBuilder = (DownloadStateFactory.Builder) DownloadStateFactory.DEFAULT_INSTANCE.createBuilder();
                int id = valueId;
                if (stateBuilder.isBuilt) {
                    stateBuilder.copyOnWrite();
                    stateBuilder.isBuilt = false;
                }

                DownloadStateFactory state = (DownloadStateFactory)stateBuilder.instance;
                state.bitField0 |= 1;
                state.id = id;
                List<Long> paramValues = this.listValues.get(valueId);
                if(paramValues != null) {
                    // Sorting changes the stored list itself, so listValues stays sorted
                    // afterward; e.g. [30, 10] is written and kept as [10, 30].
                    Collections.sort(paramValues);
                    if (stateBuilder.isBuilt) {
                        stateBuilder.copyOnWrite();
                        stateBuilder.isBuilt = false;
                    }

                    state = (DownloadStateFactory)stateBuilder.instance;
                    LongFlag ip = state.values;
                    // Same mutable-copy step as for configs, here for the repeated long values.
                    if (!ip.isModifiable()) {
                        ip = ScreenClassEnum.mutableLongCopy(ip);
                        state.values = ip;
                    }

                    MessageSupport.addAll(paramValues, state.values);
                }

                stateList.add((DownloadStateFactory)stateBuilder.build());
            }
        }

        if (deliveryBuilder.isBuilt) {
            deliveryBuilder.copyOnWrite();
            deliveryBuilder.isBuilt = false;
        }

        delivery = deliveryBuilder.instance;
        FlagValue<DownloadStateFactory> states = delivery.states;
        // States get the same mutable-copy step before they are appended.
        if (!states.isModifiable()) {
            states = ScreenClassEnum.mutableCopy(states);
            delivery.states = states;
        }

        MessageSupport.addAll(stateList, delivery.states);

        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWrite();
            eventBuilder.isBuilt = false;
        }

        // The delivery is built only after both configs and states are added, and attaching it is
        // the record's last step.
        EventRecord.setDelivery((EventRecord)eventBuilder.instance, (PackDelivery)deliveryBuilder.build());
        return (EventRecord)eventBuilder.build();
    }

    /**
     * Merges one update keyed by its id. Each part applies only when its field is non-null, so a
     * partial update leaves the other state untouched.
     */
    public final void applyUpdate(ParamUpdate update) {
        int paramId = update.getId();
        if (update.boolValue != null) {
            this.valueBits.set(paramId, update.boolValue);
        }

        if (update.enabledValue != null) {
            this.enabledBits.set(paramId, update.enabledValue);
        }

        List listOfValues;
        if (update.timestamp != null) {
            Long existingValue = (Long)this.timestamps.get(paramId);
            // The value is divided by 1000 and kept only if it is larger than the stored one, so
            // the map holds the maximum. E.g. stored 5 and an update of 7000 give 7, which
            // replaces 5; an update of 4000 gives 4, which is dropped.
            long newValue = update.timestamp / 1000L;
            if (existingValue == null || newValue > existingValue) {
                this.timestamps.put(paramId, newValue);
            }
        }

        if (update.paramValue != null) {
            listOfValues = (List)this.listValues.get(paramId);
            if (listOfValues == null) {
                listOfValues = new ArrayList();
                this.listValues.put(paramId, listOfValues);
            }

            // A reset update empties the list first, so the list ends up holding only the new
            // value.
            if (update.isReset()) {
                listOfValues.clear();
            }

            // When the global switch and this app's conditional-params flag are both on, an append
            // update also clears the list.
            if (ProtoSupplierC.isEnabled() && this.appInstance.getComponentConfig().getBooleanFlag(this.appId, AnalyticsFlags.FLAG_CONDITIONAL_PARAMS) && update.isAppend()) {
                listOfValues.clear();
            }

            // Under the same two conditions, values are added only if absent; otherwise every
            // value is appended. E.g. list [2] and paramValue 2500 give [2] with the flag on and
            // [2, 2] without it.
            if (ProtoSupplierC.isEnabled() && this.appInstance.getComponentConfig().getBooleanFlag(this.appId, AnalyticsFlags.FLAG_CONDITIONAL_PARAMS)) {
                long newValue = update.paramValue / 1000L;
                if (!listOfValues.contains(newValue)) {
                    listOfValues.add(newValue);
                }
            } else {
                listOfValues.add(update.paramValue / 1000L);
            }
        }

    }
}
