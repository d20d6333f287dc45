/*
 * Plain holder of one parsed result block with no logic; every field starts null, so readers must
 * check each text, context and item list before using it.
 */
package model;

import java.util.Collection;

/** A parsed result block: its texts, navigation and items. */
public class ResultState {
    public String header;
    public String content;
    public String cells;
    public String resolvedValue;
    public String joinedValue;
    public String alternateJoinedValue;
    public String textValue;
    public String mediaItems;
    public NavigationContext holder;
    public NavigationContext navigationContext;
    public Collection<ObjectHolder> items;
    public Collection<ObjectHolder> styleItems;
}
