/* Stand-in for the Facebook Audience Network SDK (com.facebook.ads): plain, nothing loads or shows. */
package com.facebook.ads;

public class AdError {
}
