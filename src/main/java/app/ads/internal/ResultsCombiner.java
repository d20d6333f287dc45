/*
 * Waits on several futures that each build part of a native ad and merges their results into the
 * NativeAdData taken from the base future. call blocks on the futures one after another in a fixed
 * order, so it has to run off any thread that must not block. A failing future surfaces as
 * ExecutionException and stops the merge part way, leaving the fields already set in place. Mute
 * reasons come from the supplied JSON, not from a future.
 */
package app.ads.internal;

import android.view.View;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResultsCombiner implements Callable {

  public final ListenableFuture baseFuture;

  public final ListenableFuture messagesFuture;

  public final ListenableFuture reasonsFuture;

  public final ListenableFuture firstFuture;

  public final ListenableFuture thirdFuture;

  public final ListenableFuture secondFuture;

  public final JSONObject muteConfig;

  public final ListenableFuture viewFuture;

  public final ListenableFuture overlayFuture;

  public ResultsCombiner(
      WebViewFactory source,
      ListenableFuture baseFuture,
      ListenableFuture reasonsFuture,
      ListenableFuture firstFuture,
      ListenableFuture secondFuture,
      ListenableFuture thirdFuture,
      JSONObject muteConfig,
      ListenableFuture viewFuture,
      ListenableFuture overlayFuture,
      ListenableFuture messagesFuture) {
    this.baseFuture = baseFuture;
    this.reasonsFuture = reasonsFuture;
    this.firstFuture = firstFuture;
    this.secondFuture = secondFuture;
    this.thirdFuture = thirdFuture;
    this.muteConfig = muteConfig;
    this.viewFuture = viewFuture;
    this.overlayFuture = overlayFuture;
    this.messagesFuture = messagesFuture;
  }

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    return combine(
        baseFuture,
        reasonsFuture,
        firstFuture,
        secondFuture,
        thirdFuture,
        muteConfig,
        viewFuture,
        overlayFuture,
        messagesFuture);
  }

  /** Waits for all parts and stores them on the controller from the base future. */
  private NativeAdData combine(
          Future baseFuture,
          Future reasonsFuture,
          Future firstFuture,
          Future secondFuture,
          Future thirdFuture,
          JSONObject muteConfig,
          Future viewFuture,
          Future overlayFuture,
          Future messagesFuture)
          throws InterruptedException, ExecutionException {
    // Blocks until the base ad object exists. Every later result is written onto this same
    // instance, which is also the return value.
    NativeAdData pc = (NativeAdData) baseFuture.get();
    List list = (List) reasonsFuture.get();
    // Each field write holds the ad object's monitor, so threads that lock it see each update
    // whole.
    synchronized (pc) {
      pc.images = list;
    }
    NativeAdImage logo = (NativeAdImage) firstFuture.get();
    synchronized (pc) {
      pc.advertiserLogo = logo;
    }
    NativeAdImage headline = (NativeAdImage) secondFuture.get();
    synchronized (pc) {
      pc.headlineImage = headline;
    }
    ISignalService adSource = (ISignalService) thirdFuture.get();
    synchronized (pc) {
      pc.adSource = adSource;
    }
    JSONObject mutesJson = muteConfig.optJSONObject("mute");
    JSONArray reasonsJson;
    ImmutableList reasons;
    // Reasons are parsed only when mute.reasons is a non-empty array. A missing mute object, a
    // missing array or an empty one all give an empty immutable list.
    if (mutesJson != null && (reasonsJson = mutesJson.optJSONArray("reasons")) != null && reasonsJson.length() > 0) {
      ArrayList parsed = new ArrayList<>();
      for (int i = 0; i < reasonsJson.length(); ++i) {
        MuteThisAdReasonStub reason =
            WebViewFactory.parseReason(reasonsJson.optJSONObject(i));
        // Entries that parseReason turns into null are dropped, so three entries with one
        // unparsable give a list of two.
        if (reason != null) {
          parsed.add(reason);
        }
      }
      reasons = ImmutableList.copyOf(parsed);
    } else {
      reasons = ImmutableList.of();
    }
    synchronized (pc) {
      pc.defaultImages = reasons;
    }
    // The mute object is read again. Without a default_reason object, defaultMuteReason is set to
    // null, which clears any earlier value.
    mutesJson = muteConfig.optJSONObject("mute");
    MuteThisAdReasonStub defaultReason = null;
    if (mutesJson != null) {
      JSONObject reasonJson = mutesJson.optJSONObject("default_reason");
      if (reasonJson != null) {
        defaultReason = WebViewFactory.parseReason(reasonJson);
      }
    }
    synchronized (pc) {
      pc.defaultMuteReason = defaultReason;
    }
    WebViewHost choicesWebView = (WebViewHost) viewFuture.get();
    View view;
    VideoBridge object;
    // A null choices host leaves the icon, media view and native ad object fields as they were. A
    // non-null host fills all three from the same host.
    if (choicesWebView != null) {
      synchronized (pc) {
        pc.adChoicesIcon = choicesWebView;
      }
      view = choicesWebView.getView();
      synchronized (pc) {
        pc.mediaView = view;
      }
      object = choicesWebView.getBridge();
      synchronized (pc) {
        pc.nativeAdObject = object;
      }
    }
    // The overlay future is awaited only after the choices host is handled, and a null result
    // leaves mediaContent unchanged.
    choicesWebView = (WebViewHost) overlayFuture.get();
    if (choicesWebView != null) {
      synchronized (pc) {
        pc.mediaContent = choicesWebView;
      }
    }

    // Messages are applied in list order. Kind 1 goes to putAsset with its text and details. Kind
    // 2 stores its payload as an image asset under the text as id, or removes that id when the
    // payload is null. So for two kind-2 entries with the same id, the later one wins. Any other
    // kind is ignored.
    for (MessageEntry h : (List<MessageEntry>) messagesFuture.get()) {
      switch (h.kind) {
        case 1:
          pc.putAsset(h.text, h.details);
          break;
        case 2:
          String id = h.text;
          NativeAdImageStub drawable = h.payload;
          synchronized (pc) {
            if (drawable == null) {
              pc.imageAssets.remove(id);
            } else {
              pc.imageAssets.put(id, drawable);
            }
          }
          break;
        default:
          break;
      }
    }
    return pc;
  }
}
