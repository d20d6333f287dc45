/*
 * Adds fixed state and muted values and two random offsets, picked once per instance, to
 * ContextHolder3. It clears three inherited fields after loading from a map.
 */
package app.media.stream;

import java.util.Map;

public class ParamEncoder extends ContextHolder3 {
  public String state = "playing";
  // Random negative offsets between -1 and -10 / -1 and -40.
  public String idpj = String.valueOf((int) -Math.floor((Math.random() * 10) + 1));
  /**
   * For example, Math.random() returning 0.5 gives floor(21), so the field holds "-21".
   */
  public String ldpj = String.valueOf((int) -Math.floor((Math.random() * 40) + 1));
  public String muted = "0";

  public ParamEncoder() {
  }

  @Override
  public String toQueryString() {
    return super.toQueryString();
  }

  @Override
  public void loadFromMap(Map<String, String> paramMap) {
    super.loadFromMap(paramMap);
    // These are cleared after the super call, so any values the map supplied for them are dropped;
    // clearing them before the call would let the superclass refill them.
    this.mos = null;
    this.fexp = null;
    this.inview = null;
  }
}
