/*
 * Collects network and device signals into a NetworkProto.NetworkState message and serializes it
 * to bytes. A static table reduces Android's detailed connection states to a few coarse
 * ConnectionState values for callers to pass in. The constructor captures the context, the shared
 * SynchronizedCounters and the telephony service. The static buildStateBytes reads these from a
 * given reporter, together with device signals from SignalsModule, and writes them field by field
 * through a copy-on-write builder. The stateListener field is mutable and is read only at the
 * moment the message is built.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import android.content.ContentResolver;
import android.content.Context;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.util.ArrayList;

public final class NetworkStateReporter {
	/**
	 * Keyed by NetworkInfo.DetailedState.ordinal(); SparseArray.get returns null for any key not
	 * put here.
	 */
	public static final SparseArray < NetworkProto.ConnectionState > connectionStateMap;
	public final Context context;
	public final NativeAdInfo clock;
	public final TelephonyManager telephonyManager;
	/**
	 * Not set by the constructor, so it is null until assigned; its current value is copied into
	 * the message as the listener state.
	 */
	public TriState stateListener;
	public final SynchronizedCounters connectivityCache;
	public final StateSink sink;

	static {
		// Local aliases, because these two states are the targets of several keys.
		final NetworkProto.ConnectionState disconnected = NetworkProto.ConnectionState.DISCONNECTED;
		final NetworkProto.ConnectionState connecting = NetworkProto.ConnectionState.CONNECTING;
		
		connectionStateMap = new SparseArray < NetworkProto.ConnectionState > ();
		connectionStateMap.put(NetworkInfo.DetailedState.CONNECTED.ordinal(), NetworkProto.ConnectionState.CONNECTED);
		// Example: AUTHENTICATING, CONNECTING, OBTAINING_IPADDR, CAPTIVE_PORTAL_CHECK and
		// VERIFYING_POOR_LINK all collapse to CONNECTING. BLOCKED, FAILED, IDLE, SCANNING and
		// DISCONNECTED all collapse to DISCONNECTED.
		connectionStateMap.put(NetworkInfo.DetailedState.AUTHENTICATING.ordinal(), connecting);
		connectionStateMap.put(NetworkInfo.DetailedState.CONNECTING.ordinal(), connecting);
		connectionStateMap.put(NetworkInfo.DetailedState.OBTAINING_IPADDR.ordinal(), connecting);
		connectionStateMap.put(NetworkInfo.DetailedState.DISCONNECTING.ordinal(), NetworkProto.ConnectionState.DISCONNECTING);
		connectionStateMap.put(NetworkInfo.DetailedState.BLOCKED.ordinal(), disconnected);
		connectionStateMap.put(NetworkInfo.DetailedState.DISCONNECTED.ordinal(), disconnected);
		connectionStateMap.put(NetworkInfo.DetailedState.FAILED.ordinal(), disconnected);
		connectionStateMap.put(NetworkInfo.DetailedState.IDLE.ordinal(), disconnected);
		connectionStateMap.put(NetworkInfo.DetailedState.SCANNING.ordinal(), disconnected);
		connectionStateMap.put(NetworkInfo.DetailedState.SUSPENDED.ordinal(), NetworkProto.ConnectionState.SUSPENDED);
		connectionStateMap.put(NetworkInfo.DetailedState.CAPTIVE_PORTAL_CHECK.ordinal(), connecting);
		connectionStateMap.put(NetworkInfo.DetailedState.VERIFYING_POOR_LINK.ordinal(), connecting);
	}

	public NetworkStateReporter(
		final Context context, 
		final NativeAdInfo clock, 
		final SynchronizedCounters connectivityCache, 
		final StateSink sink
	) {
		this.context = context;
		this.clock = clock;
		this.connectivityCache = connectivityCache;
		this.sink = sink;
		// "phone" is the telephony service name; the manager is kept for the mobile-data check in
		// buildStateBytes.
		this.telephonyManager = (TelephonyManager) context.getSystemService("phone");
	}

	/**
	 * The active flag becomes the metered field, and each NetworkType in activeInfo is appended as
	 * its int value. The status info and connection state are copied in unchanged.
	 */
	public static byte[] buildStateBytes(final NetworkStateReporter networkStateReporter, final boolean active, final ArrayList activeInfo, final StatusInfo statusInfo, final NetworkProto.ConnectionState connectionState) {
		// A null reporter fails fast with NullPointerException before anything is built.
		if (networkStateReporter == null) {
			throw null;
		}
		final NetworkProto.NetworkState.Builder networkStateBuilder = (NetworkProto.NetworkState.Builder) NetworkProto.NetworkState.DEFAULT_INSTANCE.newBuilder();

		// This guard repeats before every write. If the builder's instance has already been built,
		// copyOnWrite gives it a private copy before mutation, and isBuilt is cleared.
		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		final NetworkProto.NetworkState networkState = (NetworkProto.NetworkState) networkStateBuilder.instance;
		final IntegerCallback networkTypes = networkState.networkTypes;
		// An unmodifiable list is replaced by a mutable one with doubled capacity, or capacity 10
		// when empty; for example, size 3 becomes 6.
		if (!networkTypes.isModifiable()) {
			final int n = networkTypes.size();
			networkState.networkTypes = ((IntArrayList) networkTypes).ensureCapacity((n != 0 ? (n << 1) : 10));
		}
		// The raw list is cast to NetworkType elements, so any other element type throws
		// ClassCastException. Values are appended in list order.
		for (final ClientNetworkInfo.NetworkType networkType : (ArrayList < ClientNetworkInfo.NetworkType > ) activeInfo) {
			((IntArrayList) networkState.networkTypes).addInt(networkType.value);
		}

		final ContentResolver contentResolver = networkStateReporter.context.getContentResolver();
		// The signal comes back as an int; any nonzero value counts as airplane mode on.
		final TriState airplaneMode = toTriState(SignalsModule.instance.deviceSignals.isAirplaneModeOn(contentResolver) != 0);
		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		NetworkProto.NetworkState.setAirplaneMode((NetworkProto.NetworkState) networkStateBuilder.instance, airplaneMode);

		// Already a TriState, so it is stored without conversion.
		final TriState connectivity = SignalsModule.instance.deviceSignals.isMobileDataAllowed(networkStateReporter.context, networkStateReporter.telephonyManager);
		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		NetworkProto.NetworkState.setConnectivity((NetworkProto.NetworkState) networkStateBuilder.instance, connectivity);

		final SynchronizedCounters counters1 = networkStateReporter.connectivityCache;
		long lastTimestamp;
		// Each counter is read under its own lock. The three counter reads are separate, so they
		// are not one snapshot taken together.
		synchronized(counters1.countLock) {
			lastTimestamp = counters1.lastTimestamp;
		}
		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		final NetworkProto.NetworkState networkState_1 = (NetworkProto.NetworkState) networkStateBuilder.instance;
		{
			// Because the field is set directly rather than through a setter, its presence bit 0x4
			// is set by hand. Elapsed time uses 0x8, connection count 0x100 and timestamp 0x1.
			networkState_1.bitField0_ |= 0x00000004;
			networkState_1.lastUpdateTime = lastTimestamp;
		}

		final SynchronizedCounters counters2 = networkStateReporter.connectivityCache;
		long elapsedTime;
		// The counters object monitor is taken first and valueLock second.
		synchronized(counters2) {
			synchronized(counters2.valueLock) {
				elapsedTime = counters2.currentValue;
			}
		}
		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		final NetworkProto.NetworkState networkState_2 = (NetworkProto.NetworkState) networkStateBuilder.instance;
		{
			networkState_2.bitField0_ |= 0x00000008;
			networkState_2.elapsedTime = elapsedTime;
		}

		final SynchronizedCounters counters3 = networkStateReporter.connectivityCache;
		int connectionCount;
		// The counter's state int is what the message records as the connection count.
		synchronized(counters3.stateLock) {
			connectionCount = counters3.state;
		}
		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		final NetworkProto.NetworkState networkState_3 = (NetworkProto.NetworkState) networkStateBuilder.instance;
		{
			networkState_3.bitField0_ |= 0x00000100;
			networkState_3.connectionCount = connectionCount;
		}

		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		NetworkProto.NetworkState.setConnectionState((NetworkProto.NetworkState) networkStateBuilder.instance, connectionState);
		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		NetworkProto.NetworkState.setStatusInfo((NetworkProto.NetworkState) networkStateBuilder.instance, statusInfo);
		final TriState listenerState = networkStateReporter.stateListener;
		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		NetworkProto.NetworkState.setListenerState((NetworkProto.NetworkState) networkStateBuilder.instance, listenerState);

		// The caller's active flag is what fills the metered field.
		final TriState metered = toTriState(active);
		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		NetworkProto.NetworkState.setMetered((NetworkProto.NetworkState) networkStateBuilder.instance, metered);
		// Wall-clock time comes from SignalsModule, not from the reporter's clock field.
		final long timestamp = SignalsModule.instance.networkState.currentTimeMillis();

		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		final NetworkProto.NetworkState networkState_4 = (NetworkProto.NetworkState) networkStateBuilder.instance;
		{
			networkState_4.bitField0_ |= 0x00000001;
			networkState_4.timestamp = timestamp;
		}

		final ContentResolver contentResolver2 = networkStateReporter.context.getContentResolver();
		// As with airplane mode, a nonzero int means auto time is enabled.
		final TriState autoTime = toTriState(SignalsModule.instance.deviceSignals.isAutoTimeEnabled(contentResolver2) != 0);

		if (networkStateBuilder.isBuilt) {
			networkStateBuilder.copyOnWrite();
			networkStateBuilder.isBuilt = false;
		}
		NetworkProto.NetworkState.setAutoTime((NetworkProto.NetworkState) networkStateBuilder.instance, autoTime);
		// buildPartial skips the initialization check before the message is serialized.
		return ((NetworkProto.NetworkState) networkStateBuilder.buildPartial()).toByteArray();
	}

	/**
	 * Only two outcomes exist: true gives ENUM_TRUE and false gives ENUM_FALSE.
	 */
	public static TriState toTriState(final boolean b) {
		return (b ? TriState.ENUM_TRUE : TriState.ENUM_FALSE);
	}
}
