/*
 * Declares the calls a native ad answers across a binder: getters for text fields, an image asset
 * and list, wrapped views, extras, a video controller and a media-source service, plus calls that
 * pass wrapped views or contexts in and one that records an impression.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.platform.core.tasks.parcel.ObjectWrapper;

import java.util.List;

/**
 * Binder interface for a native ad. Any call can throw RemoteException if the remote process fails
 * or dies. Views and contexts cross the process boundary as ObjectWrapper wrappers.
 */
public abstract interface IAdBinderService extends IInterface
{
  public abstract NativeAdImage getAsset()
    throws RemoteException;

  public abstract ObjectWrapper getMediaView()
    throws RemoteException;

  public abstract ObjectWrapper getNativeView()
    throws RemoteException;

  public abstract String getAdvertiser()
    throws RemoteException;

  public abstract ISignalService getMediaSources()
    throws RemoteException;

  /**
   * The list is raw, so its element type is not checked at compile time and callers must rely on
   * what the remote side puts in it.
   */
  public abstract List getImageList()
    throws RemoteException;

  public abstract void attachView(ObjectWrapper paramObjectHandle)
    throws RemoteException;

  public abstract String getBody()
    throws RemoteException;

  public abstract void recordImpression()
    throws RemoteException;

  public abstract VideoController getVideoController()
    throws RemoteException;

  public abstract void setAdContext(ObjectWrapper paramObjectHandle)
    throws RemoteException;

  public abstract boolean hasCustomClickHandling()
    throws RemoteException;

  /**
   * The three wrappers are matched by position, so their order is part of the remote contract.
   */
  public abstract void bindViews(ObjectWrapper paramObjectHandle1, ObjectWrapper paramObjectHandle2,
      ObjectWrapper paramObjectHandle3)
    throws RemoteException;

  public abstract boolean hasCustomImpressionRecording()
    throws RemoteException;

  public abstract String getCallToAction()
    throws RemoteException;

  public abstract String getHeadline()
    throws RemoteException;

  public abstract ObjectWrapper getContentView()
    throws RemoteException;

  public abstract Bundle getExtras()
    throws RemoteException;

  public abstract void setMediaView(ObjectWrapper paramObjectHandle)
    throws RemoteException;
}
