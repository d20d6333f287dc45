package app.ads.internal;

import java.util.logging.Logger;

/** TagLoggerFactory off Android: fine-level java.util.logging lines under the tag. */
public final class JvmTagLogger extends TagLoggerFactory {
    public final Logger logger;

    public JvmTagLogger(String tag) {
        this.logger = Logger.getLogger(tag);
    }

    @Override
    public final void log(String str) {
        logger.fine(str);
    }
}
