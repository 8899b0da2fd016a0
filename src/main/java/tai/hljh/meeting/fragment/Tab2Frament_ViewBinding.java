/*
 * Butter Knife binding for Tab2Frament that assigns topbar, fl_feed and list. It gives the add
 * button a debouncing listener that forwards to onClick. unbind has an empty body.
 */
package tai.hljh.meeting.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

/**
 *  @describe Tab2Frament--ViewBinding
 */
public class Tab2Frament_ViewBinding implements Unbinder {
    @UiThread
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        // The add button has no field; it only gets a listener, and a missing id still throws.
        Utils.findRequiredView(source, R.id.add, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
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
