/*
 * Exposes an item as a string id together with its JSON data.
 */
package app.model;

import org.json.JSONObject;

public interface DataItem {
    String getId();
    JSONObject getData();
}
