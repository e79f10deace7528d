// Stand-in for the stats reporting service, not served here: logs what it is handed.
package app.common.stats.report;

import android.util.Log;

public class Reporter {
    private static final Reporter instance = new Reporter();

    public static Reporter getInstance() {
        return instance;
    }

    public void report(String event) {
        Log.i("Reporter", "report " + event);
    }
}
