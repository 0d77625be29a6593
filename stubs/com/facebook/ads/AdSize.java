/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, nothing loads or shows. */
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
