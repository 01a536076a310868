/*
 * Shows one of three destination lists, picked by the "type" extra: the latest destinations come
 * from the server, while the home entry and the bookmarks come from the local database through
 * mDb. onResume rebuilds the screen each time through setInitialize, which shows the matching
 * button layer and installs a MyCustomAdapter only when entries exist. Tapping a row flips that
 * entry's selected flag, and deleteLocation and insertBookMark later read those flags from the
 * adapter's list. Home update and bookmark insert open AutoDaeriArriveInsertActivity with a type
 * extra.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutoDaeriArriveSetActivity extends AutoDaeriBaseActivity{

	/**
	 * Set from the "type" extra in setInitialize and compared with LATELY_SET, HOME_SET and
	 * BOOKMARK_SET, which come from the base activity. It stays 0 until the first onResume that
	 * has extras.
	 */
	private int searchType = 0;
	public static final int LATELYDELETE = 1001;
	/**
	 * onClick passes HOMEUPDATE and BOOKMARKINSERT as the "type" extra to
	 * AutoDaeriArriveInsertActivity.
	 */
	public static final int HOMEUPDATE = 1002;
	public static final int HOMEDELETE = 1003;
	public static final int BOOKMARKINSERT = 1004;
	public static final int BOOKMARKDELETE = 1005;
	private LinearLayout latelySetLayer, homeSetLayer, bookmarkSetLayer;
	private ListView arriveSetListview;
	private ArrayList<AutoDaeriArriveVO> arriveList;
	/**
	 * Null until a non-empty list is loaded, and deleteLocation and insertBookMark treat null as
	 * nothing to act on. For the latest list it is assigned later, in the server callback.
	 */
	private MyCustomAdapter dataAdapter = null;
	private AutoDaeriCustomConfirmDialog confirmDialog;
	private TextView homeSetLeftBtn;
	private Intent intent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// setContent inflates this layout into the base activity's ViewStub, so it must run before
		// the findViewById calls below, which look up views from that layout.
		setContent(R.layout.auto_receipt_arrive_set_list);
		findViewById(R.id.lately_set_insert).setOnClickListener(this);
		findViewById(R.id.lately_set_delete).setOnClickListener(this);
		findViewById(R.id.home_set_update).setOnClickListener(this);
		findViewById(R.id.home_set_delete).setOnClickListener(this);
		findViewById(R.id.bookmark_set_insert).setOnClickListener(this);
		findViewById(R.id.bookmark_set_delete).setOnClickListener(this);
		
		latelySetLayer = (LinearLayout) findViewById(R.id.lately_set_layer);
		homeSetLayer = (LinearLayout) findViewById(R.id.home_set_layer);
		bookmarkSetLayer = (LinearLayout) findViewById(R.id.bookmark_set_layer);
		arriveSetListview = (ListView) findViewById(R.id.arrive_set_listview);
		// This is the same view as the home_set_update button; setInitialize and deleteLocation
		// switch its label between insert and update.
		homeSetLeftBtn = (TextView) findViewById(R.id.home_set_update); 
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from AutoDaeriArriveInsertActivity reloads the
		// list. Without extras nothing is set up.
		if(getIntent().getExtras() != null)	setInitialize();
	}

	private void setInitialize() {
		searchType = getIntent().getExtras().getInt("type");
		String title = "";
		arriveList = new ArrayList<AutoDaeriArriveVO>();
		if(searchType == LATELY_SET){
			title = getString(R.string.auto_receipt_latest_destination);
			latelySetLayer.setVisibility(View.VISIBLE);
			homeSetLayer.setVisibility(View.GONE);
			bookmarkSetLayer.setVisibility(View.GONE);
			// The request is asynchronous, so arriveList is still empty here. The size check below
			// skips it and the response callback installs the adapter instead.
			OnGetLatestList();
		}else if(searchType == HOME_SET){
			title = getString(R.string.auto_receipt_at_home);
			latelySetLayer.setVisibility(View.GONE);
			homeSetLayer.setVisibility(View.VISIBLE);
			bookmarkSetLayer.setVisibility(View.GONE);
			// May return null; the null-or-empty check below covers both cases.
			arriveList = mDb.SelectHome();
			if(arriveList == null || arriveList.size() == 0){
				homeSetLeftBtn.setText(getText(R.string.auto_receipt_insert));
			}else{
				homeSetLeftBtn.setText(getText(R.string.auto_receipt_update));
			}
		}else if(searchType == BOOKMARK_SET){
			title = getString(R.string.auto_receipt_book_mark);
			latelySetLayer.setVisibility(View.GONE);
			homeSetLayer.setVisibility(View.GONE);
			bookmarkSetLayer.setVisibility(View.VISIBLE);
			arriveList = mDb.SelectBookmark();
		}
		// A null or empty result installs no adapter.
		if(arriveList != null && arriveList.size() > 0){
			dataAdapter = new MyCustomAdapter(this, R.layout.auto_receipt_arrive_set_text_list, arriveList);
			arriveSetListview.setAdapter(dataAdapter);
		}
		this.setTitle(title);
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// super.onClick handles the title bar and drawer ids first. The Intent is built on every
		// click but started only by the home update and bookmark insert cases.
		intent = new Intent(mCtx, AutoDaeriArriveInsertActivity.class);
		switch(v.getId()){
		case R.id.lately_set_delete:
			// The number given to the dialog differs per list: 1 for latest, 2 for home, 3 for
			// bookmarks.
			showDeletePopup(1);
			break;
		case R.id.lately_set_insert:
			insertBookMark();
			break;
		case R.id.home_set_update:
			intent.putExtra("type", HOMEUPDATE);
			startActivity(intent);
			break;
		case R.id.home_set_delete:
			showDeletePopup(2);
			break;
		case R.id.bookmark_set_insert:
			intent.putExtra("type", BOOKMARKINSERT);
			startActivity(intent);
			break;
		case R.id.bookmark_set_delete:
			showDeletePopup(3);
			break;
		}
	}
	
	/**
	 * The dialog is kept in a field so its confirm listener can dismiss it after running
	 * deleteLocation.
	 */
	private void showDeletePopup(final int gubun){
			
		confirmDialog = new AutoDaeriCustomConfirmDialog(mCtx, gubun, new View.OnClickListener() {
			public void onClick(View v) {
				deleteLocation();
				confirmDialog.dismiss();
			}
		});
		confirmDialog.show();
	}
	
	/**
	 * Splits the adapter's list into ids to delete and items to keep. In HOME_SET every item is
	 * deleted whether selected or not, since home rows hide their check boxes. For example, ids 3,
	 * 7 and 9 with 7 and 9 selected give idStr "7,9" and a kept list of [3].
	 */
	private void deleteLocation(){
		if(dataAdapter == null || dataAdapter.getStateList() == null || dataAdapter.getStateList().size() <= 0){
			Toast.makeText(mCtx, getString(R.string.auto_receipt_toast_error_not_delete_item), Toast.LENGTH_SHORT).show();
			return;
		}
		ArrayList<AutoDaeriArriveVO> items = dataAdapter.getStateList();
		ArrayList<AutoDaeriArriveVO> newList = new ArrayList<AutoDaeriArriveVO>();
		String idStr = "";
		if(items.size() == 0)	return;
		for(int i = 0 ; i < items.size() ; i++){
			AutoDaeriArriveVO item = items.get(i);
			if(item.isSelected() || searchType == HOME_SET){
				if(idStr.length() == 0){
					// Ids are comma-joined, e.g. ids 7 and 9 give "7,9", which deleteArrive and
					// the server's idArr receive as one string.
					idStr = idStr + item.get_id();
				}else{
					idStr = idStr + "," + item.get_id();
				}
			}else{
				newList.add(item);
			}
		}
		if(idStr.length() > 0){
			// For LATELY_SET the latest list is deleted on the server while
			// home and bookmark entries are deleted from the local database.
			if(searchType == LATELY_SET) {

				JSONObject param = new JSONObject();
				try {
					param.put("idArr", idStr);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				OnGetLatestDelete(param);
			}else {
				mDb.deleteArrive(idStr);
			}
			// the adapter's own list, which for the latest list is not arriveList
			items.clear();
			// Refilling the list in place and notifying the adapter updates the screen at once,
			// without waiting for the server reply.
			items.addAll(newList);
			dataAdapter.notifyDataSetChanged();
			
			// The home list is now empty, so the button offers insert again.
			if(searchType == HOME_SET)		homeSetLeftBtn.setText(getText(R.string.auto_receipt_insert));
			
		}else{
			Toast.makeText(mCtx, getString(R.string.auto_receipt_toast_notice_delete_selection), Toast.LENGTH_SHORT).show();
			return;
		}
	}
	
	/**
	 * Copies each selected entry into the database as arrive_type "2", changing the entry in the
	 * list as well. isSuccess holds only the latest insert's result: with A and B selected, the
	 * toast reflects B. With nothing selected it stays false and the second toast shows.
	 */
	private void insertBookMark(){
		if(dataAdapter == null || dataAdapter.getStateList() == null || dataAdapter.getStateList().size() <= 0){
			Toast.makeText(mCtx, getString(R.string.auto_receipt_toast_error_not_delete_item), Toast.LENGTH_SHORT).show();
			return;
		}
		ArrayList<AutoDaeriArriveVO> items = dataAdapter.getStateList();
		boolean isSuccess = false;
		if(items.size() == 0)	return;
		for(int i = 0 ; i < items.size() ; i++){
			AutoDaeriArriveVO item = items.get(i);
			if(item.isSelected()){
				item.setArrive_type("2");
				isSuccess = mDb.InsertArrive(item);
			}
		}
		if(isSuccess){
			Toast.makeText(mCtx, R.string.auto_receipt_bookmark_success, Toast.LENGTH_SHORT).show();
		}else{
			Toast.makeText(mCtx, "추가할 항목을 선택해주세요.", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Keeps the same list it hands to ArrayAdapter, so changes made through getStateList show
	 * after notifyDataSetChanged.
	 */
	private class MyCustomAdapter extends ArrayAdapter<AutoDaeriArriveVO> {
		 
		private ArrayList<AutoDaeriArriveVO> stateList;
		 
		public MyCustomAdapter(Context context, int textViewResourceId, ArrayList<AutoDaeriArriveVO> stateList) {
			super(context, textViewResourceId, stateList);
			this.stateList = stateList;
		}
		 
		public ArrayList<AutoDaeriArriveVO> getStateList() {
			return stateList;
		}
		 
		/**
		 * Recycled rows reuse the ViewHolder stored in their tag. The click listener is attached
		 * once per new row and finds its entry through the check box tag, which is refreshed on
		 * every bind, so a recycled row toggles the entry it currently shows.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = vi.inflate(R.layout.auto_receipt_arrive_set_text_list, null);
				 
				//뷰홀더를 사용하여 객체를 재생성 하는 것보다 현저한 속도 차이가 있다.
				//리스트에서 각 요소의 데이터를 실시간으로 바꿀 때 사용한다.
				holder = new ViewHolder();
				holder.listview_item = (LinearLayout) convertView.findViewById(R.id.listview_item);
				holder.id = (TextView) convertView.findViewById(R.id.arrive_set_id);
				holder.address = (TextView) convertView.findViewById(R.id.arrive_set_address);
				holder.cb = (CheckBox) convertView.findViewById(R.id.arrive_set_cb);
				// Home rows hide the check box; deleteLocation deletes home entries without
				// checking their selection.
				if(searchType == HOME_SET)		holder.cb.setVisibility(View.GONE);
				convertView.setTag(holder);
				holder.listview_item.setOnClickListener( new View.OnClickListener() {
					public void onClick(View v) {
						LinearLayout item = (LinearLayout) v;
						// Relies on the check box being the row layout's first child. The tap
						// flips it and copies the new state into the bound entry.
						CheckBox cb = (CheckBox) item.getChildAt(0);
						cb.setChecked(cb.isChecked() ? false : true);
						AutoDaeriArriveVO _arriveSet = (AutoDaeriArriveVO) cb.getTag();
						_arriveSet.setSelected(cb.isChecked());
					}
				});
			}
			else {
				holder = (ViewHolder) convertView.getTag();
			}
			 
			AutoDaeriArriveVO _arriveSet = getItem(position);
			if(_arriveSet != null){
				// An address with no "&" is shown whole; with "&" the part after the first "&" is
				// shown, e.g. "A&B" shows "B". An address ending in "&" shows an empty part.
				String[] addressTemp = new String[]{_arriveSet.getAddress(), _arriveSet.getAddress()}; 
				if(_arriveSet.getAddress()!= null && _arriveSet.getAddress().contains("&")){    
		   		    addressTemp = _arriveSet.getAddress().split("&", -1);
		   		} 
				holder.address.setText(addressTemp[1]);
				holder.cb.setText(_arriveSet.getCb());
				holder.cb.setChecked(_arriveSet.isSelected());
				// Links the check box to the entry now shown in this row; the row's click listener
				// reads it back.
				holder.cb.setTag(_arriveSet);
			}
		 
			return convertView;
		 
		}
		 
		private class ViewHolder {
			LinearLayout listview_item;
			TextView id;
			TextView address;
			CheckBox cb;
		}
		 
	}

	/**
	 * Posts {"isShow":true} through the "AUTO_LOC_LIST" client. A reply with code 200 is mapped
	 * into AutoDaeriArriveVO items, a null body or any other code leaves the screen unchanged, and
	 * a failed call shows a toast.
	 */
	private void OnGetLatestList(){

		JSONObject _param = new JSONObject();
		try {
			_param.put("isShow", true);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "AUTO_LOC_LIST")
				.getLatestList(_param.toString()).enqueue(new Callback<AutoDaeriLatestListVO>() {
			@Override
			public void onResponse(Call<AutoDaeriLatestListVO> call, Response<AutoDaeriLatestListVO> response) {
				AutoDaeriLatestListVO resVo = response.body();

				if(resVo != null && resVo.getCode() == 200){

					ArrayList<AutoDaeriArriveVO> result = new ArrayList<>();

					int size = resVo.getList().size();
					for (int i = 0; i < size; i++) {
						AutoDaeriArriveVO vo = new AutoDaeriArriveVO();
						// The order number becomes the id, so deleteLocation sends order numbers
						// as idArr for this list.
						vo.set_id(resVo.getList().get(i).getOrd_no());
						vo.setAddress(resVo.getList().get(i).getAddr_stop());
						vo.setLat(resVo.getList().get(i).getAddr_stop_lat());
						vo.setLng(resVo.getList().get(i).getAddr_stop_lng());


						// Drops entries whose latitude string is exactly "0": "0" is left out but
						// "0.0" is kept. The adapter is installed only if at least one entry
						// remains.
						if (!resVo.getList().get(i).getAddr_stop_lat().equals("0")) {
							result.add(vo);
						}
					}

					if (result.size() > 0) {
						dataAdapter = new MyCustomAdapter(mCtx, R.layout.auto_receipt_arrive_set_text_list, result);
						arriveSetListview.setAdapter(dataAdapter);
					}
				}
			}

			@Override
			public void onFailure(Call<AutoDaeriLatestListVO> call, Throwable t) {
				Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
			}
		});
	}

	/**
	 * Sends the idArr JSON through the "AUTO_LOC_DEL" client, and the reply body is only logged.
	 * deleteLocation has already removed the rows from the screen, so a failure shows a toast but
	 * does not bring them back.
	 */
	private void OnGetLatestDelete(JSONObject _param) {
		defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "AUTO_LOC_DEL")
				.latestDelete(_param.toString()).enqueue(new Callback<ResponseBody>() {
			@Override
			public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
				Log.d("check", "OnGetLatestDelete reponse : "+ new Gson().toJson(response.body()));
			}

			@Override
			public void onFailure(Call<ResponseBody> call, Throwable t) {
				Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
			}
		});

	}
}
