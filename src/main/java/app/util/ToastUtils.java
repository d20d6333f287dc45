/*
 * Shows short toasts by posting each one as a Runnable through ContextHolder3 instead of showing
 * it at once; the context is looked up inside the Runnable, when it runs.
 */
package app.util;

import android.widget.Toast;

import app.new_.util.const_.ContextHolder3;

/**
 * Short toasts over the application context; safe to call from any thread.
 */
public final class ToastUtils {

    public static void showToast(final int resId) {
        ContextHolder3.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ContextHolder3.getContext(), resId, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The Runnable captures text, so the CharSequence is read when the posted work runs, not when
     * showMessage is called.
     */
    public static void showMessage(final CharSequence text) {
        ContextHolder3.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ContextHolder3.getContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
