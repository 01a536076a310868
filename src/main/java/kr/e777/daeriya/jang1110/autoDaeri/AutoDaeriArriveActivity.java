/*
 * Shows a list of destinations and lets the user pick one, then returns its address, latitude and
 * longitude to the caller. onCreate reads the "type" extra through setInitialize, which either
 * starts an asynchronous server request for recent destinations or loads bookmarks from the local
 * database. Either path fills MyCustomAdapter, which keeps a single-choice flag array. The confirm
 * button asks the adapter for the checked item and returns it with setResult.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutoDaeriArriveActivity extends AutoDaeriBaseActivity {

	private ListView mList;
	private MyCustomAdapter mAdapter;
	/**
	 * Stays 0 when the intent has no extras. Otherwise it chooses the data source and is reused as
	 * the result code.
	 */
	private int searchType = 0;
	/**
	 * Assigned only on the bookmark path. The recent-destinations callback builds its own local
	 * list.
	 */
	private ArrayList<AutoDaeriArriveVO> arriveArray;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContent(R.layout.auto_receipt_arrive_list);
		
		mList = (ListView) findViewById(R.id.arrive_listview);
		
		findViewById(R.id.lately_arrive).setOnClickListener(this);
		findViewById(R.id.lately_cancel).setOnClickListener(this);
		
		// Without extras no adapter is created, so the confirm button only shows a toast.
		if(getIntent().getExtras() != null) {
			setInitialize();
		}
	}

	private void setInitialize() {
		searchType = getIntent().getExtras().getInt("type");
		String title = "";

		if(searchType == AutoDaeriMapActivity.LATELY) {
			title = getString(R.string.auto_receipt_latest_str);
			// The list fills asynchronously. Until the callback runs, mAdapter is null and
			// confirming shows the "none selected" toast.
			OnGetLatestList();
		} else if(searchType == AutoDaeriMapActivity.BOOKMARK) {
			title = getString(R.string.auto_receipt_book_mark_str);
			arriveArray = mDb.SelectBookmark();
			// A null or empty bookmark list shows a toast and closes the screen instead of showing
			// an empty list.
			if(arriveArray != null && arriveArray.size() > 0) {
				mAdapter = new MyCustomAdapter(mCtx, R.layout.auto_receipt_arrive_set_text_list, arriveArray);
				mList.setAdapter(mAdapter);
			} else {
				Toast.makeText(mCtx, "설정된 즐겨찾기가 없습니다", Toast.LENGTH_SHORT).show();
				finish();
			}		
		}
		// The title stays "" when the type matches neither LATELY nor BOOKMARK.
		setTitle(title);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch(v.getId()) {
		case R.id.lately_arrive:
			// If the adapter exists but nothing is checked, the button does nothing. That can
			// happen with an empty list.
			if(mAdapter != null) {
				AutoDaeriArriveVO arriveVO = mAdapter.getCheckedItem();
				if(arriveVO != null) {
					Intent intent = new Intent();
					intent.putExtra("address", arriveVO.getAddress());
					intent.putExtra("lat", arriveVO.getLat());
					intent.putExtra("lng", arriveVO.getLng());
					// The caller tells latest (LATELY) and bookmark (BOOKMARK) results apart by this
					// result code.
					setResult(searchType, intent);
					finish();
				}
			} else {
				Toast.makeText(mCtx, "선택된 도착지가 없습니다.", Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.lately_cancel:
			finish();
			break;
		}
	} 
	
	/**
	 * Sends {"isShow":true} as a JSON string through the client tagged "AUTO_LOC_LIST".
	 */
	private void OnGetLatestList() {
		JSONObject param = new JSONObject();
		try {
			param.put("isShow", true);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "AUTO_LOC_LIST")
		.getLatestList(param.toString())
		.enqueue(new Callback<AutoDaeriLatestListVO>() {
			@Override
			public void onResponse(Call<AutoDaeriLatestListVO> call, Response<AutoDaeriLatestListVO> response) {
				AutoDaeriLatestListVO resVo = response.body();
				// A null body or any code other than 200 leaves the list unchanged and shows no
				// message.
				if (resVo != null && resVo.getCode() == 200) {
					ArrayList<AutoDaeriArriveVO> arriveArray = new ArrayList<AutoDaeriArriveVO>();
					
					// getList() is used without a null check, so a 200 response is expected to
					// carry a list.
					int cnt = resVo.getList().size();
					for (int i=0; i < cnt; i++) {
						AutoDaeriArriveVO vo = new AutoDaeriArriveVO();
						vo.setAddress(resVo.getList().get(i).getAddr_stop());
						vo.setLat(resVo.getList().get(i).getAddr_stop_lat());
						vo.setLng(resVo.getList().get(i).getAddr_stop_lng());
						// entries without coordinates are skipped
						if(!resVo.getList().get(i).getAddr_stop_lat().equals("0"))
							arriveArray.add(vo);
					}
					// Replaces any previous adapter, so the selection state starts fresh.
					mAdapter = new MyCustomAdapter(mCtx, R.layout.auto_receipt_arrive_set_text_list, arriveArray);
					mList.setAdapter(mAdapter);
				}
			}

			@Override
			public void onFailure(Call<AutoDaeriLatestListVO> call, Throwable t) {
				// Runs only for transport failures. HTTP error responses arrive in onResponse with
				// a null body.
				Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
			}
		});
	}
	
	/**
	 * Single-choice adapter. It tracks selection by position in a boolean array parallel to
	 * stateList.
	 */
	private class MyCustomAdapter extends ArrayAdapter<AutoDaeriArriveVO> {

		public ArrayList<AutoDaeriArriveVO> stateList;
		/**
		 * Sized once from the initial list. Positions must stay in step with stateList, so items
		 * must not be added later.
		 */
		private boolean[] check;
		/**
		 * Makes the first item that is drawn checked by default, so confirming without tapping
		 * returns it. On first layout that is usually position 0.
		 */
		private boolean isFirst = true;

		public MyCustomAdapter(Context ctx, int res, ArrayList<AutoDaeriArriveVO> stateList) {
			super(ctx, res, stateList);
			this.stateList = stateList;
			check = new boolean[stateList.size()];
		}

		public View getView(final int position, View view, ViewGroup parent) {
			final ViewHolder holder;
			
			if (view == null) {
				LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// A new row is inflated only when there is no recycled view to reuse.
				view = mInflater.inflate(R.layout.auto_receipt_arrive_set_text_list, null);

				holder = new ViewHolder();
				holder.listview_item = (LinearLayout) view.findViewById(R.id.listview_item);
				holder.lat = (TextView) view.findViewById(R.id.arrive_set_lat);
				holder.lng = (TextView) view.findViewById(R.id.arrive_set_lng);
				holder.address = (TextView) view.findViewById(R.id.arrive_set_address);
				holder.cb = (CheckBox) view.findViewById(R.id.arrive_set_cb);
				
				// Type HOME hides the checkbox; this activity itself only loads lists for LATELY and
				// BOOKMARK.
				if(searchType == AutoDaeriMapActivity.HOME)
					holder.cb.setVisibility(View.GONE);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}
			AutoDaeriArriveVO arriveVO = getItem(position);

			if (arriveVO != null) {
				// address is stored as "<first>&<display>"; the second part is shown
				String[] addressTemp;
				if(arriveVO.getAddress() != null && arriveVO.getAddress().contains("&")) {
					// Only addressTemp[1] is shown, so any text after a second '&' is not displayed.
					addressTemp = arriveVO.getAddress().split("&", -1);
				} else {
					// Without '&' the whole address fills both slots, so addressTemp[1] is always present.
					addressTemp = new String[] {arriveVO.getAddress(), arriveVO.getAddress()};
				}
				
				holder.address.setText(addressTemp[1]);
				
				holder.lat.setText(arriveVO.getLat());
				
				holder.lng.setText(arriveVO.getLng());
				
				// Rebound on every call because recycled rows change position.
				holder.listview_item.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						setCheck(position);
					}
				});
				if (isFirst) {
					check[position] = true;
					isFirst = false;
				}

				// The checkbox is set explicitly both ways, because a recycled row keeps its
				// previous checked state.
				if (check[position]) {
					holder.cb.setChecked(true);
				} else {
					holder.cb.setChecked(false);
				}
			}
			return view;
		}

		/**
		 * Clears every flag and then sets one, so at most one item stays checked. For example,
		 * [T,F,F] becomes [F,F,T] after tapping position 2. The redraw updates the checkboxes.
		 */
		public void setCheck(int position) {
			for (int i = 0; i < check.length; i++) {
				check[i] = false;
			}
			check[position] = true;
			notifyDataSetChanged();
		}

		/**
		 * Returns the item at the lowest checked index, or null when nothing is checked.
		 */
		public AutoDaeriArriveVO getCheckedItem() {
			for (int i = 0; i < check.length; i++) {
				if (check[i]) {
					return stateList.get(i);
				}
			}
			return null;
		}
		
		private class ViewHolder {
	    	LinearLayout listview_item;
	    	TextView lat;
	    	TextView lng;
	    	TextView address;
	    	CheckBox cb;
	    }
	}
}
