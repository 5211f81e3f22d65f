/*
 * Builds the splash screen as a FrameLayout. The constructor inflates the splash layout into
 * itself, binds the annotated children with ButterKnife, and then sizes the background to the
 * display. showProgress toggles the loading row, and getActivity forwards to the owning fragment.
 */
package com.synotro.fragments.splash.mvp;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.fragments.splash.SplashFragment;

public class SplashViewImpl extends FrameLayout implements SplashView {

    @BindView(R.id.background)
    RelativeLayout mainLayout;

    @BindView(R.id.loadingLayout)
    LinearLayout loadingView;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    private SplashFragment context;

    public SplashViewImpl(SplashFragment context) {
        // The fragment must already be attached, because its activity supplies this view's Context
        // here and the display size later.
        super(context.getActivity());
        this.context = context;
        initLayout();
    }

    @Override
    public void initLayout() {
        inflate(context.getActivity(), R.layout.fragment_splash, this);
        // Binding must follow inflation, since the @BindView fields are looked up among the
        // children just added.
        ButterKnife.bind(this);
        setLayoutSize();
    }

    public void setLayoutSize() {
        Display display = context.getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        final int width = size.x;
        final int height = size.y;
        // Explicit pixel sizes make the background match the size getSize reports, e.g. 1080 by
        // 1920, whatever size the parent offers.
        mainLayout.setLayoutParams(new FrameLayout.LayoutParams(width, height));
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            loadingView.setVisibility(View.VISIBLE);
            progressBar.animate();
        } else
            loadingView.setVisibility(View.GONE);

    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

}
