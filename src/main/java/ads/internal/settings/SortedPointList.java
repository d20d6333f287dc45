/*
 * Keeps three parallel lists sorted ascending by primary key, then by secondary key, so index i in
 * each list describes one entry. insertSorted returns this, so calls can be chained.
 */
package ads.internal.settings;

import java.util.ArrayList;
import java.util.List;

// 按主键、次键升序维护的名称列表
public final class SortedPointList {
    // 存储项目名称的列表
    public final List<String> names = new ArrayList<>();
    // 存储次键的列表（用于排序）
    public final List<Double> secondaryKeys = new ArrayList<>();
    // 存储主键的列表（用于排序）
    public final List<Double> primaryKeys = new ArrayList<>();

    // 按主键和次键排序插入新项
    public final SortedPointList insertSorted(String name, double primaryKey, double secondaryKey) {
        int index;
        // The new entry goes before the first strictly greater entry, so equal keys keep insertion
        // order. For example, (1,2) inserted into [(1,2),(3,0)] lands at index 1. A NaN key never
        // compares smaller, so it goes at the end.
        for(index = 0; index < this.names.size(); ++index) {
            double currentPrimary = this.primaryKeys.get(index).doubleValue();
            double currentSecondary = this.secondaryKeys.get(index).doubleValue();
            // 根据排序规则确定插入位置
            if (primaryKey < currentPrimary || currentPrimary == primaryKey && secondaryKey < currentSecondary) {
                break;
            }
        }

        // All three lists are inserted at the same index to keep them aligned.
        this.names.add(index, name);
        this.primaryKeys.add(index, Double.valueOf(primaryKey));
        this.secondaryKeys.add(index, Double.valueOf(secondaryKey));
        return this;
    }
}
