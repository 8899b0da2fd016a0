/*
 * Butter Knife binding for Tab4Fragment that assigns list and topbar; the top bar's button
 * listener is added in initView instead. unbind has an empty body.
 */
package tai.hljh.meeting.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

/**
 *  @describe Tab4Fragment--ViewBinding
 */
public class Tab4Fragment_ViewBinding implements Unbinder {
    @UiThread
    public Tab4Fragment_ViewBinding(final Tab4Fragment target, View source) {

        // Each lookup throws if the id is missing or the view has another type.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {

    }
}
