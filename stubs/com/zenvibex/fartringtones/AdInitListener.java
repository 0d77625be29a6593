/* Stand-in for the mobile ads SDK that VideoWaiting calls: plain, nothing loads or shows. */
package com.zenvibex.fartringtones;

public interface AdInitListener {
    void onInitializationComplete(AdInitStatus status);
}
