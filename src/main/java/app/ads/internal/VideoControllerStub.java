/*
 * Binder stub for a video controller. asInterface turns an IBinder into a VideoController, and
 * dispatchTransaction decodes an incoming transaction code, calls the matching abstract method and
 * writes its result to the reply. A subclass supplies the play, pause, mute, state, timing and
 * callback methods; this class only maps wire codes to them.
 */
package app.ads.internal;

import app.tasks.parcel.ParcelUtils;

import app.tasks.parcel.BinderStub;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends BinderStub implements VideoController {
   public VideoControllerStub() {
      // This descriptor must match the string queried in asInterface, or local lookups will not
      // find this stub.
      super("com.google.android.gms.ads.internal.client.IVideoController");
   }

   /**
    * A null binder yields null. An in-process binder that already implements VideoController is
    * returned as it is; any other binder is wrapped in a VideoControllerProxy.
    */
   public static VideoController asInterface(IBinder stub) {
      if (stub == null) {
         return null;
      } else {
         IInterface iin = stub.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
         return (VideoController) (iin instanceof VideoController ? (VideoController)iin : new VideoControllerProxy(stub));
      }
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Each code's number, and the order of values written after writeNoException, form the reply
      // format that callers read, so renumbering or reordering them breaks those callers. Unknown
      // codes return false without writing to reply.
      switch(code) {
         case 1:
            this.play();
            reply.writeNoException();
            return true;
         case 2:
            this.pause();
            reply.writeNoException();
            return true;
         case 3:
            this.setMuted(ParcelUtils.readBoolean(data));
            reply.writeNoException();
            return true;
         case 4:
            boolean result10 = this.isMuted();
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, result10);
            return true;
         case 5:
            int result9 = this.getPlaybackState();
            reply.writeNoException();
            reply.writeInt(result9);
            return true;
         case 6:
            float result8 = this.getDuration();
            reply.writeNoException();
            reply.writeFloat(result8);
            return true;
         case 7:
            float result7 = this.getCurrentTime();
            reply.writeNoException();
            reply.writeFloat(result7);
            return true;
         case 8: {
            // A null binder passes null to setVideoLifecycleCallbacks. Otherwise a local
            // ServiceCallback is used directly, and a remote one is wrapped in a
            // VideoLifecycleCallbacksProxy.
            IBinder callbackBinder = data.readStrongBinder();
            ServiceCallback callbacks;
            if (callbackBinder == null) {
               callbacks = null;
            } else {
               IInterface callbackIface = callbackBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
               callbacks = callbackIface instanceof ServiceCallback ? (ServiceCallback) callbackIface : new VideoLifecycleCallbacksProxy(callbackBinder);
            }
            this.setVideoLifecycleCallbacks(callbacks);
            reply.writeNoException();
            return true;
         }
         case 9:
            float result6 = this.getAspectRatio();
            reply.writeNoException();
            reply.writeFloat(result6);
            return true;
         case 10:
            boolean result5 = this.isCustomControlsEnabled();
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, result5);
            return true;
         case 11:
            ServiceCallback result4 = this.getVideoLifecycleCallbacks();
            reply.writeNoException();
            ParcelUtils.writeWrapper(reply, result4);
            return true;
         case 12:
            boolean result3 = this.isClickToExpandEnabled();
            reply.writeNoException();
            ParcelUtils.writeBoolean(reply, result3);
            return true;
         case 13:
            this.stop();
            reply.writeNoException();
            return true;
         default:
            return false;
      }
   }
}
