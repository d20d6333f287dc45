package app.ads.internal;

import java.io.File;

/**
 * An installed signal module: its record and its files (pcam, pcbc, pcopt in its version folder).
 */
public final class ConfigBundle {
    public final ConfigRecord config;
    public final File moduleFile;
    public final File pcbcFile;
    public final File pcoptFile;

    public ConfigBundle(ConfigRecord config, File moduleFile, File pcbcFile, File pcoptFile) {
        this.config = config;
        this.moduleFile = moduleFile;
        this.pcbcFile = pcbcFile;
        this.pcoptFile = pcoptFile;
    }
}
