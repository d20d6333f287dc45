/*
 * Factory that hands out the session held by the ViewHolder given at construction.
 */
package app.ads.internal;

public final class ClientProvider implements Factory {
  public final ViewHolder owner;

  @Override
  public final Object get() {
    return this.owner.session;
  }

  public ClientProvider(ViewHolder viewHolder) {
    this.owner = viewHolder;
  }
}
