/*
 * Keeps one process-wide request queue, built lazily under a lock by the first constructor call,
 * and turns HTTP requests into futures. A disk-cache flag decides whether that queue goes through
 * an asset interceptor or a plain HTTP network. performRequest and fetchUrl both add to the static
 * queue, so a RequestLoader must have been constructed first; otherwise requestQueue is null.
 */
package ads.internal.settings;

import android.content.Context;

import app.ads.internal.AdsGlobals;
import app.ads.internal.DebugLogState;
import app.ads.internal.DelegatingSession;
import app.ads.internal.DiskCache;
import app.ads.internal.FlagKeys;
import app.ads.internal.FlagValue;
import app.ads.internal.HttpNetwork;
import app.ads.internal.HttpResponseData;
import app.ads.internal.HttpStack;
import app.ads.internal.ListenableFuture;
import app.ads.internal.ListenableSettableFuture;
import app.ads.internal.RequestEnvelope;
import app.ads.internal.RequestQueue;
import app.ads.internal.VolleyCacheDir;
import app.ads.util.Preconditions;

import java.io.File;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

// 网络请求加载：维护全局共享的请求队列，并以 ListenableFuture 返回请求结果
@ParametersAreNonnullByDefault
public final class RequestLoader {
   public static RequestQueue requestQueue;// 共享的请求队列实例
   public static final Object lock;// 同步锁

   static {
      lock = new Object();
   }
    // 首次实例化时根据标志初始化共享队列
   public RequestLoader(Context context) {
      // The static queue outlives any caller, so the application context is preferred over, say,
      // an Activity whenever one is available.
      if (context.getApplicationContext() != null) {
         context = context.getApplicationContext();
      }

      Object monitor = lock;
      synchronized(monitor) {
         // Only the first caller to take the lock builds the queue. Later instances reuse it,
         // whatever context they were given.
         if (requestQueue == null) {
            // Flags are initialized here, before the first flag read below.
            FlagKeys.initialize(context);
            // 检查是否启用磁盘缓存
            FlagValue<Boolean> diskCacheFlag = FlagKeys.DISK_CACHE_FLAG;
            if (AdsGlobals.INSTANCE.sessionStore.get(diskCacheFlag).booleanValue()) {
               GmscoreAssetInterceptor interceptor = new GmscoreAssetInterceptor(context, new HttpStack());
               // With the flag on, requests pass through GmscoreAssetInterceptor wrapping the HTTP
               // stack, and the cache lives in an admob_volley folder under the app cache
               // directory.
               File cacheDir = new File(context.getCacheDir(), "admob_volley");
               RequestQueue diskQueue = new RequestQueue(new DiskCache(cacheDir), interceptor);
               // Each queue is started before it is published to the static field, so other
               // callers only ever see a running queue.
               diskQueue.start();
               requestQueue = diskQueue;
            } else {
               // 创建网络请求队列
               HttpNetwork network = new HttpNetwork(new HttpStack());
               Context applicationContext = context.getApplicationContext();
               VolleyCacheDir volleyCacheDir = new VolleyCacheDir(applicationContext);
               RequestQueue networkQueue = new RequestQueue(new DiskCache(volleyCacheDir), network);
               networkQueue.start();
               requestQueue = networkQueue;
            }
         }
      }
   }

   public final ListenableFuture<String> performRequest(int method, String url, Map<String, String> headers, byte[] body) {
       // 构建请求对象，包含 URL、方法、headers、body 与回调
      ResultFuture<String> future = new ResultFuture<>(null);
      UrlFailureHandler failureHandler = new UrlFailureHandler(url, future);
      DebugLogState debugLogState = new DebugLogState(null);
      // On error, failureHandler completes the future with null, so a failed load shows up as a
      // null result rather than an exception.
      NetworkRequest request = new NetworkRequest(method, url, future, failureHandler, body, headers, debugLogState);
      if (DebugLogState.isEnabled()) {
         try {
            // 记录请求信息以供调试
            Map<String, String> requestHeaders = request.getHeaders();
            byte[] requestBody = request.body;
            if (DebugLogState.isEnabled()) {
               debugLogState.log("onNetworkRequest", new RequestEnvelope(url, "GET", requestHeaders, requestBody));
            }
         } catch (DelegatingSession e) {
            // A failure while reading headers for the debug log is only logged, and the request is
            // still queued.
            Preconditions.logError(e.getMessage());
         }
      }

      // 将请求加入队列
      requestQueue.add(request);
      return future;
   }

   // 异步获取 URL 内容并返回 HttpResponseData
   public static ListenableFuture<HttpResponseData> fetchUrl(String url) {
      ListenableSettableFuture<HttpResponseData> future = new ListenableSettableFuture<>();
      RequestQueue queue = requestQueue;
      // Unlike performRequest, this path attaches no failure handler and does no debug logging.
      ConfigKeys request = new ConfigKeys(url, future);
      queue.add(request);
      return future;
   }
}
