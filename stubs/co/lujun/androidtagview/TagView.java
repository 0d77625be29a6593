/* Stand-in for co.lujun:androidtagview's TagView (not served): only its click listener, which TagContainerLayout reports to. */
package co.lujun.androidtagview;

public class TagView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);

        void onSelectedTagDrag(int position, String text);
    }
}
