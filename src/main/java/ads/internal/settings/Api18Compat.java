/*
 * Reports free space on the data partition in kilobytes, but only when a session flag allows it,
 * and reports a compat version number.
 */
package ads.internal.settings;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

import app.ads.internal.AdsGlobals;
import app.ads.internal.FlagKeys;
import app.ads.internal.FlagValue;

import java.io.File;

@TargetApi(18)
public class Api18Compat extends OverlayImageFactory {
   @Override
   public final long getAvailableDiskKb() {
      // 标志关闭时返回 -1，否则返回数据目录的可用空间（KB）
      FlagValue<Boolean> diskKbFlag = FlagKeys.DISK_KB_FLAG;
      if (!AdsGlobals.INSTANCE.sessionStore.get(diskKbFlag).booleanValue()) {
         // -1 marks the measurement as switched off. Any real free-space figure is zero or more,
         // so callers can tell the two apart.
         return -1L;
      } else {
         File dataDirectory = Environment.getDataDirectory();
         StatFs statFs = new StatFs(dataDirectory.getAbsolutePath());
         // Integer division truncates: 5,000 free bytes gives 4 KB, and anything under 1,024 bytes
         // gives 0.
         return statFs.getAvailableBytes() / 1024L;
      }
   }

   @Override
   public final int getCompatVersion() {
      return 14;
   }
}
