/* Stand-in for co.lujun:androidtagview's TagContainerLayout (not served): shows each tag as a text view and reports taps. */
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each tag as a padded TextView stacked in one vertical column, unlike the library, which
 * wraps tags into rows; taps report the child's current index.
 */
public class TagContainerLayout extends LinearLayout {
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (String tag : tags) {
            final TextView view = new TextView(getContext());
            view.setText(tag);
            view.setPadding(24, 16, 24, 16);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onTagClick(indexOfChild(v), view.getText().toString());
                    }
                }
            });
            view.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        listener.onTagLongClick(indexOfChild(v), view.getText().toString());
                    }
                    return true;
                }
            });
            addView(view);
        }
    }

    public void removeTag(int position) {
        removeViewAt(position);
    }
}
