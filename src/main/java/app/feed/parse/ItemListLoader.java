/*
 * Passes raw text through PatternParser.fetchInfo and casts the result to a JsonArray of rows.
 * Rows flagged by NodeChecks.checkRule are skipped. Each remaining row is given to a new instance
 * of clazz, built through reflection, and info keeps the last non-null result, which getInfo
 * returns.
 */
package app.feed.parse;

import java.lang.reflect.Constructor;

import app.json.InfoProvider;
import json.JsonArray;
import json.JsonObject;
import app.json.ParamsParserBase;
import app.parse.util.NodeChecks;

/**
 * 从文本中解析出条目数组，逐个交给给定的解析器类处理，保留最后一个非空结果。
 */
public class ItemListLoader<A> implements InfoProvider<A> {

    public A info;

    public ItemListLoader(String raw, Class<? extends ParamsParserBase<A>> clazz) {
        JsonArray path = (JsonArray) new PatternParser().fetchInfo(raw);
        // A null or empty array returns early and leaves info null.
        if (path == null || isZero(path.size())) {
            return;
        }
        for (int p = 0; p < path.size(); p++) {
            JsonObject row = path.getObject(p);
            if (NodeChecks.checkRule(row)) {
                continue;
            }
            try {
                // clazz must have a public constructor that takes a JsonObject. If it doesn't, or
                // if building or parsing a row throws, that row is skipped.
                Constructor<? extends ParamsParserBase<A>> ctor =
                        clazz.getConstructor(JsonObject.class);
                A data = ctor.newInstance(row).getInfo();
                // A later non-null result replaces an earlier one. For rows yielding x, null and
                // y, info ends as y.
                if (data != null) {
                    info = data;
                }
            } catch (Exception ignored) {
                // 无法解析的条目直接忽略
            }
        }
    }

    public static boolean isZero(int i) {
        return i == 0;
    }

    @Override
    public A getInfo() {
        return info;
    }
}
