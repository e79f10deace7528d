/*
 * Turns taps on the invite screen into share intents from ShareHelper, which Java reaches through
 * its INSTANCE, and starts them for request 2500; the back button closes the screen instead.
 */
package unnamed;

import android.content.Intent;

import com.app.quiz.ui.invite.InviteActivity;

import quiz.game.app.util.ShareHelper;

/**
 * Click handler for the buttons of the invite screen; {@code action} selects which button it
 * serves. Every share goes out for request 2500, whose return opens ShareDialog.
 */
public final class InviteClickListener implements android.view.View.OnClickListener {

    public final int action;
    public final InviteActivity activity;

    @Override
    public final void onClick(android.view.View view) {
        Intent intent;
        switch (this.action) {
            case 0:
                this.activity.finish();
                // Returns rather than breaks, so no share starts after finish.
                return;
            case 1:
            case 4:
                // Actions 1 and 4 always use the chooser over every app that takes a text share.
                intent = ShareHelper.INSTANCE.targetFor(null);
                break;
            case 2:
                // Actions 2 and 3 each aim at one messaging package and fall back to the chooser
                // when that package is missing.
                intent = installedOrChooser("com.facebook.orca");
                break;
            case 3:
                intent = installedOrChooser("com.whatsapp");
                break;
            default:
                throw null;
        }
        this.activity.startActivityForResult(intent, 2500);
    }

    /**
     * The share through the app of {@code packageName}, or the chooser when it is not installed.
     */
    private static Intent installedOrChooser(String packageName) {
        Intent intent = ShareHelper.INSTANCE.targetFor(packageName);
        // The aimed intent is built first only to test whether it resolves; when it does not, a
        // fresh chooser intent is returned.
        return ShareHelper.INSTANCE.isInstalled(intent) ? intent : ShareHelper.INSTANCE.targetFor(null);
    }

    public InviteClickListener(int action, InviteActivity activity) {
        this.action = action;
        this.activity = activity;
    }
}
