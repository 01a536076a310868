/*
 * Launch screen that decides where the app starts. onCreate shows an exit dialog when an emulator
 * marker is found, goes straight to moveActivity when offline, and otherwise runs the permission
 * check. A grant, or a denial that includes a location permission, leads to handleDeepLink, which
 * may fill recommPhone before getData calls the init API. getData saves the token, direct-call
 * list, notice, banner, URLs and join flag into pref and the local DB, then opens MainActivity
 * through moveActivity or shows the join agreement. Failures of the init call or the link lookup
 * also end in moveActivity, which only proceeds when the local DB already has records.
 */
package kr.e777.daeriya.jang1110.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.e777.daeriya.jang1110.R;
import kr.e777.daeriya.jang1110.databinding.ActivityIntroBinding;
import kr.e777.daeriya.jang1110.dialog.DialogJoinAgreement;
import kr.e777.daeriya.jang1110.network.RetrofitService;
import kr.e777.daeriya.jang1110.util.Utils;
import kr.e777.daeriya.jang1110.vo.InitVO;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IntroActivity extends BaseActivity implements PermissionListener
{
    private ActivityIntroBinding binding;

    /**
     * Referrer phone taken from a "vload" dynamic link; stays null when there is no link or
     * another link type, and is passed to UserInfoActivity on join.
     */
    private String recommPhone = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);

        // emulator check
        ActivityManager am = (ActivityManager)getSystemService(Activity.ACTIVITY_SERVICE);
        // Scans every running service's process name, lowercased; one match on either substring
        // sets the flag, and later entries cannot clear it.
        List<ActivityManager.RunningServiceInfo> process = am.getRunningServices(Integer.MAX_VALUE);
        boolean emulator_check = false;
        for(int i = 0;i < process.size();i++)
        {
            if(process.get(i).process.toLowerCase().contains("com.vphone") || process.get(i).process.toLowerCase().contains("com.bluestacks"))
            {
                emulator_check = true;
            }
        }

        // 에뮬레이터면 종료
        if(emulator_check || Build.BRAND.toLowerCase().contains("windroy") || Build.BRAND.toLowerCase().contains("generic"))
        {
            // Reached when a service matched or Build.BRAND contains either marker; the dialog
            // cannot be cancelled, so its OK button, which finishes the activity, is the only way
            // out.
            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.emulator_finish)).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    finish();
                }
            });

            dialog = builder.create();
            dialog.show();
        }
        else if(Utils.isNetworkConnected(mCtx))
        {
            // With a connection, permissions are checked first; the init API call waits until the
            // permission callbacks resolve.
            permissionCheck();
        }
        else
        {
            // Offline, the init call is skipped and startup depends only on what the local DB
            // already holds.
            moveActivity();
        }
    }

    /**
     * Permission check
     */
    private void permissionCheck()
    {
        // When pref.isAuthority() is true the permission request is skipped and
        // ServiceAgreeActivity opens; finishing here keeps Back from returning to this screen.
        if(pref.isAuthority())
        {
            startActivity(new Intent(mCtx, ServiceAgreeActivity.class));
            finish();
        }
        else
        {
            // Android 11 (R) and newer request permissionList, older versions permissionList29;
            // the result comes back to onPermissionGranted or onPermissionDenied because this
            // activity is the listener.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                new TedPermission(mCtx).setPermissionListener(this).setRationaleMessage(null).setDeniedMessage(getString(R.string.alert_msg_permission_text)).setPermissions(permissionList).check();
            }
            else
            {
                new TedPermission(mCtx).setPermissionListener(this).setRationaleMessage(null).setDeniedMessage(getString(R.string.alert_msg_permission_text)).setPermissions(permissionList29).check();
            }
        }
    }

    /**
     * Data Get
     */
    private void getData()
    {
        // A. 인터넷 접속이 가능하다.
        retrofitService = defaultRestClient.getClient(RetrofitService.class, getUserAgent(), "INIT");

        // A. 접속하고
        Call<InitVO> apiCall = retrofitService.init("{}");
        // The call runs asynchronously; every outcome ends by leaving this screen or showing a
        // dialog, and any exception inside onResponse falls back to moveActivity.
        apiCall.enqueue(new Callback<InitVO>()
        {
            @Override
            public void onResponse(Call<InitVO> call, Response<InitVO> response)
            {
                try
                {
                    // x-토큰이 오면 파라미터 기록해두기
                    if(response.headers().get("x-token") != null && !TextUtils.isEmpty(response.headers().get("x-token")))
                    {
                        // A non-empty x-token header replaces the stored user token; an absent or
                        // empty header leaves the old token in place.
                        pref.setUserToken(response.headers().get("x-token"));
                    }

                    // JSON Receive
                    BaseActivity.initVO = response.body();

                    // DB INSERT 용 VO
                    ArrayList<HashMap<String, String>> directArrayList = new ArrayList<>();


                    // 대리 로컬 DB 정보 기록
                    if(!pref.hasDaeriCallId() && initVO != null)
                    {
                        // 세팅으로 강제 전환
                        pref.setHasDaeriCallId(true);

                        // 배열에 푸싱
                        for(int i = 0;i < initVO.direct_call.size();i++)
                        {
                            // First-run path, taken when pref has no hasDaeriCallId flag: the flag
                            // is set before inserting, so a failed insert is not retried by this
                            // block, and each direct_call entry becomes a map with id, phone,
                            // name, service_type and lat_lon keys.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", initVO.direct_call.get(i).id);
                            map.put("phone", initVO.direct_call.get(i).phone);
                            map.put("name", initVO.direct_call.get(i).name);
                            map.put("service_type", initVO.direct_call.get(i).service_type);
                            map.put("lat_lon", initVO.direct_call.get(i).lat_lon);
                            directArrayList.add(map);
                        }

                        // DB에 기록
                        if(mDb.InsertDirect(directArrayList))
                        {
                            // Storing direct_ver here makes the version check below see equal
                            // values, e.g. stored 0 and returned 3 becomes 3, so 3 < 3 is false
                            // and the same list is not written twice.
                            pref.setDirectVer(initVO.direct_ver);
                        }
                    }

                    // x-토큰과 상관없이 아래는 처리
                    if(initVO != null)
                    {
                        // 대리 로컬 DB 정보 기록
                        if(initVO.direct_call != null && initVO.direct_call.size() > 0)
                        {
                            // 기존 버전 < 리턴 버전
                            if(pref.getDirectVer() < initVO.direct_ver)
                            {
                                // 배열에 푸싱
                                directArrayList.clear();
                                // Later launches refresh the DB only when the server's direct_ver
                                // is higher than the stored one, e.g. stored 2 and returned 3; the
                                // list is rebuilt from an emptied directArrayList.
                                for(int i = 0;i < initVO.direct_call.size();i++)
                                {
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("id", initVO.direct_call.get(i).id);
                                    map.put("phone", initVO.direct_call.get(i).phone);
                                    map.put("name", initVO.direct_call.get(i).name);
                                    map.put("service_type", initVO.direct_call.get(i).service_type);
                                    map.put("lat_lon", initVO.direct_call.get(i).lat_lon);
                                    directArrayList.add(map);
                                }

                                // DB에 기록
                                if(mDb.InsertDirect(directArrayList))
                                {
                                    // The stored version advances only when the insert succeeds,
                                    // so a failed write is attempted again on the next launch.
                                    pref.setDirectVer(initVO.direct_ver);
                                }
                            }
                        }

                        // Notice check
                        if(initVO.noti_ver != null)
                        {
                            // 기존 버전 < 리턴 버전 || 기존 내용 없음
                            if(pref.getNoticeVer() < Integer.parseInt(initVO.noti_ver) || TextUtils.isEmpty(pref.getNoticeContent()))
                            {
                                // a. 공지사항이 등록되어 있지 않다.
                                if(TextUtils.isEmpty(initVO.noti.text))
                                {
                                    // noti_ver arrives as a string and is parsed with
                                    // Integer.parseInt; a non-numeric value throws into the catch
                                    // below. An empty notice text only turns the notice off and
                                    // keeps the old version, so the same version is compared again
                                    // next launch.
                                    pref.setNoticeState(false);
                                }
                                // b. 공지사항이 등록되어 있다.
                                else
                                {
                                    // Version and content are saved together, so the next launch
                                    // with the same noti_ver and stored content skips this block.
                                    pref.setNoticeState(true);
                                    pref.setNoticeVer(Integer.parseInt(initVO.noti_ver));
                                    pref.setNoticeContent(initVO.noti.text);
                                }
                            }
                        }

                        // Recommend
                        if(!TextUtils.isEmpty(initVO.kakao_msg))
                        {
                            // Each of these strings is stored only when non-empty, so an empty
                            // value in the response keeps the previously saved one.
                            pref.setKakaotalkMessage(initVO.kakao_msg);
                        }

                        // Profit Banner
                        if(!TextUtils.isEmpty(initVO.banner))
                        {
                            pref.setBanner(initVO.banner);
                        }
                        if(!TextUtils.isEmpty(initVO.homepage))
                        {
                            pref.setBannerUrl(initVO.homepage);
                        }

                        // Store version
                        if(!TextUtils.isEmpty(initVO.apk_version))
                        {
                            pref.setStoreVersion(initVO.apk_version);
                        }

                        // Notice page
                        if(!TextUtils.isEmpty(initVO.notipage))
                        {
                            pref.setNotiUrl(initVO.notipage);
                        }

                        // Member check
                        pref.setJoined(initVO.is_join);
                    }

                    // Join check
                    if(pref.isJoined())
                    {
                        // The join flag was just written from is_join; when the response had no
                        // body it is the value saved by an earlier launch.
                        moveActivity();
                    }
                    else
                    {
                        // For non-members the agreement dialog is shown, and however it is
                        // dismissed UserInfoActivity opens in join mode with recommPhone and the
                        // dialog's isCancel() result.
                        final DialogJoinAgreement dialogJoinAgreement = new DialogJoinAgreement(mCtx);
                        dialogJoinAgreement.show();
                        dialogJoinAgreement.setOnDismissListener(new DialogInterface.OnDismissListener()
                        {
                            @Override
                            public void onDismiss(DialogInterface dialog)
                            {
                                Intent intent = new Intent(mCtx, UserInfoActivity.class);
                                intent.putExtra("type", "join");
                                intent.putExtra("recommPhone", recommPhone);
                                intent.putExtra("isCheck", dialogJoinAgreement.isCancel());
                                startActivity(intent);
                                finish();
                            }
                        });
                    }
                }
                catch(Exception e)
                {
                    // Any exception while handling the response, such as an unparsable noti_ver,
                    // falls back to the local-data path.
                    moveActivity();
                }
            }

            @Override
            public void onFailure(Call<InitVO> call, Throwable t)
            {
                // A network failure continues with whatever the local DB already contains.
                moveActivity();
            }
        });
    }

    /**
     * Move to Main
     */
    private void moveActivity()
    {
        System.out.println("dbg recommPhone : " + recommPhone);

        // A. 데이터가 마련된다면
        if(mDb.getCountOfRecords() != 0)
        {
            // MainActivity opens only if the local DB holds at least one record, whether written
            // by this launch or an earlier one.
            Bundle bundle = getIntent().getExtras();

            Intent intent = new Intent(mCtx, MainActivity.class);
            // A non-empty url extra from the launching intent is forwarded to MainActivity.
            if(bundle != null && bundle.containsKey("url") && !TextUtils.isEmpty(bundle.getString("url")))
            {
                intent.putExtra("url", bundle.getString("url"));
            }
            startActivity(intent);
            finish();
        }
        // B. 데이터가 마련되지 않았다면
        else
        {
            // With no local records there is nothing to show, so the dialog's only action closes
            // this screen.
            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.network_error)).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    finish();
                }
            });

            dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onPermissionGranted()
    {
        // All permissions granted: resolve a possible dynamic link before the init API call.
        handleDeepLink();
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions)
    {
        // 위치 권한 외의 권한만 거부되었으면 앱 종료
        boolean check = true;
        // check stays true only if no denied entry names a location permission, e.g. a denied list
        // with only some other permission exits the app, while one that also contains
        // ACCESS_FINE_LOCATION sets check false and startup continues.
        for(int i = 0;i < deniedPermissions.size();i++)
        {
            if(deniedPermissions.get(i).contains(Manifest.permission.ACCESS_FINE_LOCATION) || deniedPermissions.get(i).contains(Manifest.permission.ACCESS_COARSE_LOCATION))
            {
                check = false;
            }
        }

        if(check)
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setTitle(getString(R.string.app_name));
            builder.setMessage(getString(R.string.alert_msg_permission_denied_text)).setCancelable(false).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    // OK moves the task back, finishes and kills the process, so the app exits
                    // completely.
                    moveTaskToBack(true);
                    finish();
                    Process.killProcess(Process.myPid());
                }
            });

            dialog = builder.create();
            dialog.show();
        }
        else
        {
            // A denial that includes a location permission does not block startup.
            handleDeepLink();
        }
    }

    /**
     * Deeplink handle
     */
    private void handleDeepLink()
    {
        // Looks for a dynamic link carried by the launching intent, with listeners tied to this
        // activity's lifecycle; the no-link, link and failure outcomes each call getData once.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent()).addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>()
        {
            @Override
            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData)
            {
                if(pendingDynamicLinkData == null)
                {
                    // 코드 없이 가입
                    Log.d("dbg","No have dynamic link");
                    getData();
                    return;
                }

                Uri deepLink = pendingDynamicLinkData.getLink();

                // Only a last path segment of "vload" is used: its phone query parameter becomes
                // recommPhone, which is null if that parameter is absent.
                String type = deepLink.getLastPathSegment();
                if(type != null)
                {
                    switch(type)
                    {
                        case "vload":
                            recommPhone = deepLink.getQueryParameter("phone");
                            System.out.println("dbg code : " + recommPhone);
                            break;
                        default:
                            break;
                    }
                }

                getData();
            }
        }).addOnFailureListener(this, new OnFailureListener()
        {
            @Override
            public void onFailure(@NonNull Exception e)
            {
                // A failed lookup proceeds to the init call without a referrer.
                getData();
            }
        });
    }
}
