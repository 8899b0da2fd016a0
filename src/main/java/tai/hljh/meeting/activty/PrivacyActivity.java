/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the type extra: 0
 * selects the policy and any other value selects the agreement. Each load asks the server for a
 * page path and loads it under ApiConfig.baseUrl. A non-200 code or a request error loads a copy
 * bundled in the app's assets instead. After each page finishes loading, two JavaScript functions
 * in the page are called with the company name and app name strings.
 */
package tai.hljh.meeting.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.xin.ta.quand.R;

import io.reactivex.rxjava3.observers.DisposableObserver;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

import tai.hljh.meeting.entity.ApiConfig;

import tai.hljh.meeting.base.BaseActivity;
import tai.hljh.meeting.entity.ChannelIdConfig;
import tai.hljh.meeting.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Requests the policy page path for this app's fixed identifier and channel. The loading
     * dialog stays up until onComplete or onError closes it.
     */
    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.xin.ta.quand");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                // Only code 200 uses the server path; any other code falls back to the bundled
                // policy page.
                if (policyInfoModel.getCode() == 200) {
                    PrivacyActivity.this.webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                    return;
                }
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                PrivacyActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                System.out.println("onError: " + throwable.getMessage());
                PrivacyActivity.this.dismissLoadingDialog();
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    /**
     * Same flow as loadPrivacyPolicy, but with a different identifier and the bundled user
     * agreement as the fallback.
     */
    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttpFormParam request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.xin.ta.quand.UserRule");
        request.add("channelId", ChannelIdConfig.getValue());
        request.asClass(PolicyInfoModel.class).to(RxLife.toMain(this)).subscribe(new DisposableObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    PrivacyActivity.this.webView.loadUrl(ApiConfig.baseUrl + policyInfoModel.getObj().getPageUrl());
                    return;
                }
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/user_agreement.html");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                PrivacyActivity.this.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable throwable) {
                System.out.println("onError: " + throwable.getMessage());
                PrivacyActivity.this.dismissLoadingDialog();
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/user_agreement.html");
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Opens the screen with type 0 for the privacy policy, or any other value for the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        String title;
        // A missing extra defaults to 0, which selects the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        // JavaScript is enabled because onPageFinished calls functions inside the loaded page.
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                PrivacyActivity.this.webView.evaluateJavascript("setCompany('" + PrivacyActivity.this.getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
                PrivacyActivity.this.webView.evaluateJavascript("textModify('" + PrivacyActivity.this.getString(org.litepal.R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            }
        });
        if (type != 0) {
            title = "用户协议";
        } else {
            title = "隐私政策";
        }
        this.topBar.setTitle(title);
        if (type == 0) {
            loadPrivacyPolicy();
        } else {
            loadUserAgreement();
        }
        this.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
    }
}
