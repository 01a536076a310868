/*
 * Base activity for these screens: it places each subclass layout into a ViewStub under a title
 * bar and runs a side drawer that opens the history screen or one of the destination lists. A
 * drawer click only records the choice in drawer_item and starts closing the drawer. The
 * navigation itself runs in onDrawerClosed, which starts the matching activity and finishes the
 * current one unless it is AutoDaeriMainActivity.
 */
package kr.e777.daeriya.jang1110.autoDaeri;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.ui.BaseActivity;

public class AutoDaeriBaseActivity extends BaseActivity implements View.OnClickListener{
	protected LinearLayout drawer_menu_view;
	protected DrawerLayout dlDrawer;
	private boolean check = true;
	private boolean drawer_open;
	/**
	 * -1 means no choice; 1 is history, 2 the destination header, 3 latest, 4 home and 5
	 * bookmarks. It is set in onClick and read and reset in onDrawerClosed.
	 */
	private int drawer_item = -1;
	/**
	 * Sent as the "type" extra; AutoDaeriArriveSetActivity branches on the first three.
	 */
	public static final int LATELY_SET = 1000;
	public static final int HOME_SET = 1001;
	public static final int BOOKMARK_SET = 1002;
	public static final int HISTORY = 1003;
	private ViewStub base_frame;
	protected LinearLayout base_title_bar_open;
	private LinearLayout base_title_bar_menu;
	private TextView base_title_bar_title;
	private ImageView hiddenView;
	private ActionBarDrawerToggle dtToggle;
	private LinearLayout drawerSettingSubLayer;
	private LinearLayout drawerDestinationSub;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.auto_receipt_activity_base);

		base_frame = (ViewStub) findViewById(R.id.base_frame);
		dlDrawer = (DrawerLayout) findViewById(R.id.base_drawer);
		drawer_menu_view = (LinearLayout) findViewById(R.id.base_drawer_linearlayout);
		hiddenView = (ImageView) findViewById(R.id.hiddenView);
		base_title_bar_menu = (LinearLayout) findViewById(R.id.base_title_bar_menu);
		base_title_bar_title = (TextView) findViewById(R.id.base_title_bar_title);
		base_title_bar_open = (LinearLayout) findViewById(R.id.base_title_bar_open);
		base_title_bar_menu.setOnClickListener(this);
		base_title_bar_open.setOnClickListener(this);
		
		drawerSettingSubLayer = (LinearLayout) findViewById(R.id.drawer_destination_sub);
		drawerSettingSubLayer.setOnClickListener(this);
		findViewById(R.id.drawer_history).setOnClickListener(this);
		findViewById(R.id.drawer_destination).setOnClickListener(this);
		findViewById(R.id.drawer_sub_latest).setOnClickListener(this);
		findViewById(R.id.drawer_sub_home).setOnClickListener(this);
		findViewById(R.id.drawer_sub_book_mark).setOnClickListener(this);
		findViewById(R.id.cancel).setOnClickListener(this);
		
		dtToggle = new ActionBarDrawerToggle(this, dlDrawer,	R.string.app_name, R.string.app_name) {

			public void onDrawerClosed(View view) {
					super.onDrawerClosed(view);
					drawer_open = false;
					
					// For choices 1 to 5 the current screen is finished before the next one
					// starts, unless it is AutoDaeriMainActivity. For example, picking bookmarks
					// from the home list replaces the home list screen.
					if(drawer_item > 0 && drawer_item < 6 && !(mCtx instanceof AutoDaeriMainActivity)){
						finish();
					}
					
					switch(drawer_item){
					case 1:
						Intent hisIntent = new Intent(mCtx, AutoDaeriHistoryActivity.class);
						hisIntent.putExtra("type", HISTORY);
						startActivity(hisIntent);
						break;
					case 3:
						Intent latestIntent = new Intent(mCtx, AutoDaeriArriveSetActivity.class);
						latestIntent.putExtra("type", LATELY_SET);
						startActivity(latestIntent);
						break;
					case 4:
						Intent homeIntent = new Intent(mCtx, AutoDaeriArriveSetActivity.class);
						homeIntent.putExtra("type", HOME_SET);
						startActivity(homeIntent);
						break;
					case 5:
						Intent bookMarkIntent = new Intent(mCtx, AutoDaeriArriveSetActivity.class);
						bookMarkIntent.putExtra("type", BOOKMARK_SET);
						startActivity(bookMarkIntent);
						break;
					case 99:
						if(dlDrawer != null){
							dlDrawer.closeDrawer(drawer_menu_view);	
						}
						break;
					}
					// Reset so a later close by swipe or back starts nothing. hiddenView, shown
					// while the drawer closes, is hidden again.
					drawer_item = -1;
					hiddenView.setVisibility(View.GONE);
				}

			public void onDrawerOpened(View drawerView) {
				super.onDrawerOpened(drawerView);
				drawer_open = true;
				hiddenView.setVisibility(View.GONE);
				
			}

		};

		dlDrawer.setDrawerListener(dtToggle);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Makes sure a screen the user returns to shows with its drawer closed.
		if(dlDrawer != null)	dlDrawer.closeDrawer(drawer_menu_view);
		
	}
	@Override
	public void onBackPressed() {
		if(dlDrawer.isDrawerOpen(GravityCompat.START)){
			dlDrawer.closeDrawer(GravityCompat.START);
		}else{
			super.onBackPressed();
		}
	}
	
	/**
	 * Subclasses call this once, after super.onCreate; a ViewStub can be inflated only once.
	 */
	public void setContent(int layout) {
		base_frame.setLayoutResource(layout);
		base_frame.inflate();
	}
	
	/**
	 * Shows the text title in place of the base_title_bar_open view.
	 */
	public void setTitle(String title) {
		base_title_bar_title.setText(title); 
		base_title_bar_title.setVisibility(View.VISIBLE);
		base_title_bar_open.setVisibility(View.GONE);
	}
	
	@Override
	public void onClick(View v) {
		
		// Subclasses call this first through super.onClick; their own ids match no case here and
		// only reach the closing check below.
		switch(v.getId()){
		case R.id.base_title_bar_menu:
			if(dlDrawer != null)	dlDrawer.openDrawer(drawer_menu_view);
			break;
			
		case R.id.drawer_history:
			drawer_item = 1;
			break;
		case R.id.drawer_destination:
			drawer_item = 2; 
			// Returns without closing the drawer, so a sub-entry can be picked next.
			return;
		case R.id.drawer_sub_latest: 
			drawer_item = 3; 
			break;
		case R.id.drawer_sub_home: 
			drawer_item = 4; 
			break;
		case R.id.drawer_sub_book_mark: 
			drawer_item = 5; 
			break;
		case R.id.cancel: 
			drawer_item = -1; 
			break;
		}
		// Closing fires onDrawerClosed, which does the navigation; hiddenView stays visible until
		// then.
		if(drawer_open){
			dlDrawer.closeDrawer(drawer_menu_view);
			hiddenView.setVisibility(View.VISIBLE);
		}
	}
	
}
