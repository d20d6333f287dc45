/*
 * Tags an object with an integer type code by comparing its runtime class name with a fixed list
 * of model classes. It then stores the code and the object through the inherited setType and
 * setObj. Codes run downward from 99 for DefaultPagedSource to 83 for Batch, and -1 marks a null
 * object or an unlisted class. The code table is filled once at class load.
 */
package app.parse.util;

import model.Analytics;
import model.ConfigData;
import model.DefaultPagedSource;
import model.FinalRecord;
import model.ForItem;
import model.ItemWrapper;
import model.NavigationContext;
import model.NavigationItem;
import model.ObjectHolder;
import model.ResultState;
import model.SuperItem;
import model.batch.Batch;
import model.catalog.Catalog;
import model.folder.FolderItem;
import model.group.NativeGroup;
import model.parsed.ParsedNode;
import model.parsed.ParsedRecord;
import model.section.Section;

public class NodeTypeMapper extends ObjectHolder {

    /**
     * Slot 0 is -1 for no match. Slots 1 to 17 hold 99 down to 83, in the order resolveType tests
     * the classes.
     */
    public static int[] typeCodes = null;

    static {
        initTypeCodes();
    }

    public <T> NodeTypeMapper(T obj) {
        if (isSame(obj, null)) {
            // A null object only gets type -1, and setObj is not called for it.
            setType(typeCodes[0]);
        } else {
            resolveType(obj.getClass().getName(), obj);
        }
    }

    /**
     * Sets the type before the object, and both calls go to the inherited ObjectHolder.
     */
    private void initWith(int type, Object obj) {
        setType(type);
        setObj(obj);
    }

    /**
     * Matching uses exact class names, so a subclass of a listed type does not match and gets -1,
     * though the object is still stored. For example, a NavigationItem instance matches the second
     * test and gets typeCodes[2] = 98.
     */
    private void resolveType(String className, Object obj) {
        int code = typeCodes[0];

        if (className.equals(DefaultPagedSource.class.getName())) {
            code = typeCodes[1];
        } else if (className.equals(NavigationItem.class.getName())) {
            code = typeCodes[2];
        } else if (className.equals(ItemWrapper.class.getName())) {
            code = typeCodes[3];
        } else if (className.equals(ResultState.class.getName())) {
            code = typeCodes[4];
        } else if (className.equals(ConfigData.class.getName())) {
            code = typeCodes[5];
        } else if (className.equals(SuperItem.class.getName())) {
            code = typeCodes[6];
        } else if (className.equals(Analytics.class.getName())) {
            code = typeCodes[7];
        } else if (className.equals(ParsedNode.class.getName())) {
            code = typeCodes[8];
        } else if (className.equals(ParsedRecord.class.getName())) {
            code = typeCodes[9];
        } else if (className.equals(Catalog.class.getName())) {
            code = typeCodes[10];
        } else if (className.equals(NativeGroup.class.getName())) {
            code = typeCodes[11];
        } else if (className.equals(FinalRecord.class.getName())) {
            code = typeCodes[12];
        } else if (className.equals(ForItem.class.getName())) {
            code = typeCodes[13];
        } else if (className.equals(FolderItem.class.getName())) {
            code = typeCodes[14];
        } else if (className.equals(Section.class.getName())) {
            code = typeCodes[15];
        } else if (className.equals(NavigationContext.class.getName())) {
            code = typeCodes[16];
        } else if (className.equals(Batch.class.getName())) {
            code = typeCodes[17];
        }

        // Every non-null object is stored, whether it matched or not.
        initWith(code, obj);
    }

    public static void initTypeCodes() {
        typeCodes = new int[18];
        typeCodes[0] = -1;
        typeCodes[1] = 99;
        typeCodes[2] = 98;
        typeCodes[3] = 97;
        typeCodes[4] = 96;
        typeCodes[5] = 95;
        typeCodes[6] = 94;
        typeCodes[7] = 93;
        typeCodes[8] = 92;
        typeCodes[9] = 91;
        typeCodes[10] = 90;
        typeCodes[11] = 89;
        typeCodes[12] = 88;
        typeCodes[13] = 87;
        typeCodes[14] = 86;
        typeCodes[15] = 85;
        typeCodes[16] = 84;
        typeCodes[17] = 83;
    }

    public static boolean toBool(int i) {
        return i != 0;
    }

    public static boolean isSame(Object a, Object b) {
        return a == b;
    }
}
