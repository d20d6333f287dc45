/*
 * Shows BannerItem video cards at a fixed 320x180 dp with a cover loaded by Glide. Only a tap on a
 * card's head view is handled. It either launches an external app with a send intent carrying the
 * item's share URL and logs a play-video analytics event, or falls back to the store. Recycled
 * holders have their image request cleared.
 */
package app.adapter;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.easy.music.seaplayer.R;
import com.easy.music.seaplayer.activity.MainActivity;

import app.config4.BannerItem;
import app.config4.MediaItem;
import app.new_.util.const_.AnalyticsTracker;
import app.new_.util.const_.AppUtils;
import app.new_.util.const_.LogUtils;
import app.core.music.base.util.PackageUtils;
import app.support.helper.ParcelHelper;
import melody.ui.util.ResUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class MediaItemAdapter  extends BaseQuickAdapter implements OnItemChildClickListener {

    public MediaItemAdapter() {
        super(R.layout.media_item_layout, null);
        // Only the head view is registered, so taps elsewhere on the card do nothing here.
        addChildClickViewIds(R.id.media_item_head);
        setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        try {
                // Hands the share URL to the external player, or opens the store when it is not installed.
                if (PackageUtils.isAppInstalled(getContext(), "example.videoapp")) {
                    // position indexes the data of the adapter passed in, not necessarily this one.
                    MediaItem item = (MediaItem) adapter.getData().get(position);
                    if (item != null) {
                        // The cast assumes the row is a BannerItem. Any other type throws, the
                        // outer catch prints it, and nothing launches.
                        BannerItem bannerItem = (BannerItem) item;
                        // Without a share URL nothing starts and no event is logged.
                        if (!TextUtils.isEmpty(bannerItem.shareUrl)){
                            String defaultLauncher = AppUtils.getLauncherActivity(getContext(), "example.videoapp");
                            // The launcher lookup can return empty. The hard-coded SplashActivity
                            // class is then used as the target.
                            if (TextUtils.isEmpty(defaultLauncher)){
                                defaultLauncher = "example.videoapp.activities.SplashActivity";
                            }
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/*");
                            intent.putExtra(Intent.EXTRA_TEXT, bannerItem.shareUrl);
                            ComponentName componentName = new ComponentName("example.videoapp", defaultLauncher);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // An explicit component sends the intent straight to that activity, so
                            // no app chooser appears. NEW_TASK starts the other app in its own
                            // task.
                            intent.setComponent(componentName);
                            // Depends on MainActivity.instance being set. If it is null, the
                            // resulting NullPointerException is caught and printed, and the event
                            // is not logged.
                            MainActivity.instance.startActivity(intent);
                            AnalyticsTracker.getInstance().logEvent("event_playvideo");

                        }
                    }
                }else{
                    ParcelHelper.openStore(getContext());
                }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        BannerItem bean = (BannerItem) o;
        holder.setText(R.id.media_item_title, bean.title);
        holder.setText(R.id.media_item_author, bean.artist);
        ImageView imageView = holder.itemView.findViewById(R.id.media_item_image);
        imageView.setVisibility(View.VISIBLE);
        // The size is set on every bind, so each card is 320x180 dp whatever the layout file
        // declares.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = ResUtil.dpToPx(320.0F);
        layoutParams.height = ResUtil.dpToPx(180.0F);
        imageView.setLayoutParams(layoutParams);
        LogUtils.debug("convert ------------imageView----- " + imageView.getWidth() + " ::: " + imageView.getHeight() + " ::: " + layoutParams.width);
        Glide.with(getContext())
                .load(bean.coverUrl)
                .apply(new RequestOptions().override(ResUtil.dpToPx(320.0F), ResUtil.dpToPx(180.0F)).placeholder(AppUtils.createColorDrawable(AppUtils.randomColor()))
                        .error(AppUtils.randomColor()))
                .into(imageView);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseViewHolder helper = (BaseViewHolder)holder;
        try {
            // The null check covers a holder whose layout has no view with this id.
            ImageView img_item_image = helper.findView(R.id.media_item_image);
            if (img_item_image != null) {
                Glide.with(getContext()).clear(img_item_image);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
