package app.ads.internal;

import java.math.BigInteger;

/**
 * The request id counter of a request environment (CallbackListener.queue): RequestIdProvider
 * takes nextId as the new request's id under this object's lock and keeps it as lastId.
 */
public final class RequestIdCounter {
    public BigInteger nextId = BigInteger.ONE;
    public String lastId = "0";
}
