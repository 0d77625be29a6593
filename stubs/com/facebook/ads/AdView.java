/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, nothing loads or shows.
   An empty layout, so that, like a banner with no ad loaded, it takes no room. */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }
}
