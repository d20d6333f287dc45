/*
 * Provider that returns the label of the held LabelHolder in lower case.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import java.util.Locale;

public final class LowerCaseStringFactory implements Factory
{
    public final LabelHolder input;

    public LowerCaseStringFactory(LabelHolder input)
    {
        this.input = input;
    }

    @Override
    public Object get()
    {
        // Locale.ROOT keeps the result the same on every device locale; a null label throws
        // NullPointerException here.
        String label = input.label.toLowerCase(Locale.ROOT);
        Preconditions.checkNotNull(label, "Cannot return null from a non-@Nullable @Provides method");
        return label;
    }
}
