/*
 * Exercises the consent buffer jobs against a real DeviceStorage backed by two Robolectric
 * SharedPreferences files. Save jobs add one entry per timestamp, and remove jobs drop the entry
 * with a save's timestamp. The load job resends buffered saves through the service's sender in
 * ascending timestamp order. Sent saves are removed by jobs on the service's scope rather than
 * inline, so the second test has to poll the buffer instead of reading it once.
 */
package app.lambda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.usercentrics.sdk.services.deviceStorage.models.ConsentsBufferEntry;
import com.usercentrics.sdk.v2.consent.data.DataTransferObject;
import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.DeviceStorage;

@RunWith(RobolectricTestRunner.class)
public class ConsentsBufferJobsTest {
    private ConsentService service;
    private DeviceStorage storage;

    @Before
    public void setUp() {
        // The app's preferences wrappers and foreground flag outlive each test's application.
        com.drarolix.ctl.util.DebugFlags.instances.clear();
        com.drarolix.ctl.util.DebugFlags.inForeground = false;
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("usercentrics", 0);
        // The second file uses the package's default preferences name, package name plus
        // "_preferences".
        storage = new DeviceStorage(prefs, RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0));
        service = new ConsentService(new Logger(), new Dispatcher(7));
        // The storage is assigned directly, so every job reads and writes this test's preferences
        // files.
        service.storage = storage;
    }

    /**
     * Builds a save in which only the timestamp varies, and the buffer keys entries on that
     * timestamp; two calls of save(2L) therefore refer to the same entry.
     */
    private static SaveConsentsData save(long timestamp) {
        return new SaveConsentsData(new DataTransferObject("onAcceptAllServices", "explicit", "local-settings", "1.0.0",
                timestamp, "ctrl"), null, "");
    }

    private List<Long> buffered() {
        List<Long> keys = new ArrayList<>();
        // Reads the buffer fresh from storage on each call, so the assertions see what the jobs
        // persisted.
        for (Object entry : storage.getConsentsBuffer().a) {
            keys.add(((ConsentsBufferEntry) entry).a);
        }
        return keys;
    }

    @Test
    public void savesAreBufferedOnceAndTrimmedByTimestamp() {
        // Order 2, 1, 2: the repeated timestamp 2 must not add a second entry, which leaves two
        // entries.
        new SaveConsentsBufferJob(service, save(2L), null).invoke(null, null);
        new SaveConsentsBufferJob(service, save(1L), null).invoke(null, null);
        new SaveConsentsBufferJob(service, save(2L), null).invoke(null, null);
        assertEquals(2, buffered().size());
        assertTrue(buffered().containsAll(List.of(1L, 2L)));

        // A newly built save with timestamp 2 removes the buffered one, so removal matches on
        // timestamp rather than on the same object.
        new RemoveConsentsBufferEntryJob(service, save(2L), null).invoke(null, null);

        assertEquals(List.of(1L), buffered());
    }

    @Test
    public void loadingReplaysTheBufferOldestFirstAndSentSavesLeaveIt() throws Exception {
        new SaveConsentsBufferJob(service, save(2L), null).invoke(null, null);
        new SaveConsentsBufferJob(service, save(1L), null).invoke(null, null);
        List<Long> sent = new ArrayList<>();
        // Records each save's timestamp and reports success by returning TRUE.
        service.sender = data -> {
            sent.add(((SaveConsentsData) data).a.e);
            return Boolean.TRUE;
        };

        // Buffered as 2 then 1, the saves must be sent as 1 then 2.
        new LoadConsentsBufferJob(service, null).invoke(null, null);

        assertEquals(List.of(1L, 2L), sent);
        // Sent saves are removed from the buffer by jobs on the service's scope.
        for (int i = 0; i < 100 && !buffered().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertEquals(List.of(), buffered());
    }
}
