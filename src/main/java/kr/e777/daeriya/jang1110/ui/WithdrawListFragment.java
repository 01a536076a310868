/*
 * Lists the user's withdrawals between two dates, by default from one month ago up to today. Each
 * date picker writes into its own Calendar, and the shared dateCompare then refetches only when
 * the start is not after the end. getData posts both dates, sums the raw amounts, swaps amounts
 * and state codes for display text, and binds the result to an adapter. An empty result goes
 * through emptyView.
 */
package kr.e777.daeriya.jang1110.ui;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.adapter.WithdrawListAdapter;
import kr.e777.daeriya.jang1110.databinding.FragmentWithdrawListBinding;
import kr.e777.daeriya.jang1110.network.DefaultRestClient;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;
import kr.e777.daeriya.jang1110.vo.WithdrawListVO;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ValidFragment")
public class WithdrawListFragment extends Fragment {
    private Context mCtx;
    private FragmentWithdrawListBinding binding;
    private String userAgent;
    private DefaultRestClient<RetrofitService> defaultRestClient;   //레트로핏 init
    /**
     * Holds the client from the most recent getData call.
     */
    private RetrofitService retrofitService;
    /**
     * Used for display, for the request and for comparison; the zero-padded year-month-day pattern
     * makes string order match date order.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Both calendars start at the current time; the constructor moves sDate back one month, and
     * Calendar clamps a day such as the 31st to the last day of a shorter month.
     */
    private Calendar sDate = Calendar.getInstance();
    private Calendar eDate = Calendar.getInstance();

    public WithdrawListFragment(Context ctx, String userAgent) {
        mCtx = ctx;
        this.userAgent = userAgent;
        sDate.add(Calendar.MONTH, -1);  //1달전 정보 가져오기
    }

    /**
     * The system recreates a restored fragment through this constructor, and onCreateView then
     * takes the context and user agent from the activity.
     */
    public WithdrawListFragment() {
        // Delegating keeps the one-month shift; the null context sends onCreateView to the host
        // activity for both values.
        this(null, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mCtx == null) {
            mCtx = getActivity();
            userAgent = ((BaseActivity) mCtx).getUserAgent();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw_list, container, false);
        binding.setActivity(this);
        init();
        return binding.getRoot();
    }

