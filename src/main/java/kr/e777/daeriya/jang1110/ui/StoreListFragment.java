/*
 * Loads and shows partner stores. The search buttons and the host's group menu all lead into
 * getData, which builds a JSON request from the selected spinner group, an area or keyword text
 * and the stored coordinates, then fills the list or the empty view from the asynchronous reply.
 * The spinner position is shared state that getData reads on each call, so selectGroup sets it
 * first. A progress bar is shown for each request and hidden on success, failure and a thrown
 * exception alike.
 */
package kr.e777.daeriya.jang1110.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kr.e777.daeriya.jang1110.Constants;
import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.adapter.StoreListAdapter;
import kr.e777.daeriya.jang1110.databinding.FragmentStoreListBinding;
import kr.e777.daeriya.jang1110.network.DefaultRestClient;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;
import kr.e777.daeriya.jang1110.util.Utils;
import kr.e777.daeriya.jang1110.vo.StoreListVO;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Partner stores of a group near the stored location, optionally narrowed by an area text or a
 * store-name keyword. The search area stays hidden until the host's search row opens it.
 */
@SuppressLint("ValidFragment")
public class StoreListFragment extends Fragment {
    /** Store groups, sent as the "group" text; the host's drawer menu lists the same. */
    public static final String[] GROUPS = {"전체", "음식점", "카페", "주점", "숙박", "기타"};

    /**
     * Context handed in by the host; it is used for the spinner adapter, the stored settings and
     * every toast.
     */
    private Context mCtx;
    private FragmentStoreListBinding binding;
    private String userAgent;
    private DefaultRestClient<RetrofitService> defaultRestClient;

    /**
     * The host supplies the context and the user agent that each store request sends.
     */
    public StoreListFragment(Context ctx, String userAgent) {
        mCtx = ctx;
        this.userAgent = userAgent;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root and the fragment manager
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_list, container, false);
        binding.setActivity(this);
        // init needs binding to be set, since it fills the spinner and hides the search area
        // through it.
        init();
        return binding.getRoot();
    }

    private void init() {
        defaultRestClient = new DefaultRestClient<>();
        // Spinner positions match GROUPS indices one to one, which is how getData turns the
        // selection back into the group text.
        binding.storeGroup.setAdapter(new ArrayAdapter<>(mCtx, R.layout.support_simple_spinner_dropdown_item, GROUPS));
        binding.storeSearchLayout.setVisibility(View.GONE);
        // The first load uses the spinner's default first entry, "전체", with no area or keyword.
        getData("", "");
    }

    /**
     * Area search sends an empty keyword and keyword search an empty area, so the two filters
     * never go together in one request.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.store_location_search_btn:    // 지역 검색
                getData(binding.storeLocationSearch.getText().toString(), "");
                break;
            case R.id.store_keyword_search_btn:     // 매장명 검색
                getData("", binding.storeKeywordSearch.getText().toString());
                break;
        }
    }

    /**
     * Called by the host's menu: lists the whole group, without area or keyword.
     */
    public void selectGroup(int position) {
        // The selection is set before getData, because getData reads the group from the spinner.
        binding.storeGroup.setSelection(position);
        getData("", "");
    }

    /**
     * Called by the host's search row.
     */
    public void showSearch() {
        binding.storeSearchLayout.setVisibility(View.VISIBLE);
    }

    private void getData(String location, String keyword) {
        try {
            E777SharedPreferences pref = E777SharedPreferences.getInstance(mCtx);
            JSONObject jsonObject = new JSONObject();
            // If no item is selected the position is -1, the array access throws, and the outer
            // catch hides the progress bar and shows the error toast.
            jsonObject.put("group", GROUPS[binding.storeGroup.getSelectedItemPosition()]);
            jsonObject.put("keyword", keyword);
            jsonObject.put("location", location);
            // Coordinates come from stored settings and read as 0.0 when none were ever stored.
            jsonObject.put("lat", pref.getLocationLat());
            jsonObject.put("lng", pref.getLocationLon());
            binding.progressBar.setVisibility(View.VISIBLE);
            // The request body is the JSON text; enqueue returns at once and Retrofit runs the
            // callback later on the main thread.
            defaultRestClient.getClient(RetrofitService.class, userAgent, Constants.STORE_LIST_TOS)
                    .storeList(jsonObject.toString()).enqueue(new Callback<StoreListVO>() {
                @Override
                public void onResponse(Call<StoreListVO> call, Response<StoreListVO> response) {
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        // A reply without a body gives null here, so the field access below throws
                        // and lands in the catch's error toast.
                        StoreListVO storeListVO = response.body();
                        // A missing or empty list shows the empty view in place of the list.
                        if (storeListVO.list != null && storeListVO.list.size() > 0) {
                            // A new adapter is built for each reply, replacing whatever the last
                            // search showed.
                            binding.storeList.setAdapter(new StoreListAdapter(storeListVO.list));
                            binding.storeList.setVisibility(View.VISIBLE);
                            binding.storeEmptyView.setVisibility(View.GONE);
                        } else {
                            binding.storeList.setVisibility(View.GONE);
                            binding.storeEmptyView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(Call<StoreListVO> call, Throwable t) {
                    binding.progressBar.setVisibility(View.GONE);
                    Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                }
            });
        } catch (Exception e) {
            binding.progressBar.setVisibility(View.GONE);
            Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
        }
    }
}
