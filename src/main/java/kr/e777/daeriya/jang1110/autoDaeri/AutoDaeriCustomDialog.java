/*
 * Shows a dimmed, title-less popup that lists the AutoDaeriLocationVO entries it is given, through
 * AutoDaeriLocationListAdapter. Taps on list items go straight to the caller's listener, so acting
 * on the chosen entry and closing the popup are up to the caller. The cancel button only
 * dismisses.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import kr.e777.daeriya.jang1110.R;

public class AutoDaeriCustomDialog extends Dialog implements View.OnClickListener{

	   private Context mCtx;
	   private ArrayList<AutoDaeriLocationVO> arrayList;
	   private AdapterView.OnItemClickListener locationOnItemClick;
	   private AutoDaeriLocationListAdapter mAdapter;

	   private ListView mList;

	   /**
	    * The list and the listener are only stored here; the adapter and the list view are set up
	    * in onCreate, when the dialog is first shown.
	    */
	   public AutoDaeriCustomDialog(Context con, ArrayList<AutoDaeriLocationVO> arrayList, AdapterView.OnItemClickListener locationOnItemClick) {
	      super(con, android.R.style.Theme_Translucent_NoTitleBar);

	      mCtx = con;
	      this.arrayList = arrayList;
	      this.locationOnItemClick = locationOnItemClick;
	   }

	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
	      lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	      lpWindow.dimAmount = 0.8f;
	      getWindow().setAttributes(lpWindow);

	      setContentView(R.layout.auto_receipt_custom_dialog);
	      mList = (ListView) findViewById(R.id.popup_listview);

	      mAdapter = new AutoDaeriLocationListAdapter(mCtx, arrayList);
	      mList.setAdapter(mAdapter);
	      mList.setOnItemClickListener(locationOnItemClick);

	      findViewById(R.id.popup_cancel).setOnClickListener(this);
	   }

	   @Override
	   public void onClick(View v) {
	      switch (v.getId()) {
	      case R.id.popup_cancel:
	         dismiss();
	         break;
	      }
	   }

	}
