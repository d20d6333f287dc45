/*
 * Holds mutable per-session fields that other code reads and writes directly, each starting from
 * its declared initializer. Nine int fields start at -1 and the ten gain and weight floats at
 * -1.0, while threshold 1000, limit 200, timeout 8000, version 1, enabled true and language "eng"
 * give other starting values.
 */
package app.ads.internal;

public final class CipherState {
    public SessionData session;
    public int counter;
    public byte[] inputBlock;
    public String label;
    public inflateStream cipherEngine;
    public int offset;
    public byte[] outputBlock;
    public int length;
    public boolean finished;
    public int position;
    public ByteArrayKey listener;
    public boolean looping;
    public int lastIndex = -1;
    public int chunkIndex = -1;
    public int tagIndex = -1;
    public int mode = -1;
    public int flags = 0;
    public byte[] headerBytes = null;
    public int errorCode = -1;
    public boolean ready = false;
    public int sourceId = -1;
    public int nativeHandle = -1;
    public int visibility = -1;
    public int threshold = 1000;
    public int limit = 200;
    public float gainA = -1.0F;
    public float gainB = -1.0F;
    public float gainC = -1.0F;
    public float gainD = -1.0F;
    public float gainE = -1.0F;
    public float weightA = -1.0F;
    public float weightB = -1.0F;
    public float weightC = -1.0F;
    public float weightD = -1.0F;
    public float weightE = -1.0F;
    public int version = 1;
    public int typeId = -1;
    public int timeout = 8000;
    public long tickA = 0L;
    public long tickB = 0L;
    public boolean enabled = true;
    public String language = "eng";

    /**
     * Both constructor bodies are empty, so reference fields such as session, listener and the
     * byte arrays start null, and ints without an initializer, such as counter and offset, start
     * at 0.
     */
    public CipherState(NoOpListener noOpListener) {
    }

    public CipherState() {
    }
}
