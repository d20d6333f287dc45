package app.ads.internal;

import java.net.Socket;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Socket settings shared by ReceiveBufferSocketFactory: the receive buffer size and its sockets. */
public final class SocketConfig {
    /** Bytes; 0 or less keeps the platform's size. */
    public int receiveBufferSize;
    /** The sockets made so far (held weakly, so closed ones can go). */
    public final Set<Socket> openSockets = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<Socket, Boolean>()));
}
