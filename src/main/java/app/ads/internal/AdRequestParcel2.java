package app.ads.internal;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AbstractSafeParcelable;
import shared.parcel.helper.ParcelHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Parcelable ad request. Each field is written under a fixed numeric id, so the reader matches
 * fields by id, not by position.
 */
public final class AdRequestParcel2 extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<AdRequestParcel2> CREATOR = new AdRequestParcel2Creator();

	/**
	 * The deprecated fields are still written to the parcel and still take part in equals and
	 * hashCode.
	 */
	@Deprecated public final int flags;
	@Deprecated public final boolean manualImpressions;
	@Deprecated public final long timestamp;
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
	 * This hashes the same fields that equals compares. contentInfo is left out of both, so two
	 * requests that differ only in contentInfo are equal and hash alike.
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
		if(!(obj instanceof AdRequestParcel2))
			return false;

		AdRequestParcel2 o = (AdRequestParcel2)obj;
		// Keep this list in step with hashCode. A field compared here but not hashed there breaks
		// hash-based collections.
		return this.version == o.version && 
			   this.timestamp == o.timestamp && 
			   ParcelHelper.objectsEqual(this.extras, o.extras) && 
			   this.flags == o.flags && 
			   ParcelHelper.objectsEqual(this.labels, o.labels) &&
			   this.testMode == o.testMode &&
			   this.sessionId == o.sessionId &&
			   this.childDirected == o.childDirected &&
			   ParcelHelper.objectsEqual(this.contentUrl, o.contentUrl) &&
			   ParcelHelper.objectsEqual(this.adSize, o.adSize) &&
			   ParcelHelper.objectsEqual(this.location, o.location) &&
			   ParcelHelper.objectsEqual(this.requestAgent, o.requestAgent) &&
			   ParcelHelper.objectsEqual(this.networkExtras, o.networkExtras) &&
			   ParcelHelper.objectsEqual(this.customTargeting, o.customTargeting) &&
			   ParcelHelper.objectsEqual(this.keywords, o.keywords) && 
			   ParcelHelper.objectsEqual(this.appId, o.appId) && 
			   ParcelHelper.objectsEqual(this.adUnitId, o.adUnitId) &&
			   this.manualImpressions == o.manualImpressions &&
			   this.requestType == o.requestType &&
			   ParcelHelper.objectsEqual(this.mediationId, o.mediationId) &&
			   ParcelHelper.objectsEqual(this.testDeviceIds, o.testDeviceIds) &&
			   this.maxAdContentRating == o.maxAdContentRating;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Keep i unchanged and pass it to finishObjectHeader, which closes the object opened here.
		int i = ParcelHelper.beginObjectHeader(dest);
		// Ids 1 to 23 are the wire contract with the reading side. Renumbering an id or reusing
		// one for another field makes the other side read the wrong value.
		ParcelHelper.writeInt(dest, 1, this.version);
		ParcelHelper.writeLong(dest, 2, this.timestamp);
		ParcelHelper.writeBundle(dest, 3, this.extras, false);
		// This writes the field this.flags. The method parameter flags shadows it and is only
		// passed on to the nested parcelables below.
		ParcelHelper.writeInt(dest, 4, this.flags);
		ParcelHelper.writeStringList(dest, 5, this.labels, false);
		ParcelHelper.writeBoolean(dest, 6, this.testMode);
		ParcelHelper.writeInt(dest, 7, this.sessionId);
		ParcelHelper.writeBoolean(dest, 8, this.childDirected);
		ParcelHelper.writeString(dest, 9, this.contentUrl, false);
		ParcelHelper.writeParcelable(dest, 10, this.adSize, flags, false);
		ParcelHelper.writeParcelable(dest, 11, this.location, flags, false);
		ParcelHelper.writeString(dest, 12, this.requestAgent, false);
		ParcelHelper.writeBundle(dest, 13, this.networkExtras, false);
		ParcelHelper.writeBundle(dest, 14, this.customTargeting, false);
		ParcelHelper.writeStringList(dest, 15, this.keywords, false);
		ParcelHelper.writeString(dest, 16, this.appId, false);
		ParcelHelper.writeString(dest, 17, this.adUnitId, false);
		ParcelHelper.writeBoolean(dest, 18, this.manualImpressions);
		// contentInfo is written under id 19 even though it is declared first; the id decides
		// where it goes, not the declaration order.
		ParcelHelper.writeParcelable(dest, 19, this.contentInfo, flags, false);
		ParcelHelper.writeInt(dest, 20, this.requestType);
		ParcelHelper.writeString(dest, 21, this.mediationId, false);
		ParcelHelper.writeStringList(dest, 22, this.testDeviceIds, false);
		ParcelHelper.writeInt(dest, 23, this.maxAdContentRating);
		ParcelHelper.finishObjectHeader(dest, i);
	}

	public AdRequestParcel2(int version, long timestamp, Bundle extras, int flags, List<String> labels, boolean testMode, 
			int sessionId, boolean childDirected, String contentUrl, StringParcelable adSize, Location location, 
			String requestAgent, Bundle networkExtras, Bundle customTargeting, List<String> keywords, 
			String appId, String adUnitId, boolean manualImpressions, AdIdParcel contentInfo, int requestType, 
			String mediationId, List<String> testDeviceIds, int maxAdContentRating)
	{
		this.version = version;
		this.timestamp = timestamp;
		// extras, networkExtras and testDeviceIds are never null after construction, because null
		// becomes an empty Bundle or list. labels, keywords, customTargeting, location and the
		// strings may stay null.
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
		this.testDeviceIds = (testDeviceIds == null ? new ArrayList<String>() : testDeviceIds);
		this.maxAdContentRating = maxAdContentRating;
	}
}
