/*
 * Groups setting entries, config sources and stream info from a search, plus an optional error
 * holder.
 */
package app.media.stream;

import app.json.crypto.config.ConfigSource;

import java.util.Collection;

public class SearchResults {
    public Collection<SettingEntry> searchItems;
    public Collection<ConfigSource> renderers;
    public Collection<StreamInfo> commands;
    public ValueHolder errorItem;
}
