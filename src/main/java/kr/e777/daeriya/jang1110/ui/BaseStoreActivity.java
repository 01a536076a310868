/*
 * Fills the drawer menu with one row per entry of StoreListFragment.GROUPS and loads
 * StoreListFragment into the content area. A tapped row's adapter position doubles as the group
 * index, which keeps the title text and selectGroup in step. The search entry asks the fragment to
 * show its search row. Both actions close the drawer afterwards.
 */
package kr.e777.daeriya.jang1110.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.adapter.StoreMenuListAdapter;
import kr.e777.daeriya.jang1110.databinding.ActivityBaseStoreBinding;
import kr.e777.daeriya.jang1110.vo.StoreMenuListVO;

/**
 * Store finder: a toolbar whose drawer lists the store groups and the search row, over
 * StoreListFragment. A group from the menu becomes the title and the list's search.
 */
public class BaseStoreActivity extends BaseActivity {
    private ActivityBaseStoreBinding binding;
    private StoreListFragment storeListFragment;
    private StoreMenuListVO storeMenuListVO = new StoreMenuListVO();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_base_store);
        binding.setActivity(this);

        init();
    }

    private void init() {
        // Shows the first group's name before any row is tapped.
        binding.storeTitle.setText(StoreListFragment.GROUPS[0]);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.storeDrawerLayout, binding.storeToolbar, R.string.app_name, R.string.app_name);
        binding.storeDrawerLayout.addDrawerListener(toggle);
        // syncState draws the toggle icon to match the drawer's current state.
        toggle.syncState();

        for (String group : StoreListFragment.GROUPS) {
            // Rows are added in GROUPS order, which the click handler relies on to map a position
            // back to a group.
            storeMenuListVO.list.add(new StoreMenuListVO.ListVO(group, R.drawable.sub_icon_flag_spot));
        }
        binding.storeMenuList.setAdapter(new StoreMenuListAdapter(storeMenuListVO.list));
        // StoreMenuListAdapter sets no click listener, so each row gets one here as it is attached.
        binding.storeMenuList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // A row reattached after scrolling gets a new listener that replaces the old one,
                // so each row keeps exactly one.
                view.setOnClickListener(row -> {
                    int position = binding.storeMenuList.getChildAdapterPosition(row);
                    binding.storeTitle.setText(storeMenuListVO.list.get(position).txt);
                    storeListFragment.selectGroup(position);
                    binding.storeDrawerLayout.closeDrawer(GravityCompat.START);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });

        // Created during onCreate, before any row tap or menu click can be handled, so the
        // listeners find it set.
        storeListFragment = new StoreListFragment(mCtx, getUserAgent());
        getSupportFragmentManager().beginTransaction().replace(R.id.store_layout, storeListFragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.store_nav_search:    // 매장 검색
                storeListFragment.showSearch();
                binding.storeDrawerLayout.closeDrawer(GravityCompat.START);
                break;
        }
    }
}
