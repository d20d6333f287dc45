/*
 * Before passing a ComponentPair on, runs the handler registered for each param key; entries whose
 * key has no handler are skipped.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.Map;

public final class AdEventRouter
	implements AsyncFunction
{
	public Map<String, EventHandler> mapping;

	public AdEventRouter(Map<String, EventHandler> map)
	{
		mapping = map;
	}

	@Override
	public final ListenableFuture apply(Object obj) throws Exception
	{
		ComponentPair pair = (ComponentPair) obj;
		// Params are visited in list order, so a key that appears twice runs its handler twice.
		for (ParamEntry entry : pair.second.params)
			if (mapping.containsKey(entry.key))
				mapping.get(entry.key).handle(entry.value);

		return Preconditions.process(pair);
	}
}
