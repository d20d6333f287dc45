/*
 * Pairs a handled object with a small integer naming its kind, exposed through the Handle methods
 * getObj and getTypeId. Ids 1 to 6 come from typeIndex, which the static block fills before any
 * constructor can read it.
 */
package app.cache.matcher;

import ui.source.Handle;
import app.media.stream.BaseItem;
import app.media.stream.ChannelMetadata;
import app.media.stream.DummyNode;
import app.media.stream.IconLinkItem;
import app.media.stream.PlaylistHeader;
import app.media.stream.VideoItem;

/**
 * Wraps an object together with the id of its type.
 * @param <A> type of the wrapped object
 */
public class TypedWrapper<A> implements Handle {
    public static int[]typeIndex=null;
    public A obj;
    public int typeId;

    public static boolean toBool(int i) {return i!=0;}

    static {
        initTypeIndex();
    }
    public static void initTypeIndex() {
        typeIndex=new int[]{1,2,3,4,5,6};
    }

    /**
     * Takes the id as given, with no check against the object's type.
     */
    public TypedWrapper(int typeId,A obj){
        this.typeId=typeId;
        this.obj=obj;
    }

    /**
     * The instanceof checks run in order and the first match wins, so an object that is both a
     * PlaylistHeader and a VideoItem gets 1. Any other type throws IllegalArgumentException.
     */
    public TypedWrapper(A obj) {
        if (toBool(obj instanceof PlaylistHeader ? 1 : 0)) {
            typeId = typeIndex[0];
        } else if (toBool(obj instanceof VideoItem ? 1 : 0)) {
            typeId = typeIndex[1];
        } else if (toBool(obj instanceof BaseItem ? 1 : 0)) {
            typeId = typeIndex[2];
        } else if (toBool(obj instanceof ChannelMetadata ? 1 : 0)) {
            typeId = typeIndex[3];
        } else if (toBool(obj instanceof DummyNode ? 1 : 0)) {
            typeId = typeIndex[4];
        } else if (toBool(obj instanceof IconLinkItem ? 1 : 0)) {
            typeId = typeIndex[5];
        } else throw new IllegalArgumentException();
        this.obj=obj;
    }

    @Override
    public A getObj() {
        return obj;
    }

    @Override
    public int getTypeId() {
        return typeId;
    }
}
