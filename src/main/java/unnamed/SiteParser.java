/*
 * Reads the "sites" array of a client profile's JSON into SiteEntry rows, all or nothing.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The site rows of a saved client profile ("sites"); text that does not parse gives no rows. */
public final class SiteParser {

    public static List parse(String clientJson) {
        ArrayList<SiteEntry> sites = new ArrayList<>();
        try {
            // A missing or non-array "sites" gives null, which the loop test turns into an empty
            // list.
            JSONArray array = new JSONObject(clientJson).optJSONArray("sites");
            for (int i = 0; array != null && i < array.length(); i++) {
                JSONObject site = array.getJSONObject(i);
                JSONArray networks = site.optJSONArray("networks");
                ArrayList<String> paths = new ArrayList<>();
                for (int n = 0; networks != null && n < networks.length(); n++) {
                    paths.add(networks.getString(n));
                }
                // A missing id, name or region becomes an empty string through optString, and path
                // always starts as the empty string.
                sites.add(new SiteEntry(site.optString("id"), site.optString("name"), site.optString("region"), paths, ""));
            }
        } catch (Exception e) {
            return new ArrayList<>();
        }
        return sites;
    }
}
