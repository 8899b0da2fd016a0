/*
 * Wraps QMUI's MessageDialogBuilder in one static call: title and text go in, and the single
 * action's listener only dismisses the dialog, so no result reaches the caller.
 */
package tai.hljh.meeting.view;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

/**
 * A message dialog with one 确定 button that closes it.
 */
public class MessageDialog {

    /**
     * Returns nothing, so the caller keeps no handle to the shown dialog.
     */
    public static void show(Activity act, String title, String text) {
        new QMUIDialog.MessageDialogBuilder(act)
                .setTitle(title)
                .setMessage(text)
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
