/*
 * Drives a whole start of MainActivity on the host under Robolectric and turns rows into text:
 * launch creates and sets up the activity, takes the list from the content view and runs the main
 * looper until a result appears, and texts walks a row's view tree depth first. MainActivityTest
 * and TipsAdapterTest reuse both helpers; start only prints what they return.
 */
package com.renvato.soccertips;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of the start (Robolectric stands in for Android): launches MainActivity and prints
 * what the screen shows. mvn test leaves it out; the README runs it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Launches MainActivity and runs the main looper until rows show or a toast appears, 5 s at most. */
    static RecyclerView launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setContentView placed the RecyclerView as the only child of the content frame, so child
        // 0 is the list itself.
        RecyclerView rows = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // 100 rounds of 50 ms give the 5 s cap, ending early at the first laid-out row or the
        // first toast; each round sleeps in real time so the network reply can arrive, then
        // advances the paused main looper so callbacks posted to it run.
        for (int i = 0; i < 100 && rows.getChildCount() == 0 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return rows;
    }

    /** The texts of a row's views, in order. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        // A view that is neither a TextView nor a ViewGroup never enters the loop and yields an
        // empty string.
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = texts(((ViewGroup) view).getChildAt(i));
            // The separator goes only between non-empty texts, so children "A", "" and "B" give "A
            // | B" with no leading or doubled separator.
            texts.append(texts.length() > 0 && !child.isEmpty() ? " | " : "").append(child);
        }
        return texts.toString();
    }

    @Test
    public void start() throws InterruptedException {
        RecyclerView rows = launch();
        for (int i = 0; i < rows.getChildCount(); i++) {
            System.out.println(texts(rows.getChildAt(i)));
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
