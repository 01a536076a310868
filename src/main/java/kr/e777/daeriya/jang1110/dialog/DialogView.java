package kr.e777.daeriya.jang1110.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import kr.e777.daeriya.jang1110.R;

/**
 * Message dialog with an ok button that dismisses it. Every caller asks for one button, the only
 * layout there is.
 */
public class DialogView extends Dialog
{
    private final String message;

    public DialogView(Context context, String message, int buttonCount)
    {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Called before setContentView, which a window feature request requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_view);

        ((TextView)findViewById(R.id.dialog_view_message)).setText(message);
        // Ok only dismisses; nothing reports which button closed the dialog.
        findViewById(R.id.dialog_view_ok).setOnClickListener(v -> dismiss());
    }
}
