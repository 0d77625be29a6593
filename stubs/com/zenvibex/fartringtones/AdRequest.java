/* Stand-in for the mobile ads SDK that VideoWaiting calls: plain, nothing loads or shows. */
package com.zenvibex.fartringtones;

public class AdRequest {
    public static class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
