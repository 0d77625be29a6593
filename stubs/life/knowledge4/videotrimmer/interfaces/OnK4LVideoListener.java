/* Stand-in for the video trimmer library's listener (life.knowledge4:videotrimmer, not served). */
package life.knowledge4.videotrimmer.interfaces;

public interface OnK4LVideoListener {
    void onVideoPrepared();
}
