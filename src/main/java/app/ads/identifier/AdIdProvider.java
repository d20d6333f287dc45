package app.ads.identifier;

import java.io.IOException;

/** The advertising ID client the GASS updater tasks read (stand-in type: no ID service in this build). */
public interface AdIdProvider {
    IdInfo fetchInfo() throws IOException;

    /** One read of the advertising ID. */
    final class IdInfo {
        public final String id;
        public final boolean limitTracking;

        public IdInfo(String id, boolean limitTracking) {
            this.id = id;
            this.limitTracking = limitTracking;
        }
    }
}
