package ads.internal.settings;

import android.annotation.TargetApi;

/**
 * The API-level helper SignalsModule keeps on API 26 and 27 (DefaultPackState, the API 26 level,
 * under the name SignalsModule uses); CutoutModeHelper builds on it.
 */
@TargetApi(26)
public class MobileDataChecker extends DefaultPackState {}
