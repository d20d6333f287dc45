/*
 * Shared Transformer that casts its input to NativeAdEngine, runs Preconditions.process on it and
 * wraps the result in an immutable one-element list.
 */
package app.ads.internal;

import app.ads.util.Preconditions;
import java.util.Collections;

public final class SingletonListMapper
	implements Transformer
{
	public static final Transformer INSTANCE = new SingletonListMapper();

	@Override
	public final Object apply(Object obj)
	{
		return Collections.singletonList(Preconditions.process((NativeAdEngine) obj));
	}
}
