/* Stand-in for the mobile ads SDK that VideoWaiting calls: plain, nothing loads or shows. */
package com.zenvibex.fartringtones;

import android.content.Context;

public class InterstitialAdHelper {
    public InterstitialAdHelper(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
