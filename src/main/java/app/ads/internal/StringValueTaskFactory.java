/*
 * Wraps the String from its provider in a new StringValueTask.
 */
package app.ads.internal;

/**
 * Builds the signal source of the request id.
 */
public final class StringValueTaskFactory implements Factory<StringValueTask> {
    public final ValueProvider<String> valueProvider;

    public StringValueTaskFactory(ValueProvider<String> valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final StringValueTask get() {
        // The provider is read on every get(), so each task carries the value current at that
        // call.
        return new StringValueTask(this.valueProvider.get());
    }
}
