/*
 * Checks that building a ProfileStore migrates a profile kept in the old layout into one profile
 * entry. The old layout is flat keys in the "vpn" preferences plus session.bin in the no-backup
 * directory. After the move the old keys are removed, and no "migrating" marker is left in the
 * "profiles" preferences.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProfileStoreTest {
    @Test
    public void legacyProfileMovesIntoTheBook() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences legacy = context.getSharedPreferences("vpn", Context.MODE_PRIVATE);
        // must_change is expected back as must_change_password, "Ann" as "ann", and the id inside
        // the profile JSON as peer_id.
        legacy.edit().putString("server", "https://acme.service.example").putString("username", "Ann")
                .putString("typed", "acme").putBoolean("must_change", true)
                .putString("profile", "{\"id\":\"p-7\"}").commit();
        File dir = context.getNoBackupFilesDir();
        // The session file holds the bare token text, which loadSession reads back.
        Files.write(new File(dir, "session.bin").toPath(), "tok".getBytes());

        ProfileStore store = new ProfileStore(context, 14);
        String id = store.getCurrentId();
        JSONObject meta = store.findProfile(id);
        assertEquals("ann", meta.getString("username"));
        assertEquals("p-7", meta.getString("peer_id"));
        assertTrue(meta.getBoolean("must_change_password"));
        assertEquals("tok", store.loadSession(id));
        assertEquals("{\"id\":\"p-7\"}", store.getCurrentProfileName());
        assertFalse(legacy.contains("server") || legacy.contains("profile"));
        assertFalse(context.getSharedPreferences("profiles", Context.MODE_PRIVATE).contains("migrating"));
    }
}
