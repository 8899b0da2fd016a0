/*
 * Adapter data observer subclass that overrides none of its callbacks.
 */
package tai.hljh.meeting.decoration;

import androidx.recyclerview.widget.RecyclerView;

class DataObserver extends RecyclerView.AdapterDataObserver {

}
