/*
 * Failure listener for requests built by RequestLoader.performRequest. It logs the URL together
 * with the exception text, then completes the shared future with null so the future still
 * finishes.
 */
package ads.internal.settings;

import app.ads.internal.ClientException;
import app.ads.internal.EventListener;
import app.ads.util.Preconditions;

// 请求失败时记录 URL 与错误，并以 null 完成回调 future
public final class UrlFailureHandler implements EventListener {
    // 保存请求 URL 用于日志
    public final String url;
    // 回调用于异步结果完成
    public final ResultFuture callback;

    // 构造时捕获 URL 与回调
    public UrlFailureHandler(String url, ResultFuture callback) {
        this.url = url;
        this.callback = callback;
    }

    // 处理请求失败：记录日志并用 null 完成 future
    @Override
    public final void onFailure(ClientException exception) {
        String failedUrl = this.url;
        String error = exception.toString();
        // String.valueOf turns a null value into "null", so these lengths never throw. The extra
        // 21 covers the 20-character prefix plus the newline.
        int urlLength = String.valueOf(failedUrl).length();
        int errorLength = String.valueOf(error).length();
        StringBuilder builder = new StringBuilder(urlLength + 21 + errorLength);
        builder.append("Failed to load URL: ");
        builder.append(failedUrl);
        builder.append("\n");
        builder.append(error);
        Preconditions.logError(builder.toString());
        this.callback.complete(null);
    }
}
