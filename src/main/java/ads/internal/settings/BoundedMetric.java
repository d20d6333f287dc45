/*
 * Holds an immutable named metric with a minimum and maximum bound, a percent and a count. It
 * gives the metric value equality, a matching hash and a readable string built with
 * ToStringHelper.
 */
package ads.internal.settings;

import java.util.Arrays;

import app.client.connect.ToStringHelper;

public final class BoundedMetric {
    public final String name;
    public final double minBound;
    public final double maxBound;
    public final double percent;
    public final int count;
    public BoundedMetric(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BoundedMetric)) {
            return false;
        }

        // The bounds are compared with ==, so a NaN bound never matches and 0.0 matches -0.0.
        // percent goes through Double.compare, so NaN matches NaN and 0.0 differs from -0.0.
        BoundedMetric other = (BoundedMetric)obj;
        return com.google.android.gms.common.internal.Objects.equal(this.name, other.name) &&
                this.maxBound == other.maxBound &&
                this.minBound == other.minBound &&
                this.count == other.count &&
                Double.compare(this.percent, other.percent) == 0;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = {this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound), Double.valueOf(this.percent), Integer.valueOf(this.count)};
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        ToStringHelper helper = new ToStringHelper(this, null);
        helper.addProperty("name", this.name);
        helper.addProperty("minBound", this.minBound);
        helper.addProperty("maxBound", this.maxBound);
        helper.addProperty("percent", this.percent);
        helper.addProperty("count", this.count);
        return helper.toString();
    }
}
