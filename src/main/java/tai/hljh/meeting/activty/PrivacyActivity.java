package tai.hljh.meeting.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.ObservableLife;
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

    private void loadPrivacyPolicy() {
        showLoading("加载中...");
        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.xin.ta.quand");
        RxHttp request2 = (RxHttpFormParam) request;
        request2.add("channelId", ChannelIdConfig.getValue());
        ((ObservableLife) ((RxHttpFormParam) request2).asClass(PolicyInfoModel.class).to(RxLife.toMain(this))).subscribe(new DisposableObserver<PolicyInfoModel>() {
            @Override
            public void onNext(PolicyInfoModel policyInfoModel) {
                System.out.println("onNext: " + policyInfoModel);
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
            public void onError(Throwable th) {
                System.out.println("onError: " + th.getMessage());
                PrivacyActivity.this.dismissLoadingDialog();
                PrivacyActivity.this.webView.loadUrl("file:///android_asset/privacy_policy.html");
            }
        });
    }

    private void loadUserAgreement() {
        showLoading("加载中...");
        RxHttp request = RxHttp.postForm("api/getPolicyInfo");
        request.add("umengid", "com.xin.ta.quand.UserRule");
        RxHttp request2 = (RxHttpFormParam) request;
        request2.add("channelId", ChannelIdConfig.getValue());
        ((ObservableLife) ((RxHttpFormParam) request2).asClass(PolicyInfoModel.class).to(RxLife.toMain(this))).subscribe(new DisposableObserver<PolicyInfoModel>() {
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
        this.topBar.setTitle(str);
        if (intExtra != 0) {
            z = false;
        }
        if (z) {
            loadPrivacyPolicy();
        } else {
            loadUserAgreement();
        }
        this.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClicked(view));
    }
}
