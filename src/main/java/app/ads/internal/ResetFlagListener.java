package app.ads.internal;

import java.util.Map;

public final class ResetFlagListener implements ParamApplier {
    public final ExecutorConfig owner;

    public ResetFlagListener(ExecutorConfig executorConfig) {
        this.owner = executorConfig;
    }

    @Override
    public final void apply(Object obj, Map map) {
        this.owner.clock.enabled = false;
    }
}
