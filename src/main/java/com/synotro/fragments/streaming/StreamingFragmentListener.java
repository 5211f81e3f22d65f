package com.synotro.fragments.streaming;

import com.synotro.activity.main.mvp.MainView;

/**
 * Communicates with parent activity {@link com.synotro.activity.main.MainActivity}
 * {@link StreamingFragment} -> {@link com.synotro.fragments.streaming.mvp.StreamingPresenter} -> {@link StreamingFragmentListener}
 * -> {@link com.synotro.activity.main.mvp.MainPresenter} -> {@link com.synotro.activity.main.MainActivity}
 */
public interface StreamingFragmentListener {

    /**
     * Callbacks implemented through MainPresenter; the streaming module gets this listener from
     * MainPresenter.getStreamingFragmentListener.
     */
    void showFragment(MainView.FragmentType fragmentType);
    void showActionBar(boolean show);
    void lockDrawer(boolean show);
    void disconnect();
    void backButtonAction();

}