    private void init() {
        defaultRestClient = new DefaultRestClient<>();
        // Shows the default range, then loads it.
        binding.withdrawStartDate.setText(dateFormat.format(sDate.getTime()));
        binding.withdrawEndDate.setText(dateFormat.format(eDate.getTime()));
        getData();  //출금 리스트 불러오기
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw_start_date_btn:
                // Calendar and DatePicker both count months from zero, so the values pass through
                // unchanged.
                new DatePickerDialog(mCtx, sDateListener, sDate.get(Calendar.YEAR), sDate.get(Calendar.MONTH), sDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.withdraw_end_date_btn:
                new DatePickerDialog(mCtx, eDateListener, eDate.get(Calendar.YEAR), eDate.get(Calendar.MONTH), eDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    // 시작 날짜 설정
    DatePickerDialog.OnDateSetListener sDateListener = new DatePickerDialog.OnDateSetListener() {
        @SuppressLint("WrongConstant")
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Only the date fields change, so sDate keeps its original time of day.
            sDate.set(Calendar.YEAR, year);
            sDate.set(Calendar.MONTH, month);
            sDate.set(Calendar.DATE, dayOfMonth);
            binding.withdrawStartDate.setText(dateFormat.format(sDate.getTime()));  //시작 날짜 표시하기
            // The new start is stored and shown even when it falls after the end; in that case
            // only the fetch is skipped.
            dateCompare(sDate.getTime(), eDate.getTime());
        }
    };

    // 종료 날짜 설정
    DatePickerDialog.OnDateSetListener eDateListener = new DatePickerDialog.OnDateSetListener() {
        @SuppressLint("WrongConstant")
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            eDate.set(Calendar.YEAR, year);
            eDate.set(Calendar.MONTH, month);
            eDate.set(Calendar.DATE, dayOfMonth);
            binding.withdrawEndDate.setText(dateFormat.format(eDate.getTime()));
            // Shares the same check, so either picker can repair an inverted range.
            dateCompare(sDate.getTime(), eDate.getTime());
        }
    };

    private void dateCompare(Date s, Date e) {
        // 시작 날짜가 종료 날짜보다 늦지 않으면 출금 리스트 다시 불러오기
        if (dateFormat.format(s).compareTo(dateFormat.format(e)) <= 0) {
            getData();  //출금리스트 다시 불러오기
        } else {
            Utils.toastShowing(mCtx, mCtx.getString(R.string.deposit_date_error));
        }
    }

    /**
     * Posts start_date and stop_date under the "WITHDRAW_LIST" tag; a failure at any stage ends in
     * the generic error toast.
     */
    private void getData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("start_date", dateFormat.format(sDate.getTime()));
            jsonObject.put("stop_date", dateFormat.format(eDate.getTime()));
            retrofitService = defaultRestClient.getClient(RetrofitService.class, userAgent, "WITHDRAW_LIST");
            retrofitService.withdrawList(jsonObject.toString()).enqueue(new Callback<WithdrawListVO>() {
                @Override
                public void onResponse(Call<WithdrawListVO> call, Response<WithdrawListVO> response) {
                    try {
                        WithdrawListVO withdrawListVO = response.body();
                        // A null or empty list takes the empty branch.
                        if (withdrawListVO.list != null && withdrawListVO.list.size() > 0) {
                            binding.withdrawList.setVisibility(View.VISIBLE);
                            binding.withdrawEmptyView.setVisibility(View.GONE);
                            int totalMoney = 0;
                            // Each raw amount is added to the total before it is replaced by its
                            // formatted text; for example "5000" and "12000" give a total of
                            // 17000. Parsing the field after formatting would fail.
                            for (int i = 0; i < withdrawListVO.list.size(); i++) {
                                totalMoney += Integer.parseInt(withdrawListVO.list.get(i).amount);
                                withdrawListVO.list.get(i).amount = Utils.moneyFormatToWon(mCtx, Integer.parseInt(withdrawListVO.list.get(i).amount));
                                // The codes "regist", "complete" and "cancel" map to local labels;
                                // any other state is shown unchanged, and a null state throws.
                                if (withdrawListVO.list.get(i).state.equals("regist")) {
                                    withdrawListVO.list.get(i).state = mCtx.getString(R.string.withdraw_state01);
                                } else if (withdrawListVO.list.get(i).state.equals("complete")) {
                                    withdrawListVO.list.get(i).state = mCtx.getString(R.string.withdraw_state02);
                                } else if (withdrawListVO.list.get(i).state.equals("cancel")) {
                                    withdrawListVO.list.get(i).state = (mCtx.getString(R.string.withdraw_state03));
                                }
                            }
                            // The count is prefixed to a resource suffix.
                            binding.withdrawTotalCnt.setText(withdrawListVO.list.size() + mCtx.getString(R.string.withdraw_txt01));
                            binding.withdrawTotalMoney.setText(Utils.moneyFormatToWon(mCtx, totalMoney));
                            WithdrawListAdapter adapter = new WithdrawListAdapter(withdrawListVO.list);
                            binding.withdrawList.setAdapter(adapter);
                        } else {
                            emptyView();
                            binding.withdrawList.setVisibility(View.GONE);
                            binding.withdrawEmptyView.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(Call<WithdrawListVO> call, Throwable t) {
                    Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                }
            });
        } catch (JSONException je) {
            Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
        } catch (Exception e) {
            Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
        }
    }

    /**
     * Resets the count and total to zero so that figures from an earlier range are not left on
     * screen.
     */
    private void emptyView() {
        binding.withdrawTotalCnt.setText("0" + mCtx.getString(R.string.withdraw_txt01));
        binding.withdrawTotalMoney.setText(Utils.moneyFormatToWon(mCtx, 0));
        binding.withdrawList.setVisibility(View.GONE);
        binding.withdrawEmptyView.setVisibility(View.VISIBLE);
    }
}
