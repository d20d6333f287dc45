/*
 * Callable that picks a topic state from the task's allowed format list. A null list gives
 * NullTopicState, an empty list gives NativeVersionBundler, and any other list becomes a
 * ListTopicState over it.
 */
package app.ads.internal;

import java.util.List;
import java.util.concurrent.Callable;

public final class TopicListCallable implements Callable {

    public final PackageInfoTask state;

    public TopicListCallable(PackageInfoTask state) {
        this.state = state;
    }

    @Override
    public final Object call() {
        PackageInfoTask topicState = state;
        List<String> topics = topicState.clock.allowedFormats;
        if (topics == null) {
            return NullTopicState.INSTANCE;
        }
        if (topics.isEmpty()) {
            return NativeVersionBundler.INSTANCE;
        }
        return new ListTopicState(topicState, topics);
    }
}
