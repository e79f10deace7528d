package unnamed;

import com.app.quiz.ui.task.TaskActivity;

import lib.utils.data.prefs.PreferenceStore;

/**
 * Video ad callback of the task screen; {@code mode} selects the reaction.
 */
public final class TaskVideoCallback extends r.o.c.h implements r.o.b.b {
    /**
     * Mode 0 only reports the watch; mode 1 also counts it toward the reward. Other values throw a
     * NullPointerException.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final Object a(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // A null argument never reaches the activity; the method then throws.
                if (str != null) {
                    TaskActivity.onVideoWatched((TaskActivity) this.activity);
                    return r.k.a;
                }
                r.o.c.g.a("it");
                throw null;
            case 1:
                String str2 = (String) obj;
                if (str2 != null) {
                    int i = PreferenceStore.getInstance().getInt("video_current_count", 0) + 1;
                    PreferenceStore.getInstance().putInt("video_current_count", i);
                    TaskActivity.onVideoWatched((TaskActivity) this.activity);
                    // the fifth watched video grants the reward
                    if (i == 5) {
                        TaskActivity.onVideoRewarded((TaskActivity) this.activity, 20, true);
                    }
                    return r.k.a;
                }
                r.o.c.g.a("it");
                throw null;
            default:
                throw null;
        }
    }

    public TaskVideoCallback(int i, Object obj) {
        super(1);
        this.mode = i;
        this.activity = obj;
    }
}
