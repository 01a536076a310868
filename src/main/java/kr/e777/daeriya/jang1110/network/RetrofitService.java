/*
 * Declares the form-encoded POST calls the app makes, all to one path with one field. The request
 * type that DefaultRestClient adds is therefore what tells the server which operation is meant. A
 * caller builds a client for a type with getClient, calls the method whose reply class fits,
 * passes a JSON string, and enqueues the returned Call.
 */
package kr.e777.daeriya.jang1110.network;

import kr.e777.daeriya.jang1110.Constants;
import kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriHistoryVO;
import kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriLatestListVO;
import kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriPayCheckVO;
import kr.e777.daeriya.jang1110.autoDaeri.AutoDaeriReceiptVO;
import kr.e777.daeriya.jang1110.autoDaeri.ResponseVO;
import kr.e777.daeriya.jang1110.vo.DepositListVO;
import kr.e777.daeriya.jang1110.vo.InitVO;
import kr.e777.daeriya.jang1110.vo.StoreListVO;
import kr.e777.daeriya.jang1110.vo.WithdrawInfoVO;
import kr.e777.daeriya.jang1110.vo.WithdrawListVO;
import kr.e777.daeriya.jang1110.vo.WithdrawVO;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The API: every call posts its JSON text as the form field "data" to Constants.DAERIYA_API_URL;
 * DefaultRestClient adds the request type.
 */
public interface RetrofitService
{
    /**
     * Typed replies such as InitVO are parsed from the JSON body by the Gson converter that
     * DefaultRestClient installs. Fields missing from the reply stay null, and a body that cannot
     * be converted is reported as a failure.
     */
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<InitVO> init(@Field("data") String data);
    /**
     * ResponseBody hands back the raw body unparsed, for the caller to read and close.
     */
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<ResponseBody> join(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<ResponseBody> getHttpRequestVO(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<ResponseBody> editPersonal(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<ResponseBody> editArea(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<DepositListVO> depositList(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<WithdrawInfoVO> withdrawInfo(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<WithdrawVO> sendWithdraw(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<WithdrawListVO> withdrawList(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<StoreListVO> storeList(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<AutoDaeriLatestListVO> getLatestList(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<ResponseBody> latestDelete(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<AutoDaeriHistoryVO> getHistory(@Field("data") String data);
    /**
     * orderDelete and orderUpdate share one reply class, ResponseVO.
     */
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<ResponseVO> orderDelete(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<ResponseVO> orderUpdate(@Field("data") String data);
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<AutoDaeriReceiptVO> onAutoReceipt(@Field("data") String data);
    /**
     * A method name alone selects nothing on the server; the pairing with the type given to
     * getClient does, as DepositActivity pairs depositList with Constants.DEPOSIT_LIST_TOS.
     */
    @FormUrlEncoded @POST(Constants.DAERIYA_API_URL) Call<AutoDaeriPayCheckVO> onGetPayCheck(@Field("data") String data);
}
