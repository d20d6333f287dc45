package app.ads.internal;

import java.io.File;

/** Supplies a file (FileSupplier hands out the one it was given). */
public interface FileSource {
    File getFile();
}
