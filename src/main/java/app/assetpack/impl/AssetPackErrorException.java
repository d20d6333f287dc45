/*
 * Builds a task failure message from a download error code: the code in brackets, then its message
 * and identifier from ErrorCodeNames if the code is in the messages map, else empty text.
 */
package app.assetpack.impl;

import app.assetpack.impl.ErrorCodeNames;
import app.tasks.TaskException;

public class AssetPackErrorException
  extends TaskException
{

  public AssetPackErrorException(int errorCode)
  {
    super(String.format("Asset Pack Download Error(%d): %s", Integer.valueOf(errorCode), describe(errorCode)));
    // This check runs after super, so a code of 0 is still formatted before it is rejected.
    if (errorCode == 0)
    {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
  }

  private static String describe(int errorCode)
  {
    return !ErrorCodeNames.messages.containsKey(Integer.valueOf(errorCode)) ? "" : String.format("%s (https://developer.android.com/reference/com/google/android/play/core/assetpacks/model/AssetPackErrorCode.html#%s)", new Object[] { ErrorCodeNames.messages.get(Integer.valueOf(errorCode)), ErrorCodeNames.identifiers.get(Integer.valueOf(errorCode)) });
  }
}
