// Stand-in for a JPush/JCore SDK internal (v0.c_2, one collected record of f_2's report), which no registry serves.
package v0;

import org.json.JSONObject;

public class c_2 {

    private final JSONObject json;

    public c_2(JSONObject json) {
        this.json = json;
    }

    public JSONObject a() {
        return json;
    }

    public String c() {
        return json.toString();
    }
}
