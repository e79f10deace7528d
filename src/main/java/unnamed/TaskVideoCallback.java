package unnamed;

import com.app.quiz.ui.task.TaskActivity;
import com.blankj.utilcode.util.SPUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Video ad callback of the task screen; {@code mode} selects the reaction.
 */
public final class TaskVideoCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    /**
     * Mode 0 only reports the watch; mode 1 also counts it toward the reward. Other values throw a
     * NullPointerException.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final Unit invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // A null argument never reaches the activity; the method then throws.
                if (str != null) {
                    ((TaskActivity) this.activity).onVideoWatched();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            case 1:
                String str2 = (String) obj;
                if (str2 != null) {
                    int i = SPUtils.getInstance().getInt("video_current_count", 0) + 1;
                    SPUtils.getInstance().put("video_current_count", i);
                    ((TaskActivity) this.activity).onVideoWatched();
                    // the fifth watched video grants the reward
                    if (i == 5) {
                        ((TaskActivity) this.activity).onVideoRewarded(20, true);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(null, "it");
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
