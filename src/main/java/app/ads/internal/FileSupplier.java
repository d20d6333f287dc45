/*
 * FileSource that returns the File it was built with on every getFile call.
 */
package app.ads.internal;

import java.io.File;

public final class FileSupplier implements FileSource {
    public final File file;

    public FileSupplier(final File file) {
        super();
        this.file = file;
    }

    @Override
    public final File getFile() {
        return this.file;
    }
}
