/*
 * Holds an immutable set of ad request fields and writes them as a safe-parcel object, each field
 * under its own numeric id from 1 to 23. The constructor turns three nullable inputs into empty
 * values and stores the rest as given, so other reference fields may be null. equals and hashCode
 * cover the same 22 fields and both leave out contentInfo, which keeps the two consistent. Reading
 * the object back is left to CREATOR, which must use the same id for each field as writeToParcel.
 */
package app.ads.internal;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel2 extends AbstractSafeParcelable
{
	/**
	 * This deserializer is used through the platform's Parcelable mechanism, so its field ids must
	 * stay in step with writeToParcel.
	 */
	public static final Parcelable.Creator<AdRequestParcel2> CREATOR = new AdRequestParcel2Creator();

	/**
	 * These three fields are marked deprecated but are still written, under ids 4, 18 and 2, and
	 * still take part in equals and hashCode.
	 */
	@Deprecated public final int flags;
	@Deprecated public final boolean manualImpressions;
	@Deprecated public final long timestamp;
	/**
	 * contentInfo is written under id 19 but ignored by equals and hashCode, so two requests that
	 * differ only here compare equal.
	 */
	public final AdIdParcel contentInfo;
	public final String adUnitId;
	public final String appId;
	public final String contentUrl;
	public final String mediationId;
	public final String requestAgent;
	public final StringParcelable adSize;
	public final Bundle customTargeting;
	public final Bundle extras;
	public final Bundle networkExtras;
	public final List<String> keywords;
	public final List<String> labels;
	public final List<String> testDeviceIds;
	public final Location location;
	public final boolean childDirected;
	public final boolean testMode;
	public final int maxAdContentRating;
	public final int requestType;
	public final int sessionId;
	public final int version;
	
	/**
	 * Arrays.hashCode boxes each primitive and combines the element hashes in array order. Its
	 * element set must match the fields compared in equals, or equal objects could hash
	 * differently.
	 */
	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new Object[] { 
				this.version, 
				this.timestamp, 
				this.extras, 
				this.flags, 
				this.labels, 
				this.testMode, 
				this.sessionId, 
				this.childDirected, 
				this.contentUrl, 
				this.adSize,
				this.location, 
				this.requestAgent,  
				this.networkExtras, 
				this.customTargeting, 
				this.keywords, 
				this.appId, 
				this.adUnitId, 
				Boolean.valueOf(this.manualImpressions),
				this.requestType, 
				this.mediationId,
				this.testDeviceIds, 
				this.maxAdContentRating});
	}

	@Override
	public boolean equals(Object obj)
	{
		// instanceof is false for null, so a null argument returns false before the cast.
		if(!(obj instanceof AdRequestParcel2))
			return false;

		AdRequestParcel2 o = (AdRequestParcel2)obj;
		// Primitive fields are compared with ==. Reference fields go through Objects.equal, which
		// treats two nulls as equal.
		return this.version == o.version && 
			   this.timestamp == o.timestamp && 
			   com.google.android.gms.common.internal.Objects.equal(this.extras, o.extras) && 
			   this.flags == o.flags && 
			   com.google.android.gms.common.internal.Objects.equal(this.labels, o.labels) &&
			   this.testMode == o.testMode &&
			   this.sessionId == o.sessionId &&
			   this.childDirected == o.childDirected &&
			   com.google.android.gms.common.internal.Objects.equal(this.contentUrl, o.contentUrl) &&
			   com.google.android.gms.common.internal.Objects.equal(this.adSize, o.adSize) &&
			   com.google.android.gms.common.internal.Objects.equal(this.location, o.location) &&
			   com.google.android.gms.common.internal.Objects.equal(this.requestAgent, o.requestAgent) &&
			   com.google.android.gms.common.internal.Objects.equal(this.networkExtras, o.networkExtras) &&
			   com.google.android.gms.common.internal.Objects.equal(this.customTargeting, o.customTargeting) &&
			   com.google.android.gms.common.internal.Objects.equal(this.keywords, o.keywords) && 
			   com.google.android.gms.common.internal.Objects.equal(this.appId, o.appId) && 
			   com.google.android.gms.common.internal.Objects.equal(this.adUnitId, o.adUnitId) &&
			   this.manualImpressions == o.manualImpressions &&
			   this.requestType == o.requestType &&
			   com.google.android.gms.common.internal.Objects.equal(this.mediationId, o.mediationId) &&
			   com.google.android.gms.common.internal.Objects.equal(this.testDeviceIds, o.testDeviceIds) &&
			   this.maxAdContentRating == o.maxAdContentRating;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// beginObjectHeader reserves a header and returns its position, and finishObjectHeader
		// later fills in the object's total length. Every field write must therefore happen
		// between those two calls.
		int i = SafeParcelWriter.beginObjectHeader(dest);
		SafeParcelWriter.writeInt(dest, 1, this.version);
		SafeParcelWriter.writeLong(dest, 2, this.timestamp);
		// The trailing false means a null value is left out entirely rather than written as an
		// explicit null, so a reader finds the field absent.
		SafeParcelWriter.writeBundle(dest, 3, this.extras, false);
		SafeParcelWriter.writeInt(dest, 4, this.flags);
		SafeParcelWriter.writeStringList(dest, 5, this.labels, false);
		SafeParcelWriter.writeBoolean(dest, 6, this.testMode);
		SafeParcelWriter.writeInt(dest, 7, this.sessionId);
		SafeParcelWriter.writeBoolean(dest, 8, this.childDirected);
		SafeParcelWriter.writeString(dest, 9, this.contentUrl, false);
		// The flags passed to writeToParcel are forwarded unchanged to each nested parcelable.
		SafeParcelWriter.writeParcelable(dest, 10, this.adSize, flags, false);
		SafeParcelWriter.writeParcelable(dest, 11, this.location, flags, false);
		SafeParcelWriter.writeString(dest, 12, this.requestAgent, false);
		SafeParcelWriter.writeBundle(dest, 13, this.networkExtras, false);
		SafeParcelWriter.writeBundle(dest, 14, this.customTargeting, false);
		SafeParcelWriter.writeStringList(dest, 15, this.keywords, false);
		SafeParcelWriter.writeString(dest, 16, this.appId, false);
		SafeParcelWriter.writeString(dest, 17, this.adUnitId, false);
		SafeParcelWriter.writeBoolean(dest, 18, this.manualImpressions);
		// contentInfo takes id 19 even though it is declared before every other reference field,
		// so ids follow this write order, not field order.
		SafeParcelWriter.writeParcelable(dest, 19, this.contentInfo, flags, false);
		SafeParcelWriter.writeInt(dest, 20, this.requestType);
		SafeParcelWriter.writeString(dest, 21, this.mediationId, false);
		SafeParcelWriter.writeStringList(dest, 22, this.testDeviceIds, false);
		SafeParcelWriter.writeInt(dest, 23, this.maxAdContentRating);
		SafeParcelWriter.finishObjectHeader(dest, i);
	}

	public AdRequestParcel2(int version, long timestamp, Bundle extras, int flags, List<String> labels, boolean testMode, 
			int sessionId, boolean childDirected, String contentUrl, StringParcelable adSize, Location location, 
			String requestAgent, Bundle networkExtras, Bundle customTargeting, List<String> keywords, 
			String appId, String adUnitId, boolean manualImpressions, AdIdParcel contentInfo, int requestType, 
			String mediationId, List<String> testDeviceIds, int maxAdContentRating)
	{
		this.version = version;
		this.timestamp = timestamp;
		// A null extras becomes a new empty Bundle, so extras is never null after construction.
		// customTargeting, by contrast, is stored as given.
		this.extras = (extras == null ? new Bundle() : extras);
		this.flags = flags;
		this.labels = labels;
		this.testMode = testMode;
		this.sessionId = sessionId;
		this.childDirected = childDirected;
		this.contentUrl = contentUrl;
		this.adSize = adSize;
		this.location = location;
		this.requestAgent = requestAgent;
		this.networkExtras = (networkExtras == null ? new Bundle() : networkExtras);
		this.customTargeting = customTargeting;
		this.keywords = keywords;
		this.appId = appId;
		this.adUnitId = adUnitId;
		this.manualImpressions = manualImpressions;
		this.contentInfo = contentInfo;
		this.requestType = requestType;
		this.mediationId = mediationId;
		// A null list becomes an empty ArrayList. A non-null list is stored by reference without
		// copying, so later changes made by the caller show through.
		this.testDeviceIds = (testDeviceIds == null ? new ArrayList<String>() : testDeviceIds);
		this.maxAdContentRating = maxAdContentRating;
	}
}
