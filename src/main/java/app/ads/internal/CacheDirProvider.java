package app.ads.internal;

import java.io.File;

/** Gives the folder of the HTTP queue's disk cache when it is first needed. */
public interface CacheDirProvider {
    File getCacheFile();
}
