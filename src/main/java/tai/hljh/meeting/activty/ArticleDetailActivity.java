/*
 * Shows HTML text in a web view. initViews reads an ArticleModel extra named model or a
 * GongNueModel extra named gongNueModel. For the latter, the HTML comes from the asset file named
 * by its content field. loadContent cleans the HTML with Jsoup on a background thread, then posts
 * the result to the UI thread, which dismisses the loading dialog and loads the page.
 */
package tai.hljh.meeting.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xin.ta.quand.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import tai.hljh.meeting.ad.AdActivity;
import tai.hljh.meeting.entity.ArticleModel;
import tai.hljh.meeting.entity.GongNueModel;
import tai.hljh.meeting.net.AssetUtil;
import tai.hljh.meeting.view.ProgressWebView;

public class ArticleDetailActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void loadContent(String content) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document doc = Jsoup.parse("<div class='content'>" + content + "</div>");
                // This list is taken before the edits below, but it holds the same nodes. So
                // html() sees the resized images, the removed hrefs and the deleted reply-read
                // blocks, and returns only the inner HTML of the wrapping content div.
                Elements elements = doc.getElementsByClass("content");

                Elements imgs = doc.getElementsByTag("img");
                for (Element img : imgs) {
                    img.removeAttr("style");
                    img.attr("width", "100%").attr("height", "auto");
                }
                Elements hrefs = doc.getElementsByTag("a");
                for (Element a : hrefs) {
                    a.removeAttr("href");
                }

                Elements replyElements = doc.getElementsByClass("reply-read");
                if (replyElements != null) {
                    replyElements.remove();
                }
                String html = elements.html();
                // The dialog and web view are touched only inside this posted runnable, which runs
                // on the UI thread. The page is loaded with a null base URL.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();

    }

    /**
     * Sets only the gongNueModel extra. The model extra that initViews also reads is not set
     * here.
     */
    public static void start2(Context context, GongNueModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("gongNueModel", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initViews() {
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArticleDetailActivity.this.finish();
            }
        });

        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        if (model != null) {
            topBar.setTitle("详情");
            loadContent(model.url);
        }

        // The two extras are checked independently, so an intent carrying both loads content
        // twice. The asset is read here on the calling thread, before the background parse starts.
        GongNueModel gongNueModel = (GongNueModel) getIntent().getSerializableExtra("gongNueModel");
        if (gongNueModel != null) {
            topBar.setTitle(gongNueModel.title);
            loadContent(AssetUtil.readAssetText(gongNueModel.content));
        }
    }
}
