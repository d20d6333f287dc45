/*
 * Groups a player holder, search results and a collection of video handles.
 */
package app.media.stream;

import ui.source.Handle;

import java.util.Collection;

public class PlaylistContainer {
    public VideoPlayerHolder content;
    public SearchResults results;
    public Collection<Handle> videos;
}
