package app.platform.core.messaging;

import android.os.Bundle;

/** Takes the messages an analytics connector listener forwards: a code and its bundle. */
public interface MessageSink {
    void send(int code, Bundle extras);
}
