/* Stand-in for the video trimmer library's listener (life.knowledge4:videotrimmer, not served). */
package com.zenvibex.fartringtones;

public interface OnK4LVideoListener {
    void onVideoPrepared();
}
