/*
 * Turns rotation-vector sensor readings into a 3x3 orientation matrix, adjusted for display
 * rotation, and shares it with another thread. onSensorChanged builds a rotation matrix, remaps
 * its axes for the current display rotation and transposes it in place. It then copies the result
 * into orientationMatrix under sensorThreadLock and wakes the threads waiting on the listener's
 * lock. copyOrientation reads the same matrix under the same lock and returns false until the
 * first usable reading. unregister stops sensor delivery and posts a shutdown task to the handler.
 */
package app.ads.internal;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.view.Display;
import android.view.WindowManager;

import javax.annotation.concurrent.GuardedBy;

public final class OrientationListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Display display;
    /**
     * Scratch 3x3 buffers reused for each reading and written outside the lock.
     */
    public final float[] rotationMatrix;
    public final float[] remappedMatrix;
    @GuardedBy("sensorThreadLock")
    public float[] orientationMatrix;
    public RendererListener listener;
    /**
     * unregister treats a null handler as already stopped.
     */
    public Handler handler;
    public final Object sensorThreadLock;

    public OrientationListener(Context paramContext) {
        this.sensorManager = (SensorManager) paramContext.getSystemService("sensor");
        WindowManager localWindowManager = (WindowManager) paramContext.getSystemService("window");
        this.display = localWindowManager.getDefaultDisplay();
        this.rotationMatrix = new float[9];
        this.remappedMatrix = new float[9];
        this.sensorThreadLock = new Object();
    }

    public final void unregister() {
        if (this.handler == null) {
            return;
        }
        this.sensorManager.unregisterListener(this);
        // The shutdown task is posted before the reference is cleared, so it still runs on that
        // handler's thread.
        this.handler.post(new SensorShutdownRunnable());
        this.handler = null;
    }

    @Override
    public final void onAccuracyChanged(Sensor paramSensor, int paramInt) {
    }

    @Override
    public final void onSensorChanged(SensorEvent paramSensorEvent) {
        float[] values = paramSensorEvent.values;

        // An all-zero vector is skipped, so orientationMatrix stays null until a real reading
        // arrives.
        if ((values[0] == 0.0F) && (values[1] == 0.0F) && (values[2] == 0.0F)) {
            return;
        }

        // The matrix is allocated under the lock, so copyOrientation sees either null or a full
        // array.
        synchronized (this.sensorThreadLock) {
            if (orientationMatrix == null) {
                orientationMatrix = new float[9];
            }
        }

        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, values);

        int rotation = this.display.getRotation();
        // Rotation 1, 2 and 3 are 90, 180 and 270 degrees. Axis codes 1 and 2 are X and Y, and 129
        // and 130 are minus X and minus Y, so a 90-degree display remaps with (Y, minus X).
        if (rotation == 1) {
            SensorManager.remapCoordinateSystem(this.rotationMatrix, 2, 129, this.remappedMatrix);
        } else if (rotation == 2) {
            SensorManager.remapCoordinateSystem(this.rotationMatrix, 129, 130, this.remappedMatrix);
        } else if (rotation == 3) {
            SensorManager.remapCoordinateSystem(this.rotationMatrix, 130, 1, this.remappedMatrix);
        } else {
            // Rotation 0, and any other value, keeps the matrix as it is.
            System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, 9);
        }

        // These three swaps transpose the row-major matrix: the element at index 3r+c trades
        // places with index 3c+r, for example index 1 (row 0, col 1) with index 3 (row 1, col 0).
        swapElements(1, 3);
        swapElements(2, 6);
        swapElements(5, 7);

        synchronized (this.sensorThreadLock) {
            System.arraycopy(this.remappedMatrix, 0, orientationMatrix, 0, 9);
        }

        if (listener != null) {
            // The listener must be a SphericalVideoProcessor; notifyAll on its lock wakes any
            // thread waiting there.
            SphericalVideoProcessor listener = (SphericalVideoProcessor) this.listener;
            synchronized (listener.lock) {
                listener.lock.notifyAll();
            }
        }
    }


    public final void swapElements(int paramInt1, int paramInt2) {
        float[] remappedMatrix = this.remappedMatrix;
        float f = remappedMatrix[paramInt1];
        remappedMatrix[paramInt1] = remappedMatrix[paramInt2];
        remappedMatrix[paramInt2] = f;
    }

    /**
     * The caller's array needs at least nine elements.
     */
    public final boolean copyOrientation(float[] paramArrayOfFloat) {
        synchronized (this.sensorThreadLock) {
            if (this.orientationMatrix == null) {
                return false;
            } else {
                System.arraycopy(this.orientationMatrix, 0, paramArrayOfFloat, 0, this.orientationMatrix.length);
                return true;
            }
        }
    }
}
