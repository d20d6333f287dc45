/*
 * RawResourceHolder is a DataSource factory that hands back the same RawResourceDataSource
 * instance on every createDataSource call instead of building a new one.
 */
package app.media.player;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import com.google.android.exoplayer2.upstream.DataSource;

public final class RawResourceHolder implements DataSource.Factory {

    public final RawResourceDataSource dataSource;

    public RawResourceHolder(RawResourceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public DataSource createDataSource() {
        return dataSource;
    }
}
