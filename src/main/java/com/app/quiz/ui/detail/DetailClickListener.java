/*
 * Final subclass of LevelClickListener that adds nothing but its constructor, which forwards the
 * action code and activity unchanged.
 */
package com.app.quiz.ui.detail;

import app.quiz.ui.base.BaseActivity;
import unnamed.LevelClickListener;

/**
 * Click handler for the buttons of the level detail screen: the same four as on the level list.
 */
public final class DetailClickListener extends LevelClickListener {

    public DetailClickListener(int action, BaseActivity activity) {
        super(action, activity);
    }
}
