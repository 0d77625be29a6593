/* Stand-in for the material-dialogs library (com.afollestad.materialdialogs; the served one needs the old support library): an AlertDialog holding an EditText. */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Unlike the library's MaterialDialog, which builds on plain Dialog, this extends AlertDialog, so
 * Robolectric's ShadowAlertDialog can return it.
 */
public class MaterialDialog extends AlertDialog {

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    public final EditText editText;

    MaterialDialog(Context context) {
        super(context);
        editText = new EditText(context);
        editText.setId(android.R.id.input);
        setView(editText);
    }

    public static class Builder {
        private final MaterialDialog dialog;

        public Builder(Context context) {
            dialog = new MaterialDialog(context);
        }

        public Builder title(String title) {
            dialog.setTitle(title);
            return this;
        }

        public Builder content(String content) {
            dialog.setMessage(content);
            return this;
        }

        public Builder input(String hint, String prefill, final InputCallback callback) {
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

        public MaterialDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
