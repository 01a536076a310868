/*
 * Shows the user's total and withdrawable balance and submits a withdrawal request built from a
 * bank spinner and three text fields. onCreateView inflates the layout, then init renders the HTML
 * warnings, fills the bank spinner and starts the balance request through withdrawInfo. onClick
 * routes the submit button to sendWithDraw, which checks the inputs in a fixed order and only then
 * posts them. The context and user agent fields are shared by every request, dialog and toast.
 */
package kr.e777.daeriya.jang1110.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.FragmentWithdrawBinding;
import kr.e777.daeriya.jang1110.network.DefaultRestClient;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;
import kr.e777.daeriya.jang1110.vo.WithdrawInfoVO;
import kr.e777.daeriya.jang1110.vo.WithdrawVO;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Form for requesting a withdrawal. It shows the current and withdrawable balance and sends bank,
 * holder, account number and amount. The context and user agent come in through the constructor,
 * or from the activity when the system restores the fragment, and the lint check for non-default
 * fragment constructors is silenced.
 */
@SuppressLint("ValidFragment")
public class WithdrawFragment extends Fragment {
    /**
     * Context for dialogs, toasts and string lookups; it comes from the constructor or, after a
     * restore, from the host activity.
     */
    private Context mCtx;
    private FragmentWithdrawBinding binding;
    /**
     * Passed to every getClient call, so it must be set before init runs.
     */
    private String userAgent;
    private DefaultRestClient<RetrofitService> defaultRestClient;

    /**
     * Bank labels from resources; spinner positions index this array directly, and entry 0 acts as
     * the "no bank chosen" value that sendWithDraw rejects.
     */
    private String[] bankName;

    public WithdrawFragment(Context ctx, String userAgent) {
        mCtx = ctx;
        this.userAgent = userAgent;
    }

