/*
 * Client-side proxy that forwards OMID session calls to a remote binder. Each method fills a
 * request parcel in a fixed argument order, then either sends it one-way or waits for a reply and
 * reads the result from it. The transaction number selects the remote method, so the numbers and
 * the argument order must match the service side exactly.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;
import app.text.StringHelper;

public final class OmidStub extends RemoteInterfaceProxy implements AdServiceRemote
{
  public OmidStub(IBinder stub)
  {
    // The remote side checks this interface descriptor against its own declaration.
    super(stub, "com.google.android.gms.ads.omid.IOmid");
  }

  
  @Override
  public final void startSession(ObjectWrapper context, ObjectWrapper params) 
    throws RemoteException
  {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, context);
    ParcelUtils.writeWrapper(parcel, params);
    // One-way call: the caller neither blocks nor receives a result.
    transactOneWay(8, parcel);
  }
  
  
  @Override
  public final void onVideoEvent(ObjectWrapper event) 
    throws RemoteException
  {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, event);
    transactOneWay(7, parcel);
  }
  
  
  @Override
  public final String getVersion() 
    throws RemoteException
  {
    Parcel input = obtainRequestParcel();
    Parcel output = transactForReply(6, input);
    // The reply is read first and then recycled back to the pool, so it must not be used
    // afterwards.
    String version = output.readString();
    output.recycle();
    return version;
  }
  
  
  @Override
  public final boolean isActive(ObjectWrapper context) 
    throws RemoteException
  {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, context);
    Parcel reply = transactForReply(2, parcel);
    // Booleans cross the binder as ints, and any nonzero value reads as true.
    boolean active = 0!=reply.readInt();
    reply.recycle();
    return active;
  }
  
  
  @Override
  public final void finishSession(ObjectWrapper context) 
    throws RemoteException
  {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, context);
    transactOneWay(4, parcel);
  }

  
  @Override
  public final void registerView(ObjectWrapper context, ObjectWrapper web)
    throws RemoteException
  {
    Parcel parcel = obtainRequestParcel();
    ParcelUtils.writeWrapper(parcel, context);
    ParcelUtils.writeWrapper(parcel, web);
    transactOneWay(5, parcel);
  }
  
  
  @Override 
  public final ObjectWrapper createSession(
      String omidJsZeroLibVersion,
      ObjectWrapper webView, 
      String partnerName, 
      String partnerVersion, 
      String contentUrl,
      String customData) 
   throws RemoteException
{
  Parcel parcel = obtainRequestParcel();
  // This write order is the wire layout: version, view wrapper, partner name, partner version,
  // content URL, custom data.
  parcel.writeString(omidJsZeroLibVersion);
  ParcelUtils.writeWrapper(parcel, webView);
  parcel.writeString(partnerName);
  parcel.writeString(partnerVersion);
  parcel.writeString(contentUrl);
  parcel.writeString(customData);
  Parcel input = transactForReply(9, parcel);
  // StringHelper decodes the reply parcel into the returned wrapper.
  ObjectWrapper wrapper = StringHelper.obtainFromParcel(input);
  return wrapper;
}
  
  @Override 
  public final ObjectWrapper createDisplaySession(
      String omidJsZeroLibVersion,
      ObjectWrapper webView, 
      String partnerName, 
      String partnerVersion,
      String contentUrl,
      String customData, 
      String customReferenceData, 
      String extraData, 
      String moreData) 
   throws RemoteException
{
  Parcel parcel = obtainRequestParcel();
  // Same layout as createSession, followed by three more strings, and sent as transaction 10.
  parcel.writeString(omidJsZeroLibVersion);
  ParcelUtils.writeWrapper(parcel, webView);
  parcel.writeString(partnerName);
  parcel.writeString(partnerVersion);
  parcel.writeString(contentUrl);
  parcel.writeString(customData);
  parcel.writeString(customReferenceData);
  parcel.writeString(extraData);
  parcel.writeString(moreData);
  Parcel input = transactForReply(10, parcel);
  ObjectWrapper wrapper = StringHelper.obtainFromParcel(input);
  return wrapper;
}
  
  @Override 
  public final ObjectWrapper createVideoSession(
      String omidJsZeroLibVersion,
      ObjectWrapper webView, 
      String partnerName, 
      String partnerVersion,
      String contentUrl,
      String customData, 
      String customReferenceData, 
      String extraData, 
      String moreData)
   throws RemoteException
{
  Parcel parcel = obtainRequestParcel();
  // The argument layout is identical to createDisplaySession, so only transaction 11 tells the
  // remote side which session type to create.
  parcel.writeString(omidJsZeroLibVersion);
  ParcelUtils.writeWrapper(parcel, webView);
  parcel.writeString(partnerName);
  parcel.writeString(partnerVersion);
  parcel.writeString(contentUrl);
  parcel.writeString(customData);
  parcel.writeString(customReferenceData);
  parcel.writeString(extraData);
  parcel.writeString(moreData);
  Parcel input = transactForReply(11, parcel);
  ObjectWrapper wrapper = StringHelper.obtainFromParcel(input);
  return wrapper;
}
}
