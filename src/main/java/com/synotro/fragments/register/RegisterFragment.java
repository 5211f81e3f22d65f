/*
 * Hosts the registration screen. On view creation it builds a scoped component from the main
 * activity's component once, injects the view and presenter, and plays a reveal animation starting
 * at the presenter's coordinates. Lifecycle callbacks go to the presenter: errors are reset on
 * resume, the keyboard is hidden on pause, and the presenter is torn down after the view is
 * destroyed.
 */
package com.synotro.fragments.register;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.synotro.R;
import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.register.dep.ContextModule;
import com.synotro.fragments.register.dep.DaggerRegisterComponent;
import com.synotro.fragments.register.dep.RegisterComponent;
import com.synotro.fragments.register.mvp.RegisterPresenter;
import com.synotro.fragments.register.mvp.RegisterViewImpl;

import javax.inject.Inject;

public class RegisterFragment extends Fragment{

    public static final String TAG = "RegisterFragment";


    @Inject
    RegisterViewImpl view;

    @Inject
    RegisterPresenter presenter;

    private RegisterComponent component;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The component is built only on the first call and kept afterwards; injection runs on
        // every call, but the scoped providers hand back the same view and presenter each time.
        if(component == null)
            component = DaggerRegisterComponent.builder()
                    .mainComponent(MainActivity.getMainActivity(this).getComponent())
                    .contextModule(new ContextModule(this))
                    .build();

        component.injectFragment(this);
        presenter.onCreate();

        // The animation waits for the first layout, because width and height are zero until then;
        // removing the listener first keeps it from firing again on later layouts.
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @TargetApi(21)
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                v.removeOnLayoutChangeListener(this);
                int cx = (int)presenter.getX();
                int cy = (int)presenter.getY();
                // The final radius is the larger side; for example, a 1080 by 1920 view gives 1920
                // pixels.
                int endRadius = Math.max(view.getWidth(), view.getHeight());
                // The background fades from the orange color resource to -1, which as an ARGB int
                // is opaque white; ofArgb and createCircularReveal both need API level 21.
                ValueAnimator colorAnim = ValueAnimator.ofArgb(getResources().getColor(R.color.orange), -1);
                colorAnim.setInterpolator(new AccelerateInterpolator(1.5f));
                colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {

                        view.setBackgroundColor((Integer)valueAnimator.getAnimatedValue());
                    }
                });
                colorAnim.setDuration(300);

                Animator anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0, endRadius);
                // The reveal copies the fade's 300 ms duration, starts the fade from its own start
                // callback, and forces the fade to white when it ends, so both finish together.
                anim.setDuration(colorAnim.getDuration());
                anim.setInterpolator(new AccelerateInterpolator(1.2f));
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                        colorAnim.start();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                        colorAnim.end();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                anim.start();
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        presenter.resetError();
    }

    @Override
    public void onPause() {

        presenter.hideKeyBoard();

        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        presenter.onDestroy();
    }
}
