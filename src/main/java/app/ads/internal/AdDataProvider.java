/*
 * Builds a fresh AdConfig on every get() call from values pulled from the injected providers: the
 * version info, the extras JSON and the type string, plus an id generated from the preferences
 * held by SignalsModule.instance. Each call generates its own id, so two calls give configs with
 * different ids only if generateId does.
 */
package app.ads.internal;

import app.ads.internal.AppSettings;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;
import org.json.JSONObject;

public final class AdDataProvider
	implements Factory
{
	public final ValueProvider<AdRequest2> configProvider;
	public final ValueProvider<VersionInfo2> versionProvider;
	public final ValueProvider<JSONObject> extras;
	public final ValueProvider<String> type;

	@Override
	public final Object get()
	{
		AdRequest2 request = configProvider.get();
		VersionInfo2 versionsession = versionProvider.get();
		JSONObject jobj = extras.get();
		String s = type.get();
		// The literal comes first, so a null type gives false instead of throwing; the match is
		// exact and case-sensitive, so "Native" gives false.
		boolean flag = "native".equals(s);
		AppSettings settings = SignalsModule.instance.preferences;
		String key = settings.generateId();
		AdConfig ae = new AdConfig(key, versionsession, s, jobj, flag);
		Preconditions.checkNotNull(ae, "Cannot return null from a non-@Nullable @Provides method");
		return ae;
	}

	public AdDataProvider(ValueProvider<AdRequest2> request, ValueProvider<VersionInfo2> versionsession, ValueProvider<JSONObject> jobj, ValueProvider<String> s)
	{
		configProvider = request;
		versionProvider = versionsession;
		extras = jobj;
		type = s;
	}
}
