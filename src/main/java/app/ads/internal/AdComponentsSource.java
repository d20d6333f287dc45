/*
 * Groups the ad source, listener set and session object that one generic ad type needs.
 */
package app.ads.internal;

public interface AdComponentsSource<AdT> {
  
  AdSource<AdT> getAdSource();

  ListenerSet getConfig();

  AdSession2 getClock();
}
