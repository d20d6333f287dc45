/*
 * Fluent builder that collects the dependencies for one ComponentImpl and then constructs it.
 * Callers set fields through the chained setters and then call buildComponent or build. Six fields
 * are required and are checked before construction. Request options, ad config and ad request are
 * not checked and may stay null. The remaining modules are created new for every build.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

public final class ComponentBuilder3 implements RequestBuilder2 {
	public final AppComponent2 parentConfig;
	public DependencyPair pair;
	public ListenerRegistry requestConfig;
	public Holder2 pageSettings;
	public RequestModule clientFactory;
	public ConfigWrapper configWrapper;
	public ViewGroupHolder viewGroup;
	public AdRequestParams viewHost;
	public ComponentPair adCallback;
	public AdConfig loadListener;

	/**
	 * Only the parent config is kept; the second argument is not stored.
	 */
	public ComponentBuilder3(final AppComponent2 parentConfig, final AdLoaderUtils moduleMarker) {
		this.parentConfig = parentConfig;
	}

	@Override
	public final ComponentBuilder3 setAdRequest(final AdRequestParams viewHost) {
		this.viewHost = viewHost;
		return this;
	}

	@Override
	public final ComponentBuilder3 setAdConfig(final AdConfig loadListener) {
		this.loadListener = loadListener;
		return this;
	}

	/**
	 * A null pair throws NullPointerException via throw null, so the field never becomes null
	 * through this setter.
	 */
	public final ComponentBuilder3 setPair(final DependencyPair dependencyPair) {
		if (dependencyPair != null) {
			this.pair = dependencyPair;
			return this;
		}
		throw null;
	}

	/**
	 * Same null rule as setPair: null throws NullPointerException, otherwise it stores and chains.
	 */
	public final ComponentBuilder3 setRequestConfig(final ListenerRegistry adConfigCache) {
		if (adConfigCache != null) {
			this.requestConfig = adConfigCache;
			return this;
		}
		throw null;
	}

	/**
	 * Null page settings throw NullPointerException; any other value is stored and the builder is
	 * returned for chaining.
	 */
	public final ComponentBuilder3 setPageSettings(final Holder2 pageConfig) {
		if (pageConfig != null) {
			this.pageSettings = pageConfig;
			return this;
		}
		throw null;
	}

	/**
	 * Unlike the checked setters above, this one accepts null.
	 */
	@Override
	public final ComponentBuilder3 setRequestOptions(final ComponentPair componentPair) {
		this.adCallback = componentPair;
		return this;
	}

	/**
	 * Each required field is passed to Preconditions.checkBuilderRequirement together with its
	 * class before any module is created. Nothing is cached, so every call returns a new
	 * ComponentImpl.
	 */
	public final ComponentImpl buildComponent() {
		Preconditions.checkBuilderRequirement(this.requestConfig, ListenerRegistry.class);
		Preconditions.checkBuilderRequirement(this.clientFactory, RequestModule.class);
		Preconditions.checkBuilderRequirement(this.pageSettings, Holder2.class);
		Preconditions.checkBuilderRequirement(this.configWrapper, ConfigWrapper.class);
		Preconditions.checkBuilderRequirement(this.viewGroup, ViewGroupHolder.class);
		Preconditions.checkBuilderRequirement(this.pair, DependencyPair.class);
		return new ComponentImpl(this.parentConfig, this.viewGroup, this.pair, new AdSourceModule(), new ContextEventModule(), new EmptyHolder2(), new SingletonSets(), this.requestConfig, this.clientFactory, new ContextModule(), this.pageSettings, this.configWrapper, this.adCallback, this.loadListener, this.viewHost, null);
	}

	/**
	 * Untyped entry point for the RequestBuilder2 interface that simply delegates to
	 * buildComponent.
	 */
	@Override
	public final Object build() {
		return buildComponent();
	}
}
