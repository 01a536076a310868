/*
 * Runs one form for both joining and editing member info. In edit mode onCreate fetches the saved
 * info and prefills the fields and store rows; in join mode it prefills the device's phone number
 * and the recommender from the intent. The area is picked from a dialog and, when editing, saved
 * at once; store rows are tracked in storeRows alongside their views. submit validates, builds one
 * JSON body and sends it, and every request goes through send, which parses the reply and runs the
 * given handler only on code "200".
 */
package kr.e777.daeriya.jang1110.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import kr.e777.daeriya.jang1110.Constants;
import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.adapter.AreaListAdapter;
import kr.e777.daeriya.jang1110.databinding.ActivityUserInfoBinding;
import kr.e777.daeriya.jang1110.databinding.ItemUserInfoStoreBinding;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Member info: "type" "join" (JOIN) or "edit" (PERSONAL_INFO, EDIT_PERSONAL, EDIT_AREA).
 * Replies are JSON {"code":"200","msg":...}.
 */
public class UserInfoActivity extends BaseActivity
{
    /**
     * List order is the dialog order; indexOf on it gives the marked row, or -1 when no area is
     * set.
     */
    private static final ArrayList<String> AREAS = new ArrayList<>(Arrays.asList("서울", "경기", "인천", "강원", "대전", "세종", "충북", "충남", "광주", "전북", "전남", "대구", "경북", "부산", "울산", "경남", "제주"));

    private ActivityUserInfoBinding binding;
    /**
     * Mirrors the rows inflated into userInfoStoreLayout; submit reads only this list, so the
     * views and this list must change together.
     */
    private final ArrayList<ItemUserInfoStoreBinding> storeRows = new ArrayList<>();

    private boolean edit;
    /**
     * Kept outside the text view so the dialog, submit and the edit-mode save all read the same
     * value; it is empty until chosen or loaded.
     */
    private String area = "";
    /**
     * Gate checked by submit; the agreement checkbox flips it.
     */
    private boolean agreeFlag;

    /**
     * Success handlers may throw, for example on a JSON read, and send's catch turns that into the
     * error toast.
     */
    private interface JsonReply
    {
        void onReply(JSONObject json) throws Exception;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info);
        binding.setActivity(this);

        // Any "type" other than "edit", including none, runs the join form.
        edit = "edit".equals(getIntent().getStringExtra("type"));
        if(edit)
        {
            // The member is known by the phone number the app sends
            binding.userInfoPhone.setEnabled(false);
            // An existing member has already agreed, so submit's agreement check passes without
            // the checkbox.
            agreeFlag = true;
            // The request body is an empty JSON object; the reply fills the form.
            send(client(Constants.USER_INFO_TOS).getHttpRequestVO("{}"), json ->
            {
                binding.userInfoName.setText(json.optString("name"));
                binding.userInfoPhone.setText(json.optString("phone"));
                binding.userInfoRecommPhone.setText(json.optString("recomm_phone"));
                // Stored in the field as well as shown, so the dialog marks it and submit sends it
                // unchanged.
                area = json.optString("area");
                binding.userInfoArea.setText(area);
                JSONArray stores = json.optJSONArray("stores");
                // A reply without a "stores" array just adds no rows.
                for(int i = 0;stores != null && i < stores.length();i++)
                {
                    addStoreRow(stores.getJSONObject(i).optString("name"), stores.getJSONObject(i).optString("num"));
                }
            });
        }
        else
        {
            binding.userInfoPhone.setText(Utils.getPhoneNumber(mCtx));
            binding.userInfoRecommPhone.setText(getIntent().getStringExtra("recommPhone"));

            // "isCheck" is DialogJoinAgreement.isCancel(): left without agreeing, so agree here
            agreeFlag = !getIntent().getBooleanExtra("isCheck", false);
            // The checkbox row appears only when agreement is still needed.
            binding.userInfoAgreeLayout.setVisibility(agreeFlag ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.user_info_area:
                AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
                // The handler fires when a row is tapped, with which as the index into AREAS.
                builder.setAdapter(new AreaListAdapter(mCtx, AREAS, AREAS.indexOf(area)), (d, which) ->
                {
                    area = AREAS.get(which);
                    binding.userInfoArea.setText(area);
                    if(edit)
                    {
                        // Edit mode saves the new area right away as {"area": ...}; in join mode
                        // the choice only waits for submit.
                        String json = new JSONObject(Collections.singletonMap("area", area)).toString();
                        send(client(Constants.EDIT_AREA_TOS).editArea(json), reply -> Utils.toastShowing(mCtx, reply.optString("msg")));
                    }
                });
                dialog = builder.create();
                dialog.show();
                break;

            case R.id.user_info_store_add:
                addStoreRow("", "");
                break;

            case R.id.user_info_agree_check:
                // The box icon is switched along with the flag so it always shows the current
                // state.
                agreeFlag = !agreeFlag;
                binding.userInfoAgreeCheck.setBackgroundResource(agreeFlag ? R.drawable.ic_check_box_c : R.drawable.ic_check_box_u);
                break;

            case R.id.user_info_submit:
                submit();
                break;
        }
    }

