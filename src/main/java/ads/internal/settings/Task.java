/*
 * Declares a final listener type with no members of its own.
 */
package ads.internal.settings;

import app.ads.internal.Listener2;

public final class Task implements Listener2 {
}
