/* Stand-in for the tag view library's listener (co.lujun:androidtagview, not served). */
package com.zenvibex.fartringtones;

public class TagListeners {
    public interface TagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onTagCrossClick(int position);

        void onSelectedTagDrag(int position, String text);
    }
}
