/*
 * Maps the app's channel string resource to an integer through a fixed table. getValue reads
 * R.string.channel via App's context and returns the mapped Integer.
 */
package tai.hljh.meeting.entity;

import com.xin.ta.quand.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import tai.hljh.meeting.App;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    /**
     * Lookups are exact and case-sensitive; a channel not among these keys makes getValue return
     * null.
     */
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11), TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14), TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("honor", 21), TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {
    }

    /**
     * Needs App's context to be available when called.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }
}
