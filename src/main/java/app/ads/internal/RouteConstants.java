/*
 * Holds the default GMSG handlers as static fields, each taking the web view host and the
 * message's parameter map. Several of them only log. The capability checks ask the PackageManager
 * and answer the page through host.sendEvent. click and httpTrack hand their "u" URL to the shared
 * PINGER. Pending JS engine calls are parked in the static callbacks map by register, and
 * RESULT_ROUTE removes them when "/result" arrives, so each id is answered at most once.
 */
package app.ads.internal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import app.ads.util.Preconditions;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/** The default GMSG handlers every ad web view registers, and the JS engine's shared routes. */
public final class RouteConstants {
  /** Pings a URL off the main thread: the click and track handlers without a tracking queue. */
  private static final TaskHost PINGER =
      new TaskHost(Executors.newSingleThreadExecutor(), new UrlPinger());

  /** Pending JS engine calls, by callback id, until "/result" takes them. */
  public static final Callbacks callbacks = new Callbacks();

  public static final GmsgHandler<WebViewHost> BACK_BUTTON =
      (host, params) -> Preconditions.logInfo("Received back button GMSG.");
  public static final GmsgHandler<WebViewHost> REFRESH = (host, params) -> host.reload2();
  public static final GmsgHandler<WebViewHost> CAN_OPEN_APP = (host, params) -> {
    String packageName = params.get("package");
    // With no "package" key the handler logs and returns, so the page gets no openableApp event.
    if (packageName == null) {
      Preconditions.logWarning("Package name missing in canOpenApp GMSG.");
      return;
    }
    HashMap<String, Boolean> result = new HashMap<>();
    PackageManager pm = host.getContext().getPackageManager();
    // An app counts as openable only when it has a launch intent; a package with no launcher
    // activity sends {name=false}.
    result.put(packageName, pm.getLaunchIntentForPackage(packageName) != null);
    host.sendEvent("openableApp", result);
  };
  public static final GmsgHandler<WebViewHost> CAN_OPEN_URLS = (host, params) -> {
    String urls = params.get("urls");
    if (urls == null) {
      Preconditions.logWarning("URLs missing in canOpenURLs GMSG.");
      return;
    }
    HashMap<String, Boolean> result = new HashMap<>();
    PackageManager pm = host.getContext().getPackageManager();
    // The list is split on commas only, with no trimming, so "a, b" checks "a" and " b". Each URL
    // becomes a VIEW intent and counts as openable if some activity resolves it with
    // MATCH_DEFAULT_ONLY. Duplicate URLs collapse to one map key.
    for (String url : urls.split(",")) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      result.put(url, pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null);
    }
    host.sendEvent("openableURLs", result);
  };
  public static final GmsgHandler<WebViewHost> CAN_OPEN_INTENTS =
      (host, params) -> Preconditions.logInfo("Received canOpenIntents GMSG.");
  public static final GmsgHandler<WebViewHost> CLOSE = new OverlayCloseHandler();
  public static final GmsgHandler<WebViewHost> CUSTOM_CLOSE = new CustomCloseSetter();
  public static final GmsgHandler<WebViewHost> INSTRUMENT =
      (host, params) -> Preconditions.logInfo("Received instrument GMSG.");
  /**
   * These two move the client's load count in opposite directions, so each DELAY_PAGE_LOADED needs
   * a DELAY_PAGE_CLOSED to bring the count back.
   */
  public static final GmsgHandler<WebViewHost> DELAY_PAGE_LOADED =
      (host, params) -> host.getClient().incrementLoads();
  public static final GmsgHandler<WebViewHost> DELAY_PAGE_CLOSED =
      (host, params) -> host.getClient().decrementLoads();
  public static final GmsgHandler<WebViewHost> GET_LOCATION_INFO = (host, params) -> {
    int[] location = new int[2];
    // getLocationOnScreen fills index 0 with x and index 1 with y. A view at (10, 200) sized
    // 320x50 sends {x=10, y=200, width=320, height=50}.
    host.getLocationOnScreen(location);
    HashMap<String, Integer> result = new HashMap<>();
    result.put("x", location[0]);
    result.put("y", location[1]);
    result.put("width", host.getWidth());
    result.put("height", host.getHeight());
    host.sendEvent("locationReady", result);
  };
  public static final GmsgHandler<Object> LOG = new LogMessageHandler();
  public static final GmsgHandler<WebViewHost> TOUCH =
      (host, params) -> Preconditions.logInfo("Received touch GMSG.");
  public static final GmsgHandler<WebViewHost> VIDEO =
      (host, params) -> Preconditions.logInfo("Received video GMSG.");
  public static final GmsgHandler<WebViewHost> VIDEO_META =
      (host, params) -> Preconditions.logInfo("Received videoMeta GMSG.");
  public static final GmsgHandler<WebViewHost> CLICK = (host, params) -> {
    String url = params.get("u");
    if (url == null) {
      Preconditions.logWarning("URL missing from click GMSG.");
      return;
    }
    // The URL goes through resolveUrl, which returns it unchanged, and is then pinged through
    // PINGER.
    PINGER.navigate(resolveUrl(host, url));
  };
  public static final GmsgHandler<WebViewHost> HTTP_TRACK = (host, params) -> {
    String url = params.get("u");
    if (url == null) {
      Preconditions.logWarning("URL missing from httpTrack GMSG.");
      return;
    }
    // Unlike CLICK, this pings the URL as given, without calling resolveUrl.
    PINGER.navigate(url);
  };

  /** "/log" from the JS engine. */
  public static final GmsgHandler<Object> LOG_ROUTE = LOG;
  /**
   * "/result" from the JS engine: the call waiting under "id" is taken off the pending list and
   * gets the answer: "fail" (its message) or the JSON result in "args" ("{}" without one).
   */
  public static final GmsgHandler<Object> RESULT_ROUTE = (engine, params) -> {
    String id = params.get("id");
    // take removes the entry, so a second "/result" with the same id finds nothing and only logs;
    // a missing id is handled the same way.
    Object task = id == null ? null : callbacks.take(id);
    if (task == null) {
      Preconditions.logWarning("Received result for unknown callback id.");
      return;
    }
    // An entry that is not a JsonHandler has already been removed at this point but gets no
    // answer.
    if (!(task instanceof JsonHandler)) {
      return;
    }
    JsonHandler handler = (JsonHandler) task;
    String fail = params.get("fail");
    // A "fail" parameter wins even when "args" is also present.
    if (fail != null) {
      handler.onFailure(fail);
      return;
    }
    String args = params.get("args");
    try {
      // A missing "args" becomes "{}". Text that does not parse as a JSON object, such as "[1]",
      // goes to onFailure with the parser's message.
      handler.onSuccess(new JSONObject(args == null ? "{}" : args));
    } catch (JSONException e) {
      handler.onFailure(e.getMessage());
    }
  };

  /** The click URL as sent, with no click signals added. */
  public static String resolveUrl(ActivityContextProvider host, String url) {
    // The host parameter is not read.
    return url;
  }

  public static final class Callbacks {
    /**
     * Being a ConcurrentHashMap, it lets register and take run on different threads and rejects a
     * null id or task with NullPointerException. Registering an id that is still pending replaces
     * the earlier task, which then never gets an answer.
     */
    private final Map<String, Object> pending = new ConcurrentHashMap<>();

    public void register(String id, Object task) {
      pending.put(id, task);
    }

    public Object take(String id) {
      return pending.remove(id);
    }
  }

  private RouteConstants() {}
}
