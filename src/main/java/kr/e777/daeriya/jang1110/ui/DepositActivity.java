/*
 * Loads deposit entries for a date range and a status, formats each entry for display and totals
 * them. Two Calendar fields hold the range, and an index holds the status. The date pickers and
 * the status spinner change these, then call dateCompare, which runs getData only when the start
 * is not after the end. getData posts the range and status as JSON. On the main thread it rewrites
 * each entry's amount and status as display text, hands the list to DepositListAdapter and fills
 * in the totals.
 */
package kr.e777.daeriya.jang1110.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kr.e777.daeriya.jang1110.Constants;
import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.adapter.DepositListAdapter;
import kr.e777.daeriya.jang1110.databinding.ActivityDepositBinding;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;
import kr.e777.daeriya.jang1110.vo.DepositListVO;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Deposit history for a date range (by default one month back to today) and a status filter, with
 * the count, the completed count and the total of the listed amounts.
 */
public class DepositActivity extends BaseActivity {
    private ActivityDepositBinding binding;
    /**
     * Fixed-width, zero-padded year-month-day text, so comparing two formatted strings compares
     * the dates in calendar order.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Both start at the current time; init moves sDate back one month, and only their day part is
     * ever sent or compared.
     */
    private Calendar sDate = Calendar.getInstance();
    private Calendar eDate = Calendar.getInstance();
    // search_type sent to the server, by spinner position
    private final String[] searchTypes = {"all", "regist", "complete", "cancel"};
    /**
     * Index shared by searchTypes and the spinner's names; both arrays list all, regist, complete
     * and cancel in that order.
     */
    private int searchType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_deposit);
        binding.setActivity(this);

        init();
    }

    private void init() {
        // Calendar clamps the day when the previous month is shorter, so a 31st becomes that
        // month's last day.
        sDate.add(Calendar.MONTH, -1);  //1달전 정보 가져오기
        binding.depositStartDate.setText(dateFormat.format(sDate.getTime()));
        binding.depositEndDate.setText(dateFormat.format(eDate.getTime()));

        String[] names = {"전체", getString(R.string.withdraw_state01), getString(R.string.withdraw_state02), getString(R.string.withdraw_state03)};
        binding.depositSearchType.setAdapter(new ArrayAdapter<>(mCtx, R.layout.support_simple_spinner_dropdown_item, names));
        binding.depositSearchType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback reports the initial selection, which init has already loaded.
                if (position != searchType) {
                    searchType = position;
                    dateCompare();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Loads once with the default month range and the all filter.
        getData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deposit_start_date_btn:
                new DatePickerDialog(mCtx, (view, year, month, day) -> {
                    // DatePickerDialog months are zero-based like Calendar's, so they pass
                    // straight through; the time of day is kept, but the format ignores it.
                    sDate.set(year, month, day);
                    binding.depositStartDate.setText(dateFormat.format(sDate.getTime()));
                    dateCompare();
                }, sDate.get(Calendar.YEAR), sDate.get(Calendar.MONTH), sDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.deposit_end_date_btn:
                new DatePickerDialog(mCtx, (view, year, month, day) -> {
                    eDate.set(year, month, day);
                    binding.depositEndDate.setText(dateFormat.format(eDate.getTime()));
                    dateCompare();
                }, eDate.get(Calendar.YEAR), eDate.get(Calendar.MONTH), eDate.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.deposit_withdraw:    // 출금신청
                startActivity(new Intent(mCtx, BaseWithdrawActivity.class));
                break;
        }
    }

    // 시작 날짜가 종료 날짜보다 늦으면 리스트를 그대로 둔다
    private void dateCompare() {
        // Equal days pass (<= 0), giving a one-day range.
        if (dateFormat.format(sDate.getTime()).compareTo(dateFormat.format(eDate.getTime())) <= 0) {
            getData();
        } else {
            Utils.toastShowing(mCtx, getString(R.string.deposit_date_error));
        }
    }

    private void getData() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("start_date", dateFormat.format(sDate.getTime()));
            jsonObject.put("stop_date", dateFormat.format(eDate.getTime()));
            // For example, spinner position 2 sends complete.
            jsonObject.put("search_type", searchTypes[searchType]);
            // The type selects the deposit-list operation on the shared endpoint; a new client is
            // built on every load.
            retrofitService = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), Constants.DEPOSIT_LIST_TOS);
            retrofitService.depositList(jsonObject.toString()).enqueue(new Callback<DepositListVO>() {
                @Override
                public void onResponse(Call<DepositListVO> call, Response<DepositListVO> response) {
                    try {
                        // body() is null on a non-2xx reply; the next line then throws, and the
                        // catch below shows the error toast.
                        DepositListVO depositListVO = response.body();
                        int totalMoney = 0, completeCnt = 0;
                        if (depositListVO.list != null && depositListVO.list.size() > 0) {
                            // Entries are rewritten in place, so from here on amount and status
                            // hold display text.
                            for (DepositListVO.ListVO vo : depositListVO.list) {
                                // parsed before it is replaced by the formatted text
                                totalMoney += Integer.parseInt(vo.amount);
                                // For example, amounts 1000 and 2500 give a totalMoney of 3500,
                                // while each entry is turned into its won text. A non-numeric
                                // amount throws and sends the whole reply to the error toast.
                                vo.amount = Utils.moneyFormatToWon(mCtx, Integer.parseInt(vo.amount));
                                // Server codes become the same labels the spinner shows, and any
                                // other status is left as received; only complete raises
                                // completeCnt.
                                if (vo.status.equals("regist")) {
                                    vo.status = getString(R.string.withdraw_state01);
                                } else if (vo.status.equals("complete")) {
                                    completeCnt++;
                                    vo.status = getString(R.string.withdraw_state02);
                                } else if (vo.status.equals("cancel")) {
                                    vo.status = getString(R.string.withdraw_state03);
                                }
                            }
                            binding.depositList.setAdapter(new DepositListAdapter(depositListVO.list));
                            binding.depositList.setVisibility(View.VISIBLE);
                            binding.depositEmptyView.setVisibility(View.GONE);
                        } else {
                            binding.depositList.setVisibility(View.GONE);
                            binding.depositEmptyView.setVisibility(View.VISIBLE);
                        }
                        // An empty or missing list still updates the summary to 0 entries, 0
                        // completed and a formatted zero total.
                        int cnt = depositListVO.list == null ? 0 : depositListVO.list.size();
                        binding.depositTotalCnt.setText(cnt + getString(R.string.withdraw_txt01));
                        binding.depositCompleteCnt.setText(completeCnt + getString(R.string.withdraw_txt01));
                        binding.depositMoney.setText(Utils.moneyFormatToWon(mCtx, totalMoney));
                    } catch (Exception e) {
                        Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(Call<DepositListVO> call, Throwable t) {
                    // Network and conversion errors land here, and the previous list stays on
                    // screen.
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            });
        } catch (Exception e) {
            // Reached if building the JSON fails, before any request is sent.
            Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
        }
    }
}
