/* Stand-in for the mobile ads SDK that VideoWaiting calls: plain, nothing loads or shows. */
package com.zenvibex.fartringtones;

import android.content.Context;

public class AdsInitializer {
    public static void initialize(Context context, AdInitListener listener) {
    }
}
