package com.app.quiz.ui.detail;

import unnamed.LevelClickListener;

/**
 * Click handler for the buttons of the level detail screen: the same four as on the level list.
 */
public final class DetailClickListener extends LevelClickListener {

    public DetailClickListener(int i, Object obj) {
        super(i, obj);
    }
}
