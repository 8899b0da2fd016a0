/*
 * Callback that receives a long time value on each tick.
 */
package tai.hljh.meeting.net;

public interface LongCallback {
    void onTick(long time);
}