    /**
     * The system recreates a restored fragment through this constructor, and onCreateView then
     * takes the context and user agent from the activity.
     */
    public WithdrawFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null context means the no-argument constructor was used, so both values are taken from
        // the host, which must be a BaseActivity or the cast throws.
        if (mCtx == null) {
            mCtx = getActivity();
            userAgent = ((BaseActivity) mCtx).getUserAgent();
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_withdraw, container, false);
        // The fragment is handed to the binding before init, and init reads and writes the bound
        // views.
        binding.setActivity(this);
        init();
        return binding.getRoot();
    }

    private void init() {
        defaultRestClient = new DefaultRestClient<>();
        // The two-argument fromHtml exists only from API 24; older releases use the one-argument
        // form. Both re-parse the text already in each view so the markup in those strings is
        // rendered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.withdrawWarning01.setText(Html.fromHtml(binding.withdrawWarning01.getText().toString(), Html.FROM_HTML_MODE_LEGACY));
            binding.withdrawWarning02.setText(Html.fromHtml(binding.withdrawWarning02.getText().toString(), Html.FROM_HTML_MODE_LEGACY));
            binding.withdrawWarning03.setText(Html.fromHtml(binding.withdrawWarning03.getText().toString(), Html.FROM_HTML_MODE_LEGACY));
            binding.withdrawWarning04.setText(Html.fromHtml(binding.withdrawWarning04.getText().toString(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.withdrawWarning01.setText(Html.fromHtml(binding.withdrawWarning01.getText().toString()));
            binding.withdrawWarning02.setText(Html.fromHtml(binding.withdrawWarning02.getText().toString()));
            binding.withdrawWarning03.setText(Html.fromHtml(binding.withdrawWarning03.getText().toString()));
            binding.withdrawWarning04.setText(Html.fromHtml(binding.withdrawWarning04.getText().toString()));
        }

        //전체 은행 리스트가져오기
        bankName = getResources().getStringArray(R.array.bank_name);
        // Spinner rows use the same array, so a selected position maps straight back to bankName.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mCtx, R.layout.support_simple_spinner_dropdown_item, bankName);
        binding.withdrawBankName.setAdapter(adapter);
        // Selection changes are ignored; sendWithDraw reads the selected position when the form is
        // submitted.
        binding.withdrawBankName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Runs last, after the views it fills are bound.
        withdrawInfo();
    }

    /**
     * Posts an empty JSON object with the "DEPOSIT_INFO" tag and writes both balances into the
     * header.
     */
    private void withdrawInfo() {
        try {
            defaultRestClient.getClient(RetrofitService.class, userAgent, "DEPOSIT_INFO")
                    .withdrawInfo("{}").enqueue(new Callback<WithdrawInfoVO>() {
                @Override
                public void onResponse(Call<WithdrawInfoVO> call, Response<WithdrawInfoVO> response) {
                    // A null body or a non-numeric amount throws inside this block and shows the
                    // generic error toast instead of a balance.
                    try {
                        WithdrawInfoVO withdrawInfoVO = response.body();
                        // The server sends amounts as strings; they are parsed to int and then
                        // formatted as won.
                        binding.withdrawMyMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(withdrawInfoVO.total_deposit)));
                        binding.withdrawPossibleMoney.setText(Utils.moneyFormatToWon(mCtx, Integer.parseInt(withdrawInfoVO.withdrawable_deposit)));
                    } catch (Exception e) {
                        Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                    }
                }

                @Override
                public void onFailure(Call<WithdrawInfoVO> call, Throwable t) {
                    Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                }
            });
        } catch (Exception e) {
            // Catches errors thrown while building the client, before any request is queued.
            Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
        }
    }

    /**
     * Dispatches on view id; any other id does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw_btn: // 출금신청
                sendWithDraw();
                break;
            case R.id.btn_shop: // 쇼핑몰 이동
                Intent intent = new Intent(mCtx, ShopActivity.class);
                intent.putExtra("WEB_URL", "http://shop.example/");
                startActivity(intent);
                break;
        }
    }

    /**
     * Only the first failing check shows a dialog, and the request is sent only when all four
     * pass.
     */
    private void sendWithDraw() {
        try {
            // Compares labels rather than positions, so position 0, or any entry whose text equals
            // entry 0, counts as no bank.
            if (bankName[binding.withdrawBankName.getSelectedItemPosition()].equals(bankName[0])) {  // 은행명 미선택
                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                // The dialog can only be closed with its OK button.
                builder.setCancelable(false);
                builder.setMessage(mCtx.getString(R.string.withdraw_error_msg01));
                builder.setPositiveButton(mCtx.getString(R.string.ok), null).show();
            } else if (binding.withdrawUserName.getText().toString().length() < 2) {    // 예금주 2자 미만
                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setCancelable(false);
                builder.setMessage(mCtx.getString(R.string.withdraw_error_msg02));
                builder.setPositiveButton(mCtx.getString(R.string.ok), null).show();
            } else if (binding.withdrawAccountNumber.getText().toString().length() < 8) {   //계좌번호 8자미만
                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setCancelable(false);
                builder.setMessage(mCtx.getString(R.string.withdraw_error_msg03));
                builder.setPositiveButton(mCtx.getString(R.string.ok), null).show();
            } else if (TextUtils.isEmpty(binding.withdrawMoney.getText().toString())
                    || (new Integer(binding.withdrawMoney.getText().toString()) < 10000)) { // 1만원 미만
                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                builder.setCancelable(false);
                builder.setMessage(mCtx.getString(R.string.withdraw_error_msg04));
                builder.setPositiveButton(mCtx.getString(R.string.ok), null).show();
            } else {
                // The amount is sent as the raw field text, not as a number.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("bank_name", bankName[binding.withdrawBankName.getSelectedItemPosition()]);
                jsonObject.put("holder_name", binding.withdrawUserName.getText().toString());
                jsonObject.put("account_num", binding.withdrawAccountNumber.getText().toString());
                jsonObject.put("amount", binding.withdrawMoney.getText().toString());
                defaultRestClient.getClient(RetrofitService.class, userAgent, "WITHDRAW")
                        .sendWithdraw(jsonObject.toString()).enqueue(new Callback<WithdrawVO>() {
                    @Override
                    public void onResponse(Call<WithdrawVO> call, Response<WithdrawVO> response) {
                        try {
                            WithdrawVO withdrawVO = response.body();
                            // Code "200" clears the three text fields and asks the host, cast to
                            // BaseWithdrawActivity, to switch to menu 1; the bank selection stays
                            // as it was.
                            if (withdrawVO.code.equals("200")) {
                                binding.withdrawUserName.setText("");
                                binding.withdrawAccountNumber.setText("");
                                binding.withdrawMoney.setText("");
                                ((BaseWithdrawActivity) getActivity()).menuSelect(1);   //출금 조회 화면으로 이동
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                                // Code "801" gets a local message; any other code shows the
                                // server's own msg text.
                                if (withdrawVO.code.equals("801")) {
                                    builder.setMessage(R.string.withdraw_error_msg05);
                                } else {
                                    builder.setMessage(withdrawVO.msg);
                                }
                                builder.setPositiveButton(mCtx.getString(R.string.ok), null).show();
                            }
                        } catch (Exception e) {
                            // A null body or a missing code ends up here as an exception.
                            Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                        }
                    }

                    @Override
                    public void onFailure(Call<WithdrawVO> call, Throwable t) {
                        Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
                    }
                });
            }
        } catch (JSONException je) {
            // A JSONException thrown by put is handled the same way as any other failure.
            Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
        } catch (Exception e) {
            Utils.toastShowing(mCtx, mCtx.getString(R.string.toast_error_showing));
        }
    }
}
