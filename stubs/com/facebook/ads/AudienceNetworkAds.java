/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, nothing loads or shows. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
