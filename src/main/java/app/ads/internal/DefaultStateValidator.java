/*
 * Reports whether an integer code maps to one of four error code constants, through a shared
 * stateless instance.
 */
package app.ads.internal;

public final class DefaultStateValidator
    implements StateValidator
{

    public static final StateValidator INSTANCE = new DefaultStateValidator();

    @Override
    public final boolean isValid(int i)
    {
        Object obj;
        // Codes 0 to 3 each pick a constant, and isValid is true whenever that constant is
        // non-null. Any other value, such as 7 or -1, takes the default branch and returns false.
        switch (i)
        {
        default:
            obj = null;
            break;

        case 0:
            obj = ErrorCodes.Code.VIDEO_ERROR_CODE_UNSPECIFIED;
            break;

        case 1:
            obj = ErrorCodes.Code.OPENGL_RENDERING_FAILED;
            break;

        case 2:
            obj = ErrorCodes.Code.CACHE_LOAD_FAILED;
            break;

        case 3:
            obj = ErrorCodes.Code.ANDROID_TARGET_API_TOO_LOW;
            break;
        }
        if (obj != null)
        {
            return true;
        } else
        {
            return false;
        }
    }

}
