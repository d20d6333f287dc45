package viewer.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.XPermission;

import viewer.model.ImageViewerInfo;
import viewer.save.SaveContext;
import viewer.save.SaveImageTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * onDenied only shows a toast. onGranted hands the current image to SaveImageTask on a new
 * single-thread executor.
 */
public class SaveImagePermission implements XPermission.SimpleCallback {
    public final ImageViewerPopupView popupView;

    public SaveImagePermission(ImageViewerPopupView popupView) {
        this.popupView = popupView;
    }

    @Override
    public void onDenied() {
        // 处理权限被拒绝的逻辑
        Toast.makeText(popupView.getContext(), "没有保存权限，保存功能无法使用！", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onGranted(){
        // 权限已获取，执行保存操作
        Context context = popupView.getContext();
        ImageViewerInfo imageInfo = popupView.imageLoader;
        // When isInfinite is true the index wraps modulo the list size: position = 7 with 5
        // items picks item 2. Otherwise it is used as-is and must be in range.
        Object imageData = popupView.urls.get(popupView.isInfinite ?
                popupView.position % popupView.urls.size() : popupView.position);
        Handler handler = new Handler(Looper.getMainLooper());
        ExecutorService executor = Executors.newSingleThreadExecutor();

        // Set before execute, so the task sees this context.
        SaveContext.context = context;
        executor.execute(new SaveImageTask(imageInfo, imageData, handler));
        executor.shutdown();
    }
}
