/*
 * Renders a spherical video onto a window surface on its own thread, steering the view from device
 * rotation and drag input. The caller sets inputTexture and starts the thread. run then builds an
 * EGL context on that surface, compiles the shaders and creates the SurfaceTexture that receives
 * frames, and finally opens readyLatch so anything waiting on it knows setup has ended.
 * onFrameAvailable, setViewSize and shutdown change shared counters and flags under lock and
 * notify it, which wakes the render loop waiting inside run. adjustAngles changes yaw and pitch,
 * which the loop reads on its next pass, and the loop's finally block drops the sensor, texture
 * and EGL objects.
 */
package app.ads.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.HandlerThread;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import ads.signals.SignalsModule;
import app.ads.util.Preconditions;
import app.tasks.parcel.HandlerBase;

@TargetApi(14)
public final class SphericalVideoProcessor extends Thread
      implements SurfaceTexture.OnFrameAvailableListener, RendererListener {
   /**
    * Four (x, y, z) corners of a square that covers clip space at z = -1, drawn as one triangle
    * strip. Each corner's position becomes the pos varying, which the fragment shader turns into a
    * view ray.
    */
   public static final float[] VERTICES = {-1.0F, -1.0F, -1.0F, 1.0F, -1.0F, -1.0F, -1.0F, 1.0F, -1.0F, 1.0F, 1.0F, -1.0F};
   public final OrientationListener orientationTracker;
   /**
    * Set by shutdown. The loop returns once it sees true, and while it is set the loop never
    * waits.
    */
   public volatile boolean halted;
   /**
    * True when viewWidth and viewHeight have changed since the viewport and field-of-view uniforms
    * were last applied. run sets it before the loop so the first pass applies them.
    */
   public volatile boolean viewportChanged;
   public int viewWidth;
   public int viewHeight;
   /**
    * Frames signalled by onFrameAvailable that have not yet been latched with updateTexImage. It
    * is only changed while holding lock.
    */
   public int pendingFrames;
   /**
    * Radians, kept within [-π/2, π/2] by adjustAngles. yaw has no bound.
    */
   public float pitch;
   public float yaw;
   /**
    * NaN until the first sensor reading. After that it holds the offset computed from that reading
    * and is added to yaw on every later frame.
    */
   public float initialYaw;
   /**
    * Counted down once setup ends in each of its three outcomes (no input texture, success or EGL
    * failure), so a thread awaiting it is not left blocked.
    */
   public final CountDownLatch readyLatch;
   /**
    * Guards pendingFrames, the view size fields and the halted change, and is the monitor the
    * render loop waits on.
    */
   public final Object lock;
   public SurfaceTexture videoTexture;
   public SurfaceTexture inputTexture;
   public FloatBuffer vertexBuffer;
   public EGL10 egl;
   public EGLDisplay eglDisplay;
   public EGLContext eglContext;
   public EGLSurface eglSurface;
   /**
    * All matrices are row-major float[9]. deviceRotation holds the sensor rotation, or a fixed
    * tilt when there is no reading; the others are scratch and result matrices rebuilt every
    * frame.
    */
   public final float[] deviceRotation;
   public final float[] rotationYMatrix;
   public final float[] rotationMatrixTmp;
   public final float[] viewMatrix;
   public final float[] tmpMatrix;
   public final float[] rotationXMatrix;
   /**
    * 0 means no linked program.
    */
   public int programId;
   public int vMatrixLocation;
   public final float[] mvpMatrix;

   public SphericalVideoProcessor(Context context) {
      super("SphericalVideoProcessor");
      // A direct buffer in native byte order, because GL reads vertex data from native memory: 12
      // floats of 4 bytes each.
      this.vertexBuffer =
            ByteBuffer.allocateDirect(VERTICES.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
      // position(0) rewinds after the put so GL reads from the first vertex.
      this.vertexBuffer.put(VERTICES).position(0);
      this.deviceRotation = new float[9];
      this.rotationYMatrix = new float[9];
      this.rotationMatrixTmp = new float[9];
      this.viewMatrix = new float[9];
      this.tmpMatrix = new float[9];
      this.rotationXMatrix = new float[9];
      this.mvpMatrix = new float[9];
      this.initialYaw = Float.NaN;
      this.orientationTracker = new OrientationListener(context);
      // The tracker reports back to this object as its RendererListener.
      this.orientationTracker.listener = this;
      this.readyLatch = new CountDownLatch(1);
      this.lock = new Object();
   }

   @Override
   public final void run() {
      // Setup needs the output surface. Without it nothing is created, but the latch still opens.
      if (this.inputTexture == null) {
         Preconditions
               .logError("SphericalVideoProcessor started with no output texture.");
         this.readyLatch.countDown();
      } else {
         this.egl = (EGL10) EGLContext.getEGL();
         this.eglDisplay = this.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
         boolean eglReady = false;
         if (this.eglDisplay != EGL10.EGL_NO_DISPLAY) {
            int[] version = new int[2];
            if (this.egl.eglInitialize(this.eglDisplay, version)) {
               EGLConfig eglConfig = null;
               int[] numConfigs = new int[1];
               EGLConfig[] configs = new EGLConfig[1];
               // Asks for at most one matching config. It is used only if eglChooseConfig succeeds
               // and reports at least one match.
               int[] configSpec = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12325, 16, 12344};
               if (this.egl
                     .eglChooseConfig(this.eglDisplay, configSpec, configs, 1, numConfigs)
                     && numConfigs[0] > 0) {
                  eglConfig = configs[0];
               }

               if (eglConfig != null) {
                  int[] contextAttrs = {12440, 2, 12344};
                  this.eglContext = this.egl
                        .eglCreateContext(this.eglDisplay, eglConfig, EGL10.EGL_NO_CONTEXT, contextAttrs);
                  // eglReady becomes true only when the display, config, context and window
                  // surface all succeed and the context is made current on this thread. All GL
                  // calls below act on that current context.
                  if (this.eglContext != null && this.eglContext != EGL10.EGL_NO_CONTEXT) {
                     this.eglSurface = this.egl
                           .eglCreateWindowSurface(this.eglDisplay, eglConfig, this.inputTexture, null);
                     if (this.eglSurface != null && this.eglSurface != EGL10.EGL_NO_SURFACE
                           && this.egl
                           .eglMakeCurrent(this.eglDisplay, this.eglSurface, this.eglSurface, this.eglContext)) {
                        eglReady = true;
                     }
                  }
               }
            }
         }

         // A configured shader source is used when it differs from the flag's default; otherwise the built-in one.
         String vertexSource = !((String) AdsGlobals.INSTANCE.sessionStore
               .get(FlagKeys.VERTEX_SHADER_SOURCE)).equals(FlagKeys.VERTEX_SHADER_SOURCE.flagValue)
               ? (String) AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.VERTEX_SHADER_SOURCE)
               : "attribute highp vec3 aPosition;" +
                  "varying vec3 pos;" +
                  "void main() {" +
                  "  gl_Position = vec4(aPosition, 1.0);" +
                  "  pos = aPosition;" +
                  "}";
         // compileShader returns 0 on failure. The fragment shader is only attempted when the
         // vertex shader compiled.
         int vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
         int fragmentShader = 0;
         if (vertexShader != 0) {
            String fragmentSource = !((String) AdsGlobals.INSTANCE.sessionStore
                  .get(FlagKeys.FRAGMENT_SHADER_SOURCE)).equals(FlagKeys.FRAGMENT_SHADER_SOURCE.flagValue)
                  ? (String) AdsGlobals.INSTANCE.sessionStore.get(FlagKeys.FRAGMENT_SHADER_SOURCE)
                  : "#extension GL_OES_EGL_image_external : require\n" +
                        "#define INV_PI 0.3183\n" +
                        "precision highp float;" +
                        "varying vec3 pos;" +
                        "uniform samplerExternalOES uSplr;" +
                        "uniform mat3 uVMat;" +
                        "uniform float uFOVx;" +
                        "uniform float uFOVy;" +
                        "void main() {" +
                        "  vec3 ray = vec3(pos.x * tan(uFOVx), pos.y * tan(uFOVy), -1);" +
                        "  ray = (uVMat * ray).xyz;" +
                        "  ray = normalize(ray);" +
                        "  vec2 texCrd = vec2(" +
                        "    0.5 + atan(ray.x, - ray.z) * INV_PI * 0.5, acos(ray.y) * INV_PI);" +
                        "  gl_FragColor = vec4(texture2D(uSplr, texCrd).xyz, 1.0);" +
                        "}";
            fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
         }

         if (fragmentShader != 0) {
            this.programId = GLES20.glCreateProgram();
            checkGlError("createProgram");
            if (this.programId != 0) {
               GLES20.glAttachShader(this.programId, vertexShader);
               checkGlError("attachShader");
               GLES20.glAttachShader(this.programId, fragmentShader);
               checkGlError("attachShader");
               GLES20.glLinkProgram(this.programId);
               checkGlError("linkProgram");
               int[] linkStatus = new int[1];
               GLES20.glGetProgramiv(this.programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
               checkGlError("getProgramiv");
               // Link status 1 means success. A failed link deletes the program and leaves
               // programId at 0, which later makes programReady false.
               if (linkStatus[0] != 1) {
                  Log.e("SphericalVideoRenderer", "Could not link program: ");
                  Log.e("SphericalVideoRenderer", GLES20.glGetProgramInfoLog(this.programId));
                  GLES20.glDeleteProgram(this.programId);
                  checkGlError("deleteProgram");
                  this.programId = 0;
               } else {
                  GLES20.glValidateProgram(this.programId);
                  checkGlError("validateProgram");
               }
            }
         }

         GLES20.glUseProgram(this.programId);
         checkGlError("useProgram");
         int aPosition = GLES20.glGetAttribLocation(this.programId, "aPosition");
         // Three floats per vertex, with a stride of 12 bytes (3 × 4-byte floats), read straight
         // from vertexBuffer.
         GLES20.glVertexAttribPointer(aPosition, 3, GLES20.GL_FLOAT, false, 12, this.vertexBuffer);
         checkGlError("vertexAttribPointer");
         GLES20.glEnableVertexAttribArray(aPosition);
         checkGlError("enableVertexAttribArray");
         int[] textures = new int[1];
         GLES20.glGenTextures(1, textures, 0);
         checkGlError("genTextures");
         int textureId = textures[0];
         // A SurfaceTexture writes to the external OES target, and the shader samples it through
         // samplerExternalOES. The texture uses linear filtering and clamps to the edge.
         GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
         checkGlError("bindTextures");
         GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
         checkGlError("texParameteri");
         GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
         checkGlError("texParameteri");
         GLES20
               .glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
         checkGlError("texParameteri");
         GLES20
               .glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
         checkGlError("texParameteri");
         this.vMatrixLocation = GLES20.glGetUniformLocation(this.programId, "uVMat");
         // Loads the identity as the starting view matrix. The loop overwrites it every frame.
         GLES20.glUniformMatrix3fv(this.vMatrixLocation, 1, false, new float[]{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F,
               1.0F}, 0);
         boolean programReady = this.programId != 0;
         // Both EGL and the program must be ready. Otherwise the else branch reports the EGL error
         // and releases whatever was created.
         if (eglReady && programReady) {
            // Frames delivered to this SurfaceTexture land in textureId and trigger
            // onFrameAvailable.
            this.videoTexture = new SurfaceTexture(textureId);
            this.videoTexture.setOnFrameAvailableListener(this);
            // The latch opens only after videoTexture exists.
            this.readyLatch.countDown();
            // Start listening to the rotation vector sensor on its own looper thread.
            if (this.orientationTracker.handler == null) {
               Sensor rotationSensor = this.orientationTracker.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
               if (rotationSensor == null) {
                  Preconditions.logError("No Sensor of TYPE_ROTATION_VECTOR");
               } else {
                  HandlerThread orientationThread = new HandlerThread("OrientationMonitor");
                  orientationThread.start();
                  HandlerBase sensorHandler = new HandlerBase(orientationThread.getLooper());
                  this.orientationTracker.handler = sensorHandler;
                  // Tracking starts only when the tracker has no handler yet. Sensor events are
                  // delivered on the OrientationMonitor looper, and unregister is called if
                  // registration fails.
                  if (!this.orientationTracker.sensorManager
                        .registerListener(this.orientationTracker, rotationSensor, 0, sensorHandler)) {
                     Preconditions.logError("SensorManager.registerListener failed.");
                     this.orientationTracker.unregister();
                  }
               }
            }

            try {
               // Forces the first pass to apply the viewport and field of view.
               this.viewportChanged = true;

               while (true) {
                  if (!this.halted) {
                     // Drains every signalled frame. updateTexImage runs outside the lock and only
                     // the decrement is inside it, so onFrameAvailable never waits behind a
                     // texture update.
                     while (this.pendingFrames > 0) {
                        this.videoTexture.updateTexImage();
                        synchronized (this.lock) {
                           --this.pendingFrames;
                        }
                     }

                     // copyOrientation fills deviceRotation and returns true when a reading is
                     // available.
                     if (this.orientationTracker.copyOrientation(this.deviceRotation)) {
                        float originalYaw;
                        if (Float.isNaN(this.initialYaw)) {
                           float[] initialVector = {0.0F, 1.0F, 0.0F};
                           // Multiplying by (0, 1, 0) picks deviceRotation[1] and [4], so
                           // initialYaw = π/2 − atan2([4], [1]). For example, [1] = 1 and [4] = 0
                           // gives atan2 = 0 and initialYaw = π/2, while [1] = 0 and [4] = 1 gives
                           // 0.
                           originalYaw = this
                                 .deviceRotation[0] * initialVector[0] + this.deviceRotation[1] * initialVector[1] + this
                                 .deviceRotation[2] * initialVector[2];
                           float imageX = this
                                 .deviceRotation[3] * initialVector[0] + this.deviceRotation[4] * initialVector[1] + this
                                 .deviceRotation[5] * initialVector[2];
                           float imageY = this
                                 .deviceRotation[6] * initialVector[0] + this.deviceRotation[7] * initialVector[1] + this
                                 .deviceRotation[8] * initialVector[2];
                           this.initialYaw = -((float) Math.atan2(imageX, originalYaw) - 1.5707964F);
                        }

                        setRotationY(this.rotationXMatrix, this.initialYaw + this.yaw);
                     } else {
                        // Without sensor data, setRotationX sets deviceRotation to a fixed -π/2
                        // rotation, and only the drag yaw is used.
                        setRotationX(this.deviceRotation, -1.5707964F);
                        setRotationY(this.rotationXMatrix, this.yaw);
                     }

                     // The view matrix is pitchRot × (deviceRotation × (yawRot × X(π/2))). Each
                     // product goes into a separate array because multiplyMatrices must not write
                     // into its own inputs.
                     setRotationX(this.rotationYMatrix, 1.5707964F);
                     multiplyMatrices(this.rotationMatrixTmp, this.rotationXMatrix, this.rotationYMatrix);
                     multiplyMatrices(this.viewMatrix, this.deviceRotation, this.rotationMatrixTmp);
                     setRotationX(this.tmpMatrix, this.pitch);
                     multiplyMatrices(this.mvpMatrix, this.tmpMatrix, this.viewMatrix);
                     // Uploads the combined matrix as uVMat and draws the four-vertex strip.
                     // glFinish before the swap waits for GL to complete the frame.
                     GLES20.glUniformMatrix3fv(this.vMatrixLocation, 1, false, this.mvpMatrix, 0);
                     GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                     checkGlError("drawArrays");
                     GLES20.glFinish();
                     this.egl.eglSwapBuffers(this.eglDisplay, this.eglSurface);
                     // Applied after the swap, so a size change shows from the next drawn frame.
                     if (this.viewportChanged) {
                        float fovy;
                        GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);
                        checkGlError("viewport");
                        int fovLocX = GLES20.glGetUniformLocation(this.programId, "uFOVx");
                        int fovLocY = GLES20.glGetUniformLocation(this.programId, "uFOVy");
                        float fovx;
                        // The larger side gets 0.87266463 rad (50°) and the smaller side a
                        // proportional angle. The shader scales pos by tan of these values, so
                        // they are centre-to-edge angles. For example, at 1920×1080, fovx = 0.8727
                        // and fovy = 1080 × 0.8727 / 1920 ≈ 0.4909.
                        if (this.viewWidth > this.viewHeight) {
                           fovx = 0.87266463F;
                           fovy = (float) this.viewHeight * 0.87266463F / (float) this.viewWidth;
                        } else {
                           fovx = (float) this.viewWidth * 0.87266463F / (float) this.viewHeight;

                           fovy = 0.87266463F;

                        }

                        GLES20.glUniform1f(fovLocX, fovx);
                        GLES20.glUniform1f(fovLocY, fovy);
                        this.viewportChanged = false;
                     }

                     try {
                        synchronized (this.lock) {
                           // The checks run under the same lock that the notifiers hold. A frame,
                           // resize or shutdown signalled after the last pass therefore either
                           // skips this wait or wakes it.
                           if (!this.halted && !this.viewportChanged && this.pendingFrames == 0) {
                              this.lock.wait();
                           }
                        }
                     } catch (InterruptedException ignored) {
                        // An interrupted wait just re-checks the loop state.
                     }
                     continue;
                  }

                  // Reached once shutdown() sets halted; the finally block below releases the sensor,
                  // texture and EGL.
                  return;
               }
            } catch (IllegalStateException e) {
               // An IllegalStateException only logs a warning. Any other throwable is also sent to
               // ErrorReporter2 under the run.2 tag.
               Preconditions
                     .logWarning("SphericalVideoProcessor halted unexpectedly.");
            } catch (Throwable e) {
               Preconditions.logException("SphericalVideoProcessor died.", e);
               AppComponents app = SignalsModule.instance.executor;
               ErrorReporter2.create(app.context, app.versionInfo).report(e, "SphericalVideoProcessor.run.2");
            } finally {
               // Runs on every exit from the loop, including the normal return after shutdown.
               this.orientationTracker.unregister();
               this.videoTexture.setOnFrameAvailableListener(null);
               this.videoTexture = null;
               this.releaseEgl();
            }
         } else {
            String message;
            // Builds the message from the last EGL error and reports it under the run.1 tag.
            // releaseEgl then frees whatever part of setup succeeded before the latch opens.
            String eglError = String.valueOf(GLUtils.getEGLErrorString(this.egl.eglGetError()));
            if (eglError.length() != 0) {
               message = "EGL initialization failed: ".concat(eglError);
            } else {
               eglError = new String("EGL initialization failed: ");
               message = eglError;
            }
            Preconditions.logError(message);
            AppComponents app = SignalsModule.instance.executor;
            ErrorReporter2.create(app.context, app.versionInfo).report(new Throwable(message), "SphericalVideoProcessor.run.1");
            this.releaseEgl();
            this.readyLatch.countDown();
         }

      }
   }

   /**
    * Fills a row-major rotation by angle that mixes the first two axes and leaves the third alone.
    * For example, π/2 gives the rows (0, -1, 0), (1, 0, 0), (0, 0, 1).
    */
   public static void setRotationY(float[] matrix, float angle) {
      matrix[0] = (float) Math.cos((double) angle);
      matrix[1] = (float) (-Math.sin((double) angle));
      matrix[2] = 0.0F;
      matrix[3] = (float) Math.sin((double) angle);
      matrix[4] = (float) Math.cos((double) angle);
      matrix[5] = 0.0F;
      matrix[6] = 0.0F;
      matrix[7] = 0.0F;
      matrix[8] = 1.0F;
   }

   /**
    * Fills a row-major rotation by angle that mixes the second and third axes and leaves the first
    * alone.
    */
   public static void setRotationX(float[] matrix, float angle) {
      matrix[0] = 1.0F;
      matrix[1] = 0.0F;
      matrix[2] = 0.0F;
      matrix[3] = 0.0F;
      matrix[4] = (float) Math.cos((double) angle);
      matrix[5] = (float) (-Math.sin((double) angle));
      matrix[6] = 0.0F;
      matrix[7] = (float) Math.sin((double) angle);
      matrix[8] = (float) Math.cos((double) angle);
   }

   /**
    * Returns a compiled shader id, or 0 when creation or compilation fails. A shader that fails to
    * compile has its info log written and is then deleted.
    */
   public static int compileShader(int type, String shaderCode) {
      int shader = GLES20.glCreateShader(type);
      checkGlError("createShader");
      if (shader != 0) {
         GLES20.glShaderSource(shader, shaderCode);
         checkGlError("shaderSource");
         GLES20.glCompileShader(shader);
         checkGlError("compileShader");
         int[] compiled = new int[1];
         GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
         checkGlError("getShaderiv");
         if (compiled[0] == 0) {
            Log.e("SphericalVideoRenderer", (new StringBuilder(37)).append("Could not compile shader ").append(type).append(":").toString());
            Log.e("SphericalVideoRenderer", GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            checkGlError("deleteShader");
            shader = 0;
         }
      }

      return shader;
   }

   /**
    * Only logs the glGetError value and never throws. Setup therefore carries on after a GL error
    * and relies on later checks such as the link status and programId.
    */
   public static void checkGlError(String op) {
      int error;
      if ((error = GLES20.glGetError()) != 0) {
         Log.e("SphericalVideoRenderer", (new StringBuilder(op.length() + 21)).append(op).append(": glError ").append(error).toString());
      }
   }

   /**
    * Computes destination = left × right for row-major 3×3 matrices. destination must be a
    * different array from both inputs, because entries are written while the inputs are still
    * being read.
    */
   public static void multiplyMatrices(float[] destination, float[] left, float[] right) {
      destination[0] = left[0] * right[0] + left[1] * right[3] + left[2] * right[6];
      destination[1] = left[0] * right[1] + left[1] * right[4] + left[2] * right[7];
      destination[2] = left[0] * right[2] + left[1] * right[5] + left[2] * right[8];
      destination[3] = left[3] * right[0] + left[4] * right[3] + left[5] * right[6];
      destination[4] = left[3] * right[1] + left[4] * right[4] + left[5] * right[7];
      destination[5] = left[3] * right[2] + left[4] * right[5] + left[5] * right[8];
      destination[6] = left[6] * right[0] + left[7] * right[3] + left[8] * right[6];
      destination[7] = left[6] * right[1] + left[7] * right[4] + left[8] * right[7];
      destination[8] = left[6] * right[2] + left[7] * right[5] + left[8] * right[8];
   }

   /**
    * Sets halted, clears inputTexture and wakes the loop. run returns on its next check, and its
    * finally block releases resources on the render thread.
    */
   public final void shutdown() {
      synchronized (this.lock) {
         this.halted = true;
         this.inputTexture = null;
         this.lock.notifyAll();
      }
   }

   /**
    * Tears down in order: unbind the context, destroy the surface, destroy the context, terminate
    * the display. Each field is nulled, so a second call skips every step. Returns true if any EGL
    * call succeeded.
    */
   public final boolean releaseEgl() {
      boolean eglStatus = false;
      if (this.eglSurface != null && this.eglSurface != EGL10.EGL_NO_SURFACE) {
         eglStatus |= this.egl
               .eglMakeCurrent(this.eglDisplay, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
         eglStatus |= this.egl.eglDestroySurface(this.eglDisplay, this.eglSurface);
         this.eglSurface = null;
      }

      if (this.eglContext != null) {
         eglStatus |= this.egl.eglDestroyContext(this.eglDisplay, this.eglContext);
         this.eglContext = null;
      }

      if (this.eglDisplay != null) {
         eglStatus |= this.egl.eglTerminate(this.eglDisplay);
         this.eglDisplay = null;
      }

      return eglStatus;
   }

   @Override
   public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
      synchronized (this.lock) {
         ++this.pendingFrames;
         this.lock.notifyAll();
      }
   }

   /**
    * Stores the new size and marks the viewport as changed. The loop applies it after its next
    * draw.
    */
   public final void setViewSize(int width, int height) {
      synchronized (this.lock) {
         this.viewWidth = width;
         this.viewHeight = height;
         this.viewportChanged = true;
         this.lock.notifyAll();
      }
   }

   // Drag distance relative to the larger view side, times 100 degrees (1.7453293 rad).
   public final void adjustAngles(float deltaX, float deltaY) {
      // Both axes divide by the same larger side. For example, with width 1000, height 500 and
      // deltaX 100, 100 × 1.7453293 / 1000 ≈ 0.1745 rad (10°) is subtracted from yaw.
      int width = this.viewWidth;
      int height = this.viewHeight;
      float scaledX = deltaX * 1.7453293F;
      float angleX;
      float scaledY;
      float size;
      if (width > height) {
         angleX = scaledX / (float) width;
         scaledY = deltaY * 1.7453293F;
         size = (float) width;
      } else {
         angleX = scaledX / (float) height;
         scaledY = deltaY * 1.7453293F;
         size = (float) height;
      }
      float angleY = scaledY / size;
      this.yaw -= angleX;
      this.pitch -= angleY;
      // Clamps pitch to ±π/2 so the view cannot pass straight up or down, while yaw keeps growing.
      if (this.pitch < -1.5707964F) {
         this.pitch = -1.5707964F;
      }

      if (this.pitch > 1.5707964F) {
         this.pitch = 1.5707964F;
      }

   }

}
