/*
 * Butter Knife binding for Tab3Frament that only assigns fl_feed, topBar, menu and content. It
 * adds no click listeners because item clicks are set on the adapters. unbind has an empty body.
 */
package tai.hljh.meeting.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

/**
 *  @describe Tab3Frament--ViewBinding
 */
public class Tab3Frament_ViewBinding implements Unbinder {
    @UiThread
    public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {

        // Each lookup throws if the id is missing or the view has another type.
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", RecyclerView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
