/*
 * Adds to DataSource a method returning header names mapped to value lists.
 */
package app.ads.internal;

import java.util.List;
import java.util.Map;

public interface HeadersDataSource extends DataSource {

    public abstract Map<String, List<String>> headers();

}
