/*
 * Keeps its own list of registry entries for iteration, while the static lookup and removal by
 * view search the shared registry held by SignalsModule, not this instance.
 */
package app.ads.internal;

import ads.signals.SignalsModule;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListenerRegistry2 implements Iterable<RegistryEntry> {
  public final List<RegistryEntry> entries = new ArrayList<>();

  /**
   * Searches the shared registry (SignalsModule's), not this registry's entries, by view identity;
   * returns null if no entry matches.
   */
  public static RegistryEntry findEntry(ContentView view) {
    Iterator<RegistryEntry> it = SignalsModule.instance.jsonCodec.iterator();
    while (it.hasNext()) {
      RegistryEntry entry = it.next();
      if (entry.view == view) {
        return entry;
      }
    }
    return null;
  }

  /**
   * Returns true after cancelling the matching entry's task, and false when no entry has this
   * view.
   */
  public static boolean removeListener(ContentView view) {
    RegistryEntry existing = findEntry(view);
    if (existing != null) {
      existing.task.cancel();
      return true;
    }
    return false;
  }

  @Override
  public final Iterator<RegistryEntry> iterator() {
    return entries.iterator();
  }
}
