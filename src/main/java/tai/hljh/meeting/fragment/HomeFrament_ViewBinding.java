/*
 * Butter Knife binding for HomeFrament. The constructor looks up topbar and fl_feed in the
 * inflated layout and assigns them to the fragment's package-private fields. It then gives each of
 * the six tiles qib1 to qib6 a debouncing click listener, and every listener forwards to onClick,
 * which tells the tiles apart by view id. unbind has an empty body, so the fields and listeners
 * stay in place after it is called.
 */
package tai.hljh.meeting.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

/**
 *  @describe HomeFrament--ViewBinding
 */
public class HomeFrament_ViewBinding implements Unbinder {
    @UiThread
    public HomeFrament_ViewBinding(final HomeFrament target, View source) {

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        // DebouncingOnClickListener drops a second click that comes in before the first has been
        // handled, so a quick double tap does not call onClick twice and show two ads.
        Utils.findRequiredView(source, R.id.qib1, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.qib2, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.qib3, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.qib4, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.qib5, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });
        Utils.findRequiredView(source, R.id.qib6, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {

                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
