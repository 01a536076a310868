package kr.e777.daeriya.jang1110.network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import kr.e777.daeriya.jang1110.Constants;
import kr.e777.daeriya.jang1110.util.E777SharedPreferences;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API service for one request type. The server address is Constants.BASE unless the
 * system property "jang1110.api.base" names another (the stand-in server of stubs/). Replies are
 * handed to the main thread.
 */
public class DefaultRestClient<T>
{
    public T getClient(Class<T> serviceClass, final String userAgent, final String type)
    {
        // Each getClient call builds its own OkHttpClient and Retrofit.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain ->
        {
            // Every request gets the type query parameter, and header() replaces any User-Agent
            // already set.
            Request.Builder request = chain.request().newBuilder()
                    .url(chain.request().url().newBuilder().addQueryParameter("type", type).build())
                    .header("User-Agent", userAgent);
            // The token is read on each request, so a token saved after getClient is still sent.
            String token = E777SharedPreferences.getInstance(null).getUserToken();
            // With a null or empty token, no x-token header is sent.
            if(!TextUtils.isEmpty(token))
            {
                request.header("x-token", token);
            }
            return chain.proceed(request.build());
        }).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("jang1110.api.base", Constants.BASE))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
