package app.ads.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import app.ads.util.Preconditions;

/** The signals of the RTB adapter tasks that answered (each task's non-null result), in task order. */
public final class ResultCollector implements Transformer {
    public final List<Future> tasks;

    public ResultCollector(List tasks) {
        this.tasks = tasks;
    }

    @Override
    public final Object apply(Object ignored) {
        List<Object> results = new ArrayList<>();
        for (Future task : tasks) {
            try {
                Object result = Preconditions.getDone(task);
                if (result != null) {
                    results.add(result);
                }
            } catch (Exception e) {
                // A failed task was already logged by its AdapterErrorLogger.
            }
        }
        return results;
    }
}
