/*
 * Shows the backend's match tips as a scrolling list: onCreate builds a RecyclerView backed by
 * matchList, registers with the default EventBus, then starts the fetch through
 * ApiServiceProvider. The reply comes back as a GetDataEvent in onGetData, which appends the
 * matches and refreshes the adapter. Registering before the fetch keeps an event posted during
 * that call from being missed, and onDestroy unregisters so the bus stops holding the finished
 * activity.
 */
package com.renvato.soccertips;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.renvato.soccertips.adapter.TipsAdapter;
import com.renvato.soccertips.events.GetDataEvent;
import com.renvato.soccertips.model.Match;
import com.renvato.soccertips.retrofit.ApiServiceProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {

    /**
     * The adapter is given this same list object, so rows added here appear once
     * notifyDataSetChanged runs; the field is never reassigned.
     */
    private List<Match> matchList = new ArrayList<>();
    private TipsAdapter tipsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made in code: inflated from XML, RecyclerView would need its library's own R class.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tipsAdapter = new TipsAdapter(this, matchList);
        recyclerView.setAdapter(tipsAdapter);
        setContentView(recyclerView);

        EventBus.getDefault().register(this);
        new ApiServiceProvider(this).getAllData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onGetData(GetDataEvent event) {
        // addAll appends, so matches from every event received pile up rather than replacing the
        // earlier ones.
        matchList.addAll(event.getApi_data().getMatches());
        tipsAdapter.notifyDataSetChanged();
    }
}
