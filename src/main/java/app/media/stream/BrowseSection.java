/*
 * Bundles a banner string, a channel entry and a map from BaseItem2 keys to collections of Handle,
 * all plainly settable and readable.
 */
package app.media.stream;

import java.util.Collection;
import java.util.Map;

import ui.source.Handle;

public class BrowseSection {
    public String banner;
    public BaseItem channelInfo;
    public Map<BaseItem2, Collection<Handle>> map;

    public String getBanner() {
        return this.banner;
    }

    public void setBanner(String str) {
        this.banner = str;
    }

    public BaseItem getChannelInfo() {
        return this.channelInfo;
    }

    public void setChannelInfo(BaseItem baseItem) {
        this.channelInfo = baseItem;
    }

    public Map<BaseItem2, Collection<Handle>> getMap() {
        return this.map;
    }

    /**
     * Keeps the caller's map reference, so later changes to that map show through getMap.
     */
    public void setMap(Map<BaseItem2, Collection<Handle>> map) {
        this.map = map;
    }
}
