package app.ads.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.internal.settings.StringIntParcelable;

@RunWith(RobolectricTestRunner.class)
public class ApplicationComponentTest {

    static final class RecordingCallbacks implements RewardedVideoCallbacks {
        final List<String> calls = new ArrayList<>();

        @Override public void onAdClosed() { calls.add("closed"); }
        @Override public void onAdLoaded() { calls.add("loaded"); }
        @Override public void onAdOpened() { calls.add("opened"); }
        @Override public void onAdStarted() { calls.add("started"); }
        @Override public void onRewardedVideoCompleted() { calls.add("completed"); }

        @Override
        public void onRewardReceived(CacheServiceVersioned rewardItem, String firstText, String secondText) {
            RewardItemStub item = (RewardItemStub) rewardItem;
            calls.add("reward " + item.type + " " + item.amount);
        }
    }

    @Test
    public void aRewardTheAdEarnsReachesTheRequestsRewardedListeners() {
        Context context = RuntimeEnvironment.getApplication();
        ContextHolder.Builder core = new ContextHolder.Builder();
        core.appContext = context;
        core.contextRef = new WeakReference<>(context);
        core.loader = new VersionInfo2(1, 1, false);
        AppComponent2 root = new AppComponent2(new ContextHolder(core), null, null);
        RecordingCallbacks listener = new RecordingCallbacks();
        ListenerRegistry.Builder registry = new ListenerRegistry.Builder();
        registry.rewardedListeners.add(new SetElement<>(listener, Runnable::run));
        AdModule.Builder module = new AdModule.Builder();
        module.context = context;
        module.session = new AdSession2();

        AdRequest2 adResponse = new AdRequest2();
        adResponse.extrasJson = "{}";

        ComponentBuilder builder = root.createComponent();
        builder.adModule = module.build();
        builder.setModule(registry.build());
        ApplicationComponent request = builder.build();
        ConfigAccessor ad = request.create(new AdapterConfig(new ComponentPair(new ConfigHolder3(module.session), null),
                adResponse, "adapter"), new DependencyFactory3(null, null));
        ad.getTimer().onEvent(new StringIntParcelable("coins", 5));

        assertEquals(List.of("reward coins 5"), listener.calls);
    }
}
