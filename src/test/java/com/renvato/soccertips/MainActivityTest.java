/*
 * Runs MainActivity under Robolectric against a MockWebServer that the JVM uses as its HTTP proxy,
 * so the app's request to the backend host lands here with no change to the app. Each test sets
 * the reply through backendAnswers, launches with StartApp.launch, and checks the rows, the latest
 * toast and the logs. A fresh server is started in each test and shut down after it in shutDown.
 */
package com.renvato.soccertips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The start and the fetch job's branches, with the backend's host sent to a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MockWebServer server = new MockWebServer();

    private void backendAnswers(int code, String matches) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // A request line is the method, the path, a space and the HTTP version, so the
                // trailing space makes this an exact path match: a longer path with the same start
                // gets 404.
                boolean tips = request.getRequestLine().contains("/tipsapp/api/v1/matches/YOUR_API_KEY ");
                return tips ? new MockResponse().setResponseCode(code).setBody(matches) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // These are JVM-wide system properties and are not cleared after a test; each test's call
        // points them at its own server's port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
    }

    @After
    public void shutDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void startShowsTheBackendsMatchesAsRows() throws Exception {
        backendAnswers(200, new String(Files.readAllBytes(Paths.get("stubs/sample/tipsapp/api/v1/matches/YOUR_API_KEY"))));

        RecyclerView rows = StartApp.launch();

        // Three rows means every match in the sample file was bound; the expected text is the
        // first row's views joined in order by StartApp.texts.
        assertEquals(3, rows.getChildCount());
        assertEquals("Premier | 2026-12-16 | 18:30 | Northbridge | 2 | 1 | Eastfield | Home win | 1.85",
                StartApp.texts(rows.getChildAt(0)));
        // A line under the OkHttp tag shows the request passed through the app's logged HTTP
        // client rather than being answered some other way.
        assertFalse(ShadowLog.getLogsForTag("OkHttp").isEmpty());
    }

    @Test
    public void nonSuccessReplyShowsTheToastAndNoRows() throws Exception {
        // An empty 404 is the non-success branch: the test expects the same toast as a failure and
        // an adapter with no items.
        backendAnswers(404, "");

        RecyclerView rows = StartApp.launch();

        assertEquals("No Users Found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    @Test
    public void failedRequestIsLoggedAndShowsTheToast() throws Exception {
        // A 200 whose body is not JSON fails while parsing, not on the wire, so this test expects
        // the failure branch to both log under ApiServiceProvider and show the toast.
        backendAnswers(200, "not json");

        RecyclerView rows = StartApp.launch();

        assertFalse(ShadowLog.getLogsForTag("ApiServiceProvider").isEmpty());
        assertEquals("No Users Found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows.getAdapter().getItemCount());
    }
}
