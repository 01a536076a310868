/*
 * Confirmation screen for deleting destinations. setInitialize reads the "type" extra, and for
 * type 1005 it also reads "cnt" and the strings "del0" through "del(cnt-1)". The delete button
 * shows a completion toast and closes, and cancel just closes.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import kr.e777.daeriya.jang1110.R;

public class AutoDaeriArriveDelete extends AutoDaeriBaseActivity {

	private int searchType = 0;
	private int cnt = 0;
	/**
	 * Has a fixed 20 slots, so a "cnt" above 20 would overflow it.
	 */
	private String[] del = new String[20];
	private TextView deleteText;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_receipt_arrive_delete);

		findViewById(R.id.arrive_delete_cancel).setOnClickListener(this);
		findViewById(R.id.arrive_delete).setOnClickListener(this);
		deleteText = (TextView) findViewById(R.id.delete_text);
		if(getIntent().getExtras() != null) {
			setInitialize();
		}
	}

	private void setInitialize() {
		searchType = getIntent().getExtras().getInt("type");
		
		if(searchType == 1003) {
		} else if(searchType == 1005) {
			// "cnt" defaults to 0 when absent, which leaves the array untouched.
			cnt = getIntent().getExtras().getInt("cnt");
			for(int i = 0; i < cnt; i++) {
				del[i] = getIntent().getExtras().getString("del" + i);
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
				
		switch(v.getId()) {
		case R.id.arrive_delete:
			if(searchType == 1003) {
				
			} else if(searchType == 1005) {
				
			}
			// Shown for every type once the delete button is pressed.
			Toast.makeText(mCtx, "삭제가 완료되었습니다", Toast.LENGTH_SHORT).show();
			finish();
			break;
		case R.id.arrive_delete_cancel:
			finish();
			break;
		}
	}
}
