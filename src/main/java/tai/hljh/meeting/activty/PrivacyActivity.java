package tai.hljh.meeting.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.f_2;
import com.rxjava.rxlife.h_2;
import com.xin.ta.quand.R;

import e.a.a.g.a;

import i.f.i.p;
import i.f.i.r;

import tai.hljh.meeting.base.BaseActivity;
import tai.hljh.meeting.entity.ChannelIdConfig;
import tai.hljh.meeting.entity.PolicyInfoModel;

public class PrivacyActivity extends BaseActivity {
    @BindView
    QMUITopBarLayout topBar;
    @BindView
    WebView webView;

    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        p request = p.n("api/getPolicyInfo");
        request.d("umengid", "com.xin.ta.quand");
        p request2 = (r) request;
        request2.d("channelId", ChannelIdConfig.getValue());
        ((f_2) ((r) request2).b(PolicyInfoModel.class).g(h_2.c(this))).a(new a<PolicyInfoModel>() {
            @Override
            public void d(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    PrivacyActivity.this.webView.loadUrl("http://203.0.113.10/m/" + policyInfoModel.getObj().getPageUrl());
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
            public void onError(Throwable th) {
                System.out.println("onError: " + th.getMessage());
                PrivacyActivity.this.dismissLoadingDialog();
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    private void loadUserAgreement() {
        showLoading("加载中...");
        p request = p.n("api/getPolicyInfo");
        request.d("umengid", "com.xin.ta.quand.UserRule");
        p request2 = (r) request;
        request2.d("channelId", ChannelIdConfig.getValue());
        ((f_2) ((r) request2).b(PolicyInfoModel.class).g(h_2.c(this))).a(new a<PolicyInfoModel>() {
            @Override
            public void d(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
                if (policyInfoModel.getCode() == 200) {
                    PrivacyActivity.this.webView.loadUrl("http://203.0.113.10/m/" + policyInfoModel.getObj().getPageUrl());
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
            public void onError(Throwable th) {
                System.out.println("onError: " + th.getMessage());
                PrivacyActivity.this.dismissLoadingDialog();
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/user_agreement.html");
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void start(Context context, int i) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", i);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_ui;
    }

    @Override
    protected void initViews() {
        String str;
        boolean z = true;
        int intExtra = getIntent().getIntExtra("type", 0);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                PrivacyActivity.this.webView.evaluateJavascript("setCompany('" + PrivacyActivity.this.getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String str) {
                    }
                });
                PrivacyActivity.this.webView.evaluateJavascript("textModify('" + PrivacyActivity.this.getString(org.litepal.R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String str) {
                    }
                });
            }
        });
        if (intExtra != 0) {
            str = "用户协议";
        } else {
            str = "隐私政策";
        }
        this.topBar.n(str);
        if (intExtra != 0) {
            z = false;
        }
        if (z) {
            loadPrivacyPolicy();
        } else {
            loadUserAgreement();
        }
        this.topBar.j().setOnClickListener(view -> onBackClicked(view));
    }
}
