/*
 * Shows a dimmed, title-less confirmation popup whose message depends on the type passed in, and
 * leaves the OK action to the caller. The caller's listener is attached to the OK button as given,
 * while the cancel button is handled here and only dismisses.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import kr.e777.daeriya.jang1110.R;

public class AutoDaeriCustomConfirmDialog extends Dialog implements View.OnClickListener {

	private Context mCtx;
	private TextView popupContentstxt;
	private View.OnClickListener okOnItemClick;
	
	private int type;
	
	public AutoDaeriCustomConfirmDialog(Context con, int type, View.OnClickListener okOnItemClick) {
		super(con, android.R.style.Theme_Translucent_NoTitleBar);
		
		mCtx = con;
		this.okOnItemClick = okOnItemClick;
		
		this.type = type;
		
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = 0.8f;
		getWindow().setAttributes(lpWindow);

		setContentView(R.layout.auto_receipt_custom_confirm_dialog);

		findViewById(R.id.popup_ok).setOnClickListener(okOnItemClick);
		findViewById(R.id.popup_cancel).setOnClickListener(this);
		
		popupContentstxt = (TextView) findViewById(R.id.popup_contents_txt);
		
		// Types 1, 2 and 3 each pick one of three string resources; any other value leaves the
		// text that the layout sets.
		switch(type){
			case 1:
				popupContentstxt.setText(mCtx.getString(R.string.auto_receipt_lately_delete));
				break;
			case 2:
				popupContentstxt.setText(mCtx.getString(R.string.auto_receipt_home_delete));
				break;
			case 3:	
				popupContentstxt.setText(mCtx.getString(R.string.auto_receipt_bookmark_delete));
				break;
		}
		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.popup_cancel:
			dismiss();
			break;
		}
	}
}