    /**
     * Inflating with attach true puts the row into the layout at once; the delete button removes
     * both the view and its entry in storeRows.
     */
    private void addStoreRow(String name, String num)
    {
        final ItemUserInfoStoreBinding row = ItemUserInfoStoreBinding.inflate(getLayoutInflater(), binding.userInfoStoreLayout, true);
        row.setActivity(this);
        row.userInfoStoreName.setText(name);
        row.userInfoStoreNum.setText(num);
        row.userInfoStoreDel.setOnClickListener(v ->
        {
            binding.userInfoStoreLayout.removeView(row.getRoot());
            storeRows.remove(row);
        });
        storeRows.add(row);
    }

    /**
     * JOIN or EDIT_PERSONAL with name, phone, area, recomm_phone and stores [{name, num}] (rows
     * without a name are left out).
     */
    private void submit()
    {
        String name = binding.userInfoName.getText().toString().trim();
        String phone = binding.userInfoPhone.getText().toString().trim();
        // Area is checked through the field, since it is set only by the dialog or the loaded
        // info.
        if(TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(area))
        {
            Utils.toastShowing(mCtx, "이름, 전화번호, 지역을 입력해 주세요.");
            return;
        }
        if(!agreeFlag)
        {
            Utils.toastShowing(mCtx, getString(R.string.alert_msg_service_agreement_text));
            return;
        }

        JSONArray stores = new JSONArray();
        for(ItemUserInfoStoreBinding row : storeRows)
        {
            HashMap<String, String> store = new HashMap<>();
            store.put("name", row.userInfoStoreName.getText().toString().trim());
            store.put("num", row.userInfoStoreNum.getText().toString().trim());
            // Rows with an empty name are dropped even when they hold a number; a row ("", "1234")
            // is not sent.
            if(!store.get("name").isEmpty())
            {
                stores.put(new JSONObject(store));
            }
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("name", name);
        data.put("phone", phone);
        data.put("area", area);
        data.put("recomm_phone", binding.userInfoRecommPhone.getText().toString().trim());
        // The JSONArray is put as a value, so it appears in the body as a nested array of {name,
        // num} objects.
        data.put("stores", stores);
        String json = new JSONObject(data).toString();

        // Edit shows the reply's msg and closes; join marks the member as joined, opens the main
        // screen and closes this one.
        if(edit)
        {
            send(client(Constants.USER_EDIT_TOS).editPersonal(json), reply ->
            {
                Utils.toastShowing(mCtx, reply.optString("msg"));
                finish();
            });
        }
        else
        {
            send(client(Constants.USER_JOIN_TOS).join(json), reply ->
            {
                // The joined flag is saved before the main screen starts.
                pref.setJoined(true);
                startActivity(new Intent(mCtx, MainActivity.class));
                finish();
            });
        }
    }

    private RetrofitService client(String type)
    {
        // A client is made for each request with the request type and this screen's user agent.
        return defaultRestClient.getClient(RetrofitService.class, getUserAgent(), type);
    }

    /**
     * Hands a "200" reply on; another code shows its msg, a failure the error toast.
     */
    private void send(Call<ResponseBody> call, JsonReply onSuccess)
    {
        call.enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                try
                {
                    // A reply without a body throws here, and the catch shows the error toast.
                    JSONObject json = new JSONObject(response.body().string());
                    // The code is compared as text, so a numeric 200 in the reply would not match.
                    if("200".equals(json.optString("code")))
                    {
                        onSuccess.onReply(json);
                    }
                    else
                    {
                        Utils.toastShowing(mCtx, json.optString("msg"));
                    }
                }
                catch(Exception e)
                {
                    Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                Utils.toastShowing(mCtx, getString(R.string.toast_error_showing));
            }
        });
    }
}
