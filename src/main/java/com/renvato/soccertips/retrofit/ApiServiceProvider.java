/*
 * Builds a Retrofit client on first use and fetches all matches with it asynchronously. getAllData
 * creates the ApiService and enqueues the call. A successful reply posts a GetDataEvent with the
 * body to the default EventBus; any other outcome shows a toast through the stored context.
 * Callers get results only through the bus, so subscribers must be registered before the reply
 * arrives.
 */
package com.renvato.soccertips.retrofit;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.renvato.soccertips.events.GetDataEvent;
import com.renvato.soccertips.model.API_Data;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiServiceProvider {

    private Context context;
    private final String BASE_URL = "http://tips-backend.example/";
    /**
     * Created lazily and cached per provider instance, so each new provider builds its own client.
     */
    private Retrofit retrofit = null;
    private final String TAG = ApiServiceProvider.class.getSimpleName();

    public ApiServiceProvider(Context context) {
        this.context = context;
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs the headers and full body of every request and response.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClient.addInterceptor(logging);

            // Converters are tried in order: scalars handles String and primitive types, and
            // API_Data falls through to Gson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient.build()).build();
        }

        return retrofit;
    }

    public void getAllData() {
        ApiService apiService = getRetrofit().create(ApiService.class);
        Call<API_Data> dataCall = apiService.getAllBets();
        // Runs off the main thread; on Android, Retrofit delivers these callbacks on the main
        // thread, which the Toast calls rely on.
        dataCall.enqueue(new Callback<API_Data>() {
            @Override
            public void onResponse(Call<API_Data> call, Response<API_Data> response) {
                // Only 2xx replies post the event; a reply such as 404 shows the toast instead.
                if (response.isSuccessful() && response != null) {
                    EventBus.getDefault().post(new GetDataEvent(true, response.body()));
                } else {
                    Toast.makeText(context, "No Users Found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<API_Data> call, Throwable t) {
                // Network and parse failures are logged and shown like a non-2xx reply.
                Log.d(TAG, String.valueOf(t.getMessage()));
                Toast.makeText(context, "No Users Found", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
