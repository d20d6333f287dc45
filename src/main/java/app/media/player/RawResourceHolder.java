package app.media.player;

import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import do_.case_.if_.for_.z.catch__2;

/**
 * Hands out one prebuilt RawResourceDataSource, so it must be opened before it is wrapped.
 */
public final class RawResourceHolder implements catch__2.do__2 {

    public final RawResourceDataSource dataSource;

    public RawResourceHolder(RawResourceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public catch__2 do__6() {
        return dataSource;
    }
}
