package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

/** Shows a dialog with a text field prefilled with the given text; OK hands the text to onTextEntered. */
public abstract class TextInputDialog implements DialogInterface.OnDismissListener {
    public final Dialog dialog;

    public TextInputDialog(Context context, String text) {
        EditText input = new EditText(context);
        input.setText(text);
        dialog = new AlertDialog.Builder(context).setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> onTextEntered(input.getText().toString()))
                .setOnDismissListener(this).show();
    }

    public abstract void onTextEntered(String text);
}
