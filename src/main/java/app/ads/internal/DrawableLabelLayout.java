/*
 * Builds a rounded, solid-colored RelativeLayout from a template config, with an optional text
 * label on the left and an image view beside it. The image view shows one static drawable when the
 * config lists one image, or a looping frame animation when it lists several. Drawables are
 * unwrapped from each image's wrapper, and a failing unwrap is logged and skipped rather than
 * thrown. The animation is started only once the layout is attached to a window.
 */
package app.ads.internal;

import app.ads.util.Preconditions;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ads.internal.settings.OverlayImageFactory;
import ads.signals.SignalsModule;
import app.ads.util.Preconditions;
import app.tasks.parcel.ObjectWrapper2;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Rounded layout that shows an optional label next to either a single image or a frame animation
 * built from several images.
 */
@ParametersAreNonnullByDefault
public final class DrawableLabelLayout extends RelativeLayout {
  /**
   * Eight values give an x and y radius for each of the four corners, so every corner is rounded
   * by 5 pixels.
   */
  public static final float[] CORNER_RADII =
      new float[] {
        5,
        5,
        5,
        5,
        5,
        5,
        5,
        5
      };

  /**
   * Non-null only when the config has more than one image; onAttachedToWindow uses it to start
   * playback.
   */
  public AnimationDrawable frameAnimation;

  public DrawableLabelLayout(
      Context context, NativeAdTemplateConfig config, LayoutParams layoutParams) {
    super(context);
    Preconditions.checkNotNull(config);

    // Set up the content view.
    RoundRectShape rect = new RoundRectShape(CORNER_RADII, null, null);
    // The shape has no inset and no inner radii, so the background is a filled rounded rectangle
    // in the config's background color.
    ShapeDrawable background = new ShapeDrawable(rect);
    background.getPaint().setColor(config.backgroundColor);

    setLayoutParams(layoutParams);
    OverlayImageFactory backgroundCompat = SignalsModule.instance.deviceSignals;
    setBackground(background);

    // Layout params for the image view.
    LayoutParams parentParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    // A null or empty title adds no label, and the image then has no positioning rule and sits at
    // the top-left.
    if (!TextUtils.isEmpty(config.title)) {
      RelativeLayout.LayoutParams textViewParams =
          new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // Set up the text view.
      TextView textView = new TextView(context);
      textView.setLayoutParams(textViewParams);
      // The id lets the image view's RIGHT_OF rule below refer to this text view.
      textView.setId(1195835393);
      textView.setTypeface(Typeface.DEFAULT);
      textView.setText(config.title);
      textView.setTextColor(config.textColor);
      textView.setTextSize(config.textSize);
      AppSettings startSettings = AdsGlobals.INSTANCE.settings;
      AppSettings endSettings = AdsGlobals.INSTANCE.settings;
      // Padding of 4 is converted to pixels with the display metrics and applied on the left and
      // right only.
      textView.setPadding(
          AppSettings.toPixels(context.getResources().getDisplayMetrics(), 4),
          0,
          AppSettings.toPixels(context.getResources().getDisplayMetrics(), 4),
          0);
      addView(textView);
      // Places the image to the right of the label, so the label must be added before this rule is
      // used.
      parentParams.addRule(RelativeLayout.RIGHT_OF, textView.getId());
    }

    // Set up the image view
    ImageView imageView = new ImageView(context);
    imageView.setLayoutParams(parentParams);
    imageView.setId(1195835394);

    List<NativeAdImage> assets = config.textRows;
    // Each frame lasts config.width milliseconds; for example three images with a width of 200
    // give a 600 ms loop.
    if (assets != null && assets.size() > 1) {
      frameAnimation = new AnimationDrawable();
      for (NativeAdImage assetDrawable : assets) {
        try {
          Drawable drawable = (Drawable) ObjectWrapper2.unwrap(assetDrawable.getDrawableWrapper());
          frameAnimation.addFrame(drawable, config.width);
        } catch (Exception e) {
          Preconditions.logError("Error while getting drawable.", e);
        }
      }
      OverlayImageFactory animationCompat = SignalsModule.instance.deviceSignals;
      // Set as the background rather than the image drawable.
      imageView.setBackground(frameAnimation);
    } else if (assets != null && assets.size() == 1) {
      try {
        imageView.setImageDrawable((Drawable) ObjectWrapper2.unwrap(assets.get(0).getDrawableWrapper()));
      } catch (Exception e) {
        Preconditions.logError("Error while getting drawable.", e);
      }
    }
    addView(imageView);
  }

  @Override
  public void onAttachedToWindow() {
    // Only the multi-image case has an animation to start.
    if (frameAnimation != null) {
      frameAnimation.start();
    }
    super.onAttachedToWindow();
  }
}
