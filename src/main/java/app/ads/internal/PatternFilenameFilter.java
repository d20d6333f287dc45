/*
 * FilenameFilter that accepts a name only when the whole name matches the pattern; with pattern
 * a.* the name ab passes but ba fails.
 */
package app.ads.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class PatternFilenameFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFilenameFilter(Pattern pattern2) {
        if (pattern2 == null) {
            // throw null raises a NullPointerException, so a null pattern fails at construction.
            throw null;
        }
        pattern = pattern2;
    }

    @Override
    public final boolean accept(@NullableDecl File dir, String s) {
        return pattern.matcher(s).matches();
    }
}
