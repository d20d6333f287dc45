package app.platform.core;

/** The event of the default data-collection setting changing (InstanceProvider subscribes to it). */
public final class AnalyticsComponent {
}
