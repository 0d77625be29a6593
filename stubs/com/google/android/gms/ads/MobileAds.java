/* Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads) that VideoWaiting calls: plain, nothing loads or shows. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
    }
}
