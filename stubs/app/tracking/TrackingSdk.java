// Stand-in for the attribution (install tracking) service's SDK, not served here: logs what it is handed.
package app.tracking;

import android.content.Context;
import android.util.Log;

public class TrackingSdk {
    public static final TrackingSdk instance = new TrackingSdk();

    public void init(String appKey, Object options) {
        Log.i("TrackingSdk", "init " + appKey + " " + options);
    }

    public void start(Context context) {
        Log.i("TrackingSdk", "start " + context);
    }
}
