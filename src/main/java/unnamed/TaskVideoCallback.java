/*
 * Handles a string argument for TaskActivity according to the mode fixed at construction. Mode 0
 * only calls onVideoWatched. Mode 1 also counts each call in the persisted video_current_count
 * preference and may grant a reward. Both modes throw on a null argument, and any other mode
 * throws a NullPointerException.
 */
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
public final class TaskVideoCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final int mode;
    public final TaskActivity activity;

    @Override
    public final Unit invoke(String placementId) {
        switch (this.mode) {
            case 0:
                if (placementId != null) {
                    this.activity.onVideoWatched();
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            case 1:
                if (placementId != null) {
                    // Read, increment and write back: a stored 4 becomes 5, is saved, and triggers
                    // the reward below. Nothing here resets the count, so later calls store 6, 7
                    // and so on without rewarding again.
                    int videoCount = SPUtils.getInstance().getInt("video_current_count", 0) + 1;
                    SPUtils.getInstance().put("video_current_count", videoCount);
                    // onVideoWatched always runs before the reward check, whether or not this call
                    // reaches five.
                    this.activity.onVideoWatched();
                    // the fifth watched video grants the reward
                    if (videoCount == 5) {
                        this.activity.onVideoRewarded(20, true);
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.checkParameterIsNotNull(null, "it");
                throw null;
            default:
                throw null;
        }
    }

    public TaskVideoCallback(int mode, TaskActivity activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
}
