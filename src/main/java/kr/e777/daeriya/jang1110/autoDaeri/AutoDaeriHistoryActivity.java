/*
 * Shows a customer's order history in a list with two tabs, one for today's orders and one for
 * past orders. A single JSON request body is keyed by the device phone number. It is rebuilt on
 * create and on resume, and the tab clicks reuse it, changing only its find_type before posting
 * it. Both tabs send the same getHistory call and turn each response row into an AutoDaeriUsedVO
 * for AutoDaeriUsedListAdapter. Today's rows carry route, coordinate, payment and memo fields,
 * while past rows carry only a few display fields. tabChange keeps the tab highlight in step with
 * the request sent.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutoDaeriHistoryActivity extends AutoDaeriBaseActivity{

    private RelativeLayout listview_empty;
    private String[] strList = {"전체", "접수", "취소", "완료", "배차"};
    private AutoDaeriUsedListAdapter mAdapter;
    private ListView mList;
    private TextView today_search, year_search;
    private ImageView today_search_img, year_search_img;

    private Date date, mStartDateTime, mEndDateTime;
    private SimpleDateFormat dateFormat = new SimpleDateFormat ( "yyyyMMdd");
    private Calendar cal = Calendar.getInstance();

    /**
     * Request body shared by OnInitDisplay and onClick. It stays null until OnInitDisplay runs
     * from onCreate, so the tab clicks depend on that call having happened first.
     */
    private JSONObject data = null;

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        setContent(R.layout.auto_receipt_history_list);
        setTitle( getString(R.string.auto_receipt_history) );
        mList = (ListView) findViewById(R.id.arrive_listview);
        today_search = (TextView) findViewById( R.id.today_search );
        year_search = (TextView) findViewById( R.id.year_search );
        today_search_img = (ImageView) findViewById( R.id.today_search_img );
        year_search_img = (ImageView) findViewById( R.id.year_search_img );
        listview_empty = (RelativeLayout) findViewById(R.id.listview_empty);

        // Passing this as the listener means the base activity is a View.OnClickListener; clicks
        // reach the onClick override below, which first lets the base class handle them.
        findViewById( R.id.today_search ).setOnClickListener( this );
        findViewById( R.id.year_search ).setOnClickListener( this );

        OnInitDisplay();

    }

    /**
     * Builds a fresh body with cust_hp from Utils.getPhoneNumber and find_type "today", then loads
     * today's list. Replacing the object drops any "history" value set by an earlier tab click.
     */
    private void OnInitDisplay() {
        date = cal.getTime();
        data = new JSONObject();
        try {
            data.put( "cust_hp", Utils.getPhoneNumber( mCtx ));
            data.put( "find_type", "today");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        GetTodayHistory( data );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the screen always shows the today tab, so the highlight and the request
        // are reset together. onResume also runs right after onCreate, so a fresh launch sends the
        // today request twice.
        tabChange( 1 );
        OnInitDisplay();
    }

    @Override
    public void onClick( View v ) {
        super.onClick(v);
        switch( v.getId() ) {
            case R.id.today_search :
                tabChange(1);
                try {
                    // put overwrites the existing find_type key; cust_hp set in OnInitDisplay is
                    // kept and sent again.
                    data.put("find_type", "today");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GetTodayHistory(data);
                break;
            case R.id.year_search :
                tabChange(2);
                try {
                    data.put("find_type", "history");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                GetYearHistory( data );
                break;
        }
    }

    /**
     * Type 1 highlights the today tab and 2 the history tab; any other value leaves both in the
     * plain colour and plain line drawable.
     */
    private void tabChange( int type ){
        today_search.setTextColor( Color.parseColor( type == 1 ? "#1294c4" : "#565656" ));
        year_search.setTextColor( Color.parseColor( type == 2 ? "#1294c4" : "#565656" ));
        today_search_img.setBackgroundResource( type == 1 ? R.drawable.bt_line_ov : R.drawable.bt_line );
        year_search_img.setBackgroundResource( type == 2 ? R.drawable.bt_line_ov : R.drawable.bt_line );
    }

    private void GetTodayHistory(JSONObject data) {
        Utils.toastShowing( mCtx,  "GetTodayHistory() 실행되었습니다." );

        RetrofitService service = defaultRestClient.getClient( RetrofitService.class, getUserAgent(), "AUTO_ICON_LIST" );
        Call<AutoDaeriHistoryVO> call = service.getHistory( data.toString() );
        // enqueue returns at once; Retrofit on Android runs the callback on the main thread, so
        // the views can be touched inside it.
        call.enqueue( new Callback<AutoDaeriHistoryVO>() {
            @Override
            public void onResponse ( Call<AutoDaeriHistoryVO> call, Response<AutoDaeriHistoryVO> response ) {
                AutoDaeriHistoryVO mVO = response.body();

                // Success needs both a parsed body and code 200. Retrofit gives a null body for
                // non-2xx HTTP replies, so those fall into the else branch too.
                if ( mVO != null && mVO.getCode() == 200 ) {
                    ArrayList<AutoDaeriUsedVO> items = new ArrayList<AutoDaeriUsedVO>();
                    int cnt = mVO.getList().size();
                    for ( int i=0; i<cnt; i++ ) {
                        AutoDaeriUsedVO item = new AutoDaeriUsedVO();
                        item.setId( mVO.getList().get(i).getOrd_no() );
                        item.setState( mVO.getList().get(i).getOrd_sendstnm() );
                        // ord_date must hold at least 12 digits laid out as yyyyMMddHHmm. The
                        // first 8 become yyyy.MM.dd and the next 4 become HH:mm; a shorter string
                        // throws StringIndexOutOfBoundsException inside the callback.
                        String dateStr = mVO.getList().get(i).getOrd_date().substring(0, 8);
                        String timeStr = mVO.getList().get(i).getOrd_date().substring(8, 12);
                        dateStr = dateStr.substring(0, 4) + "." + dateStr.substring(4, 6) + "." + dateStr.substring(6, 8);
                        timeStr = timeStr.substring(0, 2) + ":" + timeStr.substring(2, 4);
                        item.setDate( dateStr );
                        item.setTime( timeStr );
                        item.setStartPoint( mVO.getList().get(i).getStart_area_nm() );
                        item.setArrivePoint( mVO.getList().get(i).getLocal_area_nm() );
                        // An empty destination name is shown as the placeholder "미정". A null name
                        // throws here, because isEmpty is called before any null check.
                        if ( mVO.getList().get(i).getLocal_area_nm().isEmpty() || mVO.getList().get(i).getLocal_area_nm().equals("")) {
                            item.setArrivePoint( "미정" );
                        }else {
                            item.setArrivePoint( mVO.getList().get(i).getLocal_area_nm() );
                        }
                        item.setPayment( mVO.getList().get(i).getOrd_pay() );
                        item.setDay( mVO.getList().get(i).getOper_day() );
                        item.setOrdStart( mVO.getList().get(i).getOrd_start() );
                        item.setsCode( mVO.getList().get(i).getStart_area_cod() );
                        item.setsXpos( mVO.getList().get(i).getStart_tm_x_pos() );
                        item.setsYpos( mVO.getList().get(i).getStart_tm_y_pos() );
                        item.setOrdEnd( mVO.getList().get( i ).getOrd_local());
                        item.seteCode( mVO.getList().get( i ).getDest_area_cod() );
                        item.seteXpos( mVO.getList().get( i ).getLocal_tm_x_pos() );
                        item.seteYpos( mVO.getList().get( i ).getLocal_tm_y_pos() );
                        item.setKm( mVO.getList().get(i).getOrd_kmrange() );
                        // A card_yn of "0" maps to "cash" and any other value to "card". The
                        // cancel dialog sends this value back as charge_type.
                        item.setType( mVO.getList().get(i).getCard_yn().equals("0") ? "cash" : "card" );
                        item.setTip_pay( mVO.getList().get(i).getTip_pay());
                        // A null memo throws here; any other memo, empty or not, is copied
                        // unchanged.
                        item.setCust_memo( mVO.getList().get(i).getCust_memo().isEmpty() ? "" : mVO.getList().get(i).getCust_memo());
                        items.add( item );
                    }

                    // Each successful response builds a new adapter, so the list is replaced
                    // rather than appended to. With no rows, the empty view set on the next line
                    // is shown.
                    mAdapter = new AutoDaeriUsedListAdapter( mCtx, items );
                    mList.setAdapter ( mAdapter );
                    mList.setEmptyView( listview_empty );
                }else {
                    // Shows the server message when one is present, otherwise the generic error
                    // string. Any earlier adapter stays in place, so the old rows remain and the
                    // empty view appears only if that adapter is empty or absent.
                    if ( mVO != null && mVO.getMsg() != null ) {
                        Utils.toastShowing( mCtx,  "GetTodayHistory() mgs : " + mVO.getMsg() );
                    }else {
                        Utils.toastShowing( mCtx, getString( R.string.toast_error_showing ));
                    }
                    mList.setEmptyView( listview_empty );
                }
            }

            @Override
            public void onFailure ( Call<AutoDaeriHistoryVO> call, Throwable t ) {
                Utils.toastShowing( mCtx, getString( R.string.toast_error_showing ));
                t.printStackTrace();
            }
        } );

    }

    /**
     * Sends the same request as GetTodayHistory but maps less. Rows keep the id, date, time,
     * start, destination and payment, while day, area codes, coordinates, distance, card type, tip
     * and memo stay unset on each item.
     */
    private void GetYearHistory(JSONObject data) {
        Utils.toastShowing( mCtx,  "GetYearHistory() 실행되었습니다." );

        RetrofitService service = defaultRestClient.getClient( RetrofitService.class, getUserAgent(), "AUTO_ICON_LIST" );
        Call<AutoDaeriHistoryVO> call = service.getHistory( data.toString() );
        call.enqueue( new Callback<AutoDaeriHistoryVO>() {
            @Override
            public void onResponse ( Call<AutoDaeriHistoryVO> call, Response<AutoDaeriHistoryVO> response ) {
                AutoDaeriHistoryVO mVO = response.body();

                if ( mVO != null && mVO.getCode() == 200 ) {
                    ArrayList<AutoDaeriUsedVO> items = new ArrayList<AutoDaeriUsedVO>();
                    int cnt = mVO.getList().size();
                    for ( int i=0; i<cnt; i++ ) {
                        AutoDaeriUsedVO item = new AutoDaeriUsedVO();
                        item.setId( mVO.getList().get(i).getOrd_no() );
                        // Each past row gets the same fixed state label, whatever status the
                        // server sent.
                        item.setState("완료");
                        String dateStr = mVO.getList().get(i).getOrd_date().substring(0, 8);
                        String timeStr = mVO.getList().get(i).getOrd_date().substring(8, 12);
                        dateStr = dateStr.substring(0, 4) + "." + dateStr.substring(4, 6) + "." + dateStr.substring(6, 8);
                        timeStr = timeStr.substring(0, 2) + ":" + timeStr.substring(2, 4);
                        item.setDate( dateStr );
                        item.setTime( timeStr );
                        // Start and destination come from ord_start and ord_local here. The today
                        // tab uses the area-name fields instead, and has no empty-name
                        // placeholder.
                        item.setStartPoint( mVO.getList().get(i).getOrd_start() );
                        item.setArrivePoint( mVO.getList().get(i).getOrd_local() );
                        item.setPayment( mVO.getList().get(i).getOrd_pay() );
                        items.add( item );
                    }

                    mAdapter = new AutoDaeriUsedListAdapter( mCtx, items );
                    mList.setAdapter ( mAdapter );
                    mList.setEmptyView( listview_empty );

                }else {
                    if ( mVO != null && mVO.getMsg() != null ) {
                        Utils.toastShowing( mCtx,  "GetYearHistory() mgs : " + mVO.getMsg() );
                    }else {
                        Utils.toastShowing( mCtx, getString( R.string.toast_error_showing ));
                    }
                    mList.setEmptyView( listview_empty );
                }
            }

            @Override
            public void onFailure ( Call<AutoDaeriHistoryVO> call, Throwable t ) {
                Utils.toastShowing( mCtx, getString( R.string.toast_error_showing ));
                t.printStackTrace();
            }
        } );

    }
}
