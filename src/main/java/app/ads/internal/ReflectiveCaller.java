/*
 * Wraps an object whose methods are reached only by reflection and turns each call into a typed
 * result: init, close, an event call, a code query and a signal collection. Every method is
 * synchronized, so calls on one wrapper run one at a time. Failures are rethrown as ErrorWithCode
 * with a separate code per operation. The exception is collectSignals, which logs the error and
 * returns null. Some calls time themselves and send the elapsed milliseconds to the logger with an
 * operation code.
 */
package app.ads.internal;

import android.util.Base64;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

public final class ReflectiveCaller implements Session {
    public final Marker3 clock;

    public final SignalRequestBuilder logger;

    public final Object target;

    public final ConfigBundle module;

    public ReflectiveCaller(Object obj, ConfigBundle module, Marker3 adCache, SignalRequestBuilder logger) {
        this.target = obj;
        this.module = module;
        this.clock = adCache;
        this.logger = logger;
    }

    public final synchronized void closeSession() throws ErrorWithCode {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // getDeclaredMethod sees only methods declared on the target's own class, not
            // inherited ones, so the target's class must declare close itself.
            this.target.getClass().getDeclaredMethod("close").invoke(this.target);
            // The duration is logged only after a successful call. If invoke throws, the catch
            // rethrows with code 2003 and no timing is sent.
            this.logger.sendCode(3001, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new ErrorWithCode(2003, e);
        }
    }

    public final synchronized boolean initSession() throws ErrorWithCode {
        try {
            // The result is cast to Boolean and unboxed. A non-Boolean or null return throws
            // inside the try and comes out as code 2001.
            return ((Boolean) this.target.getClass().getDeclaredMethod("init").invoke(this.target)).booleanValue();
        } catch (Exception e) {
            throw new ErrorWithCode(2001, e);
        }
    }

    public final synchronized void sendEvent(String name, MotionEvent motionEvent) throws ErrorWithCode {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            Map hashMap = new HashMap();
            hashMap.put("", null);
            hashMap.put("", motionEvent);
            this.target.getClass().getDeclaredMethod("", Map.class).invoke(this.target, hashMap);
            this.logger.sendCode(3003, System.currentTimeMillis() - currentTimeMillis);
        } catch (Exception e) {
            throw new ErrorWithCode(2005, e);
        }
    }

    public final synchronized int getSignalCode() throws ErrorWithCode {
        int intValue;
        try {
            intValue = ((Integer) this.target.getClass().getDeclaredMethod("").invoke(this.target)).intValue();
        } catch (Exception e) {
            throw new ErrorWithCode(2006, e);
        }
        return intValue;
    }

    public final synchronized byte[] collectSignals(Map signals) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // The first Map argument is passed as null and the caller's map as the second. On
            // failure, the elapsed time and the exception go to sendError with 2007 and null is
            // returned, so callers must handle a null result.
            return (byte[]) this.target.getClass().getDeclaredMethod("", Map.class, Map.class).invoke(this.target, null, signals);
        } catch (Exception e) {
            this.logger.sendError(2007, System.currentTimeMillis() - currentTimeMillis, e);
            return null;
        }
    }

    /**
     * Returns null for null input. Otherwise it wraps the bytes in a KeysetHandleBuilder message
     * tagged with HybridKeyTemplate.DG, serializes it, and Base64-encodes the result.
     */
    public static String encodeBase64(byte[] bArr) {
        if (bArr == null) {
            return null;
        }
        KeysetHandleBuilder.Builder newBuilder = KeysetHandleBuilder.newBuilder();
        HybridKeyTemplate hybridKeyTemplate = HybridKeyTemplate.DG;
        // When the builder is already marked built, copyOnWrite runs and the flag is cleared
        // before any field is set.
        if (newBuilder.isBuilt) {
            newBuilder.copyOnWrite();
            newBuilder.isBuilt = false;
        }
        KeysetHandleBuilder.setOutputPrefix(newBuilder.instance, hybridKeyTemplate);
        newBuilder.setBytes(ByteString.copyFrom(bArr, 0, bArr.length));
        // 11 = NO_PADDING | NO_WRAP | URL_SAFE
        return Base64.encodeToString(((KeysetHandleBuilder) (Enums) newBuilder.build()).toByteArray(), 11);
    }
}
