/*
 * Copies selected SharedPreferences values into a Bundle, driven by a JSON array of mappings. get
 * submits a JsonBundleParser on the executor, and buildBundle does the copying. Each mapping gives
 * a bundle key bk, a preference path sk and a type code. A value is copied only when the
 * preference exists and its Java class fits the type.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RemoteConfigBundler implements AsyncSupplier<BundleWriter<Bundle>> {
   public final ListeningExecutorService provider;
   public final Context context;

   public RemoteConfigBundler(ListeningExecutorService provider, Context context) {
      this.provider = provider;
      this.context = context;
   }

   @Override
   public final ListenableFuture<BundleWriter<Bundle>> get() {
      return this.provider.submitCallable(new JsonBundleParser(this));
   }

   /**
    * Mappings with an empty key, an empty path or an unknown type are skipped without error. So
    * are mappings whose preference is missing or whose value has the wrong class. A later mapping
    * with the same bk overwrites an earlier one.
    */
   public static Bundle buildBundle(Context context, JSONArray mappings) {
      Bundle bundle = new Bundle();

      for(int i = 0; i < mappings.length(); ++i) {
         JSONObject mapping = mappings.optJSONObject(i);
         String key = mapping.optString("bk");
         String preferenceKey = mapping.optString("sk");
         // A missing type reads as -1. Like any code other than 0, 1 or 2, it leaves valueType at
         // 0, so the mapping is skipped.
         int typeCode = mapping.optInt("type", -1);
         // Type 0 becomes valueType 1, type 1 becomes 2, and type 2 becomes 3.
         int valueType = 0;
         if(typeCode != 0) {
            if(typeCode != 1) {
               if(typeCode == 2) {
                  valueType = 3;
               }
            } else {
               valueType = 2;
            }
         } else {
            valueType = 1;
         }

         if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(preferenceKey) && valueType != 0) {
            // "name" reads the default preferences, "file/name" reads the named preferences file.
            String[] keys = preferenceKey.split("/");
            Object value = null;
            // Split drops trailing empty strings, so "file/" becomes one segment and reads key
            // "file" from the default preferences. A path such as "a/b/c" has three segments and
            // yields no value.
            if(keys.length <= 2 && keys.length != 0) {
               SharedPreferences prefs;
               String preferenceName;
               if(keys.length == 1) {
                  preferenceName = keys[0];
                  prefs = PreferenceManager.getDefaultSharedPreferences(context);
               } else {
                  preferenceName = keys[1];
                  // Mode 0 is Context.MODE_PRIVATE.
                  prefs = context.getSharedPreferences(keys[0], 0);
               }

               // getAll holds only stored entries, so an absent name yields null and the mapping
               // is skipped.
               value = prefs.getAll().get(preferenceName);
            }

            if(value != null) {
               // valueType - 1 indexes ValueTypeMap.ordinalMap, and the resulting case number
               // chooses which value classes are accepted.
               switch(ValueTypeMap.ordinalMap[valueType - 1]) {
               case 1:
                  if(value instanceof String) {
                     bundle.putString(key, (String)value);
                  }
                  break;
               // Integer, Long and Float values are stored with their own widths. A value of any
               // other class adds nothing to the bundle.
               case 2:
                  if(value instanceof Integer) {
                     bundle.putInt(key, ((Integer)value).intValue());
                  } else if(value instanceof Long) {
                     bundle.putLong(key, ((Long)value).longValue());
                  } else if(value instanceof Float) {
                     bundle.putFloat(key, ((Float)value).floatValue());
                  }
                  break;
               // Only Boolean values are copied for this case.
               case 3:
                  if(value instanceof Boolean) {
                     bundle.putBoolean(key, ((Boolean)value).booleanValue());
                  }
               }
            }
         }
      }

      return bundle;
   }
}
