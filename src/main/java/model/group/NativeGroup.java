/*
 * Named group with icon and description text and two separate holder lists, children and items.
 * Both lists are final and start empty, so callers add to them rather than replace them.
 */
package model.group;

import model.BaseSessionCallback;
import model.ObjectHolder;

import java.util.ArrayList;
import java.util.Collection;

public class NativeGroup extends BaseSessionCallback {

    public final Collection<ObjectHolder> children = new ArrayList<>();
    public String name;
    public String icon;
    public String description;
    public final Collection<ObjectHolder> items = new ArrayList<>();
}
