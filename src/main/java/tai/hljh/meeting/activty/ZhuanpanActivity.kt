package tai.hljh.meeting.activty

import android.widget.ImageView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.turntableview.TurntableView
import com.turntableview.a
import com.xin.ta.quand.R
import org.litepal.LitePal
import tai.hljh.meeting.R.id
import tai.hljh.meeting.ad.AdActivity
import tai.hljh.meeting.entity.ZhutiContent
import tai.hljh.meeting.view.MessageDialog

/**
 * Screen that reads every stored entry titled "真心话", puts their trimmed texts on a turntable, and
 * shows the text returned to the start-button callback in a dialog.
 */
class ZhuanpanActivity : AdActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_zhuanpan
    }

    override fun initViews() {

        findViewById<QMUITopBarLayout>(id.topBar).setTitle("真心话/大冒险")

        findViewById<QMUIAlphaImageButton>(id.editButton).setOnClickListener {
            // Opens the editor for the same title and closes this screen. Entries are read only
            // once in initViews, so the list here would not change while this screen stays open.
            EditZhutiActivity.launch(activity, "真心话", true)
            finish()
        }

        findViewById<QMUIAlphaImageButton>(id.backButton).setOnClickListener {
            finish()
        }

        // The title must match exactly. With no rows, the turntable gets a count of zero and an
        // empty list.
        val contents = LitePal.where("title = ?", "真心话")
            .find(ZhutiContent::class.java)

        // The texts keep the query order, so texts lines up with contents and has the same size.
        val texts = arrayListOf<String>()
        for (zhutiContent in contents) {
            texts.add(zhutiContent.content.trim())
        }

        findViewById<TurntableView>(id.turntable).w(contents.size, texts)

        findViewById<ImageView>(id.startButton).setOnClickListener {
            findViewById<TurntableView>(id.turntable).x(7, object :
                a {
                override fun onStart() {

                }

                override fun a(position: Int, content: String?) {
                    // Skips the dialog if the activity is already finishing when the callback
                    // runs.
                    if(!activity.isFinishing) {
                        MessageDialog.show(activity, "真心话/大冒险", content)
                    }
                }

            })
        }

        // Both ad containers are bound once the views have been set up.
        showBannerAd(findViewById(id.adContainer), findViewById(id.adContainer2))

    }

}
