/*
 * Holds an x and y scale pair, with value equality based on both floats. IDENTITY is the 1.0 by
 * 1.0 pair.
 */
package app.ads.internal;

public final class ScaleFactor {
    public static final ScaleFactor IDENTITY = new ScaleFactor(1.0f, 1.0f);
    public final float scaleX;
    public final float scaleY;
    public final int scaleKey;

    public ScaleFactor(float f, float f2) {
        this.scaleX = f;
        this.scaleY = f2;
        // scaleKey is x times 1000, rounded. For example, 1.5f gives 1500 and 0.0004f gives 0. The
        // y value and the key play no part in equality or hashing.
        this.scaleKey = Math.round(f * 1000.0f);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            Class cls2 = ScaleFactor.class;
            // An exact class match is required. Because the class is final, this works the same as
            // an instanceof check.
            if (cls2 == cls) {
                ScaleFactor scaleFactor = (ScaleFactor) obj;
                // Floats are compared with ==, so two instances match only when both components
                // are numerically equal.
                if (this.scaleX == scaleFactor.scaleX && this.scaleY == scaleFactor.scaleY) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The value is the usual 17×31 seed hash over the raw bit patterns of x and then y.
        return ((Float.floatToRawIntBits(this.scaleX) + 527) * 31) + Float.floatToRawIntBits(this.scaleY);
    }
}
