/*
 * Checks TipsAdapter's binding using one view holder made in the constructor, fed the sample
 * file's three matches plus a fourth holding only a time and an unrecognised status. Tests rebind
 * that single holder at different positions, as recycling does, and read its texts, the resource
 * id of the status drawable, the slide offset, and the ButterKnife unbinding of its fields.
 */
package com.renvato.soccertips.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.gson.Gson;
import com.renvato.soccertips.R;
import com.renvato.soccertips.StartApp;
import com.renvato.soccertips.model.API_Data;
import com.renvato.soccertips.model.Match;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TipsAdapterTest {

    private final List<Match> matches = new ArrayList<>();
    private final TipsAdapter adapter;
    private final TipsAdapter.MyViewHolder holder;

    public TipsAdapterTest() throws Exception {
        Gson gson = new Gson();
        String sample = new String(Files.readAllBytes(Paths.get("stubs/sample/tipsapp/api/v1/matches/YOUR_API_KEY")));
        matches.addAll(gson.fromJson(sample, API_Data.class).getMatches());
        // Gson's default lenient parsing accepts the unquoted names and single quotes; all other
        // fields of this fourth match stay null.
        matches.add(gson.fromJson("{matchTime: '19:00:00', matchStatus: 'postponed'}", Match.class));
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        adapter = new TipsAdapter(context, matches);
        // One holder serves every test, so each bind must overwrite whatever the previous position
        // left in the views.
        holder = (TipsAdapter.MyViewHolder) adapter.onCreateViewHolder(parent, 0);
    }

    private int statusIconAfterBinding(int position) {
        adapter.onBindViewHolder(holder, position);
        // The Robolectric shadow reports which resource the drawable was loaded from, so the icon
        // can be compared with R.drawable ids.
        return shadowOf(holder.matchStatus.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bindsAMatchIntoARow() {
        adapter.onBindViewHolder(holder, 0);

        assertEquals("Premier | 2026-12-16 | 18:30 | Northbridge | 2 | 1 | Eastfield | Home win | 1.85",
                StartApp.texts(holder.itemView));
    }

    @Test
    public void statusPicksTheIconAndAnotherStatusClearsIt() {
        // Binding positions 2, 0 and 1 in turn shows that each status gets its own icon and that
        // each bind replaces the icon left by the previous one.
        assertEquals(R.drawable.loading, statusIconAfterBinding(2));
        assertEquals(R.drawable.correct_icon, statusIconAfterBinding(0));
        assertEquals(R.drawable.wrong_icon, statusIconAfterBinding(1));
        adapter.onBindViewHolder(holder, 3);
        // The unrecognised status at position 3 must leave no drawable rather than keeping the
        // wrong icon from position 1 on the reused holder.
        assertNull(holder.matchStatus.getDrawable());
    }

    @Test
    public void rowPastTheLastBoundOneSlidesInFromBelow() {
        adapter.onBindViewHolder(holder, 2);
        // A positive offset right after binding means the row is still below its place, sliding
        // up; binding a lower position next gives a negative offset, sliding down.
        assertTrue(holder.itemView.getTranslationY() > 0);
        adapter.onBindViewHolder(holder, 1);
        assertTrue(holder.itemView.getTranslationY() < 0);
    }

    @Test
    public void unbindClearsTheViewsOnlyOnce() {
        // Creating the ButterKnife binding for the holder binds its views again and returns the
        // Unbinder; unbind sets every bound field to null, and a second call throws
        // IllegalStateException because the bindings are already cleared.
        Unbinder unbinder = new TipsAdapter$MyViewHolder_ViewBinding(holder, holder.itemView);
        unbinder.unbind();

        assertNull(holder.matchTime);
        assertNull(holder.matchDate);
        assertNull(holder.leagueID);
        assertNull(holder.leagueFlag);
        assertNull(holder.homeTeamName);
        assertNull(holder.awayTeamName);
        assertNull(holder.prediction);
        assertNull(holder.homeTeamScore);
        assertNull(holder.awayTeamScore);
        assertNull(holder.odds);
        assertNull(holder.matchStatus);
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
