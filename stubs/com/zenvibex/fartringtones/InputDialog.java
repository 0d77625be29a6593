/* Stand-in for the input dialog library (the served one needs the old support library): an AlertDialog holding an EditText. */
package com.zenvibex.fartringtones;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

public class InputDialog extends AlertDialog {

    public interface InputCallback {
        void onInput(InputDialog inputDialog, CharSequence input);
    }

    public final EditText editText;

    InputDialog(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setId(android.R.id.input);
        setView(editText);
    }

    public static class InputDialogBuilder {
        private final InputDialog dialog;

        public InputDialogBuilder(Context context) {
            dialog = new InputDialog(context);
        }

        public InputDialogBuilder title(String title) {
            dialog.setTitle(title);
            return this;
        }

        public InputDialogBuilder content(String content) {
            dialog.setMessage(content);
            return this;
        }

        public InputDialogBuilder input(String hint, String prefill, final InputCallback callback) {
            dialog.editText.setHint(hint);
            dialog.editText.setText(prefill);
            dialog.setButton(BUTTON_POSITIVE, "OK", new OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    callback.onInput(dialog, dialog.editText.getText());
                }
            });
            dialog.setButton(BUTTON_NEGATIVE, "Cancel", (OnClickListener) null);
            return this;
        }

        public InputDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
