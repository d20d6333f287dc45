// Stand-in for the SpinKit library (com.github.ybq.android.spinkit): an animated spinner
// drawable (FADING_CIRCLE: twelve dots on a circle, fading one after another), for
// SpinKitView.setIndeterminateDrawable.
package app.progress.anim.kit.style.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import app.progress.anim.kit.style.SpinKitStyle;

public class SpinKitDrawableFactory extends Drawable implements Animatable {
    public static final int DOTS = 12;

    public final SpinKitStyle style;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public float phase;

    public SpinKitDrawableFactory(SpinKitStyle style) {
        this.style = style;
        paint.setColor(Color.WHITE);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    public static SpinKitDrawableFactory createDrawable(SpinKitStyle style) {
        return new SpinKitDrawableFactory(style);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        float dotRadius = radius / 6f;
        for (int i = 0; i < DOTS; i++) {
            float age = (phase - (float) i / DOTS + 1f) % 1f;
            paint.setAlpha((int) (255 * (1f - age)));
            double angle = 2 * Math.PI * i / DOTS;
            canvas.drawCircle(bounds.exactCenterX() + (float) Math.sin(angle) * (radius - dotRadius),
                    bounds.exactCenterY() - (float) Math.cos(angle) * (radius - dotRadius), dotRadius, paint);
        }
    }

    @Override
    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
