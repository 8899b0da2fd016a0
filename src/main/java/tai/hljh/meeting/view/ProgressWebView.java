/*
 * A WebView with a thin progress line along its top edge. The line follows the page's loading
 * progress and is hidden once the page reaches 100.
 */
package tai.hljh.meeting.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

@SuppressWarnings("deprecation")
public class ProgressWebView extends WebView {
    /**
     * Added as a child of this WebView, which is an AbsoluteLayout, so it is placed with
     * AbsoluteLayout params whose x and y follow the scroll.
     */
    private final ProgressBar progressBar;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // ClipDrawable shows the solid color from the start edge across the share of the width
        // that the bar's level gives, so progress 40 of 100 fills 40% of the width.
        progressBar.setProgressDrawable(new ClipDrawable(new ColorDrawable(Color.parseColor("#2E8BFF")),
                Gravity.START, ClipDrawable.HORIZONTAL));
        // 3 dp in pixels, rounded and never below 1: density 2.0 gives 6 px, and density 0.25
        // gives 0.75, which rounds to 1.
        int height = Math.max(1, Math.round(3 * context.getResources().getDisplayMetrics().density));
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        addView(progressBar);
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the line, and any lower value shows it again, so a new page
                // load brings it back.
                if (newProgress >= 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    progressBar.setVisibility(VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Keeps the line at the top of the visible area while the page scrolls.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The cast holds because the constructor set AbsoluteLayout params; l and t are the scroll
        // offsets, so the line sits at the top-left of the visible area and not at the page
        // origin.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
