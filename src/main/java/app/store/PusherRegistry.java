/*
 * Asks a fixed, ordered list of link resolvers for video items and returns the first non-empty
 * batch. The list and an index table are set up once in the static block, and check walks the list
 * from the start on every call.
 */
package app.store;

import ui.logging.items.ChannelSectionBase;
import ui.logging.items.PlaylistItemBase;
import ui.logging.items.VideoBase;
import ui.logging.items.VideoItemBase;
import app.media.stream.VideoItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class PusherRegistry {
    public static int[] indexTable = new int[5];
    public static ArrayList<LinkResolver<VideoItem>> iPushes;

    static {
        initIndexTable();
        // This order is the priority order check uses.
        List list = Arrays.asList(new VideoBase(), new ChannelSectionBase(), new PlaylistItemBase(), new VideoItemBase());
        iPushes = new ArrayList(list);
    }

    // Returns the first non-empty result of the registered pushers
    public static Collection<VideoItem> check() {
        // indexTable[1] is 0, so iteration starts at the first resolver.
        for (int i = indexTable[1]; isLess(i, iPushes.size()); i++) {
            LinkResolver t = (LinkResolver) iPushes.get(i);
            Collection<VideoItem> lst = t.push();
            if (isNotSame(null, lst) && isZero(lst.isEmpty() ? 1 : 0)) {
                return lst;
            }
        }
        // Reached when every resolver returns null or an empty collection.
        return null;
    }


    public static void initIndexTable(){
        indexTable[0] = 4;
        indexTable[1] = 0;
        indexTable[2] = 1;
        indexTable[3] = 2;
        indexTable[4] = 3;
    }

    public static boolean isZero(int s) {
        return s == 0;
    }

    public static boolean isNonZero(int s) {
        return s != 0;
    }

    private static boolean isLess(int a, int b) { return a < b; }

    public static boolean isNotSame(Object x, Object y) {
        return x != y;
    }
}
