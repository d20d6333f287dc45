/*
 * Checks whether a JSON object yields usable rules and records what it finds in ParserRegistry.
 * Settings parsed into an ArticleInfo go to ParserRegistry.current, and a non-empty command map
 * goes to ParserRegistry.cache. flags holds 0 and 1, which are used as false and true.
 */
package app.parse.util;

import app.parser.action.CommandParser;
import app.parser.action.model.LinkItem;
import app.config2.SettingsParser;
import app.model.data.ArticleInfo;
import json.JsonObject;

import java.util.Map;

public class NodeChecks {

    public static int[] flags = null;

    static {
        initFlags();
    }

    public static boolean checkRule(JsonObject jsonObject) {
        if (isSame(jsonObject, null)) {
            // A null object fails the check without touching the registry.
            return flags[0] != 0;
        }

        // the command map is only tried when no settings could be parsed
        if (isZero(parseRule(jsonObject) ? 1 : 0) &&
            !loadMap(jsonObject)) {
            // Both sources failed here. flags[0] & 1 is 0, so the check returns false.
            return (flags[0] & 1) != 0;
        }

        return (flags[1] & 1) != 0;
    }

    public static boolean loadMap(JsonObject jsonObject) {
        Map<String, LinkItem> commandMap = new CommandParser(jsonObject).getItems();

        // A null or empty map leaves ParserRegistry.cache unchanged and reports failure.
        if (isNotSame(commandMap, null) && !commandMap.isEmpty()) {
            ParserRegistry.cache = commandMap;
            return flags[1] != 0;
        }

        return flags[0] != 0;
    }

    public static boolean parseRule(JsonObject jsonObject) {
        ArticleInfo articleInfo = new SettingsParser(jsonObject).getValidHolder();

        // When no valid holder is found, ParserRegistry.current keeps its previous value.
        if (isSame(articleInfo, null)) {
            return flags[0] != 0;
        }

        ParserRegistry.current = articleInfo;
        return flags[1] != 0;
    }

    public static void initFlags() {
        flags = new int[2];
        flags[0] = 0;
        flags[1] = 1;
    }

    public static boolean toBool(int i) {
        return i != 0;
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    public static boolean isSame(Object a, Object b) {
        return a == b;
    }

    public static boolean isNotSame(Object a, Object b) {
        return a != b;
    }
}
