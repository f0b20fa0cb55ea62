/*
 * Builds a loading dialog entirely in code: a horizontal LinearLayout, padded by 24 dp, that holds
 * a spinner and a label.
 */
package music.downloader.song.tube.load.admax;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.sdk.AppLovinSdkUtils;

/**
 * 开屏插屏广告加载期间显示的加载对话框
 */
public class AdLoadingDialog extends Dialog {

    public AdLoadingDialog(Activity activity) {
        super(activity);
        // With cancelling off, neither Back nor a tap outside closes it, so whoever shows it must
        // dismiss it.
        setCancelable(false);
        LinearLayout content = new LinearLayout(activity);
        content.setGravity(Gravity.CENTER_VERTICAL);
        int padding = AppLovinSdkUtils.dpToPx(activity, 24);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("Loading ad…");
        // dpToPx rounds dp times density, e.g. 24 dp at density 2.0 gives 48 px; only the left
        // side is padded, which puts a gap after the spinner.
        text.setPadding(padding, 0, 0, 0);
        content.addView(text);
        setContentView(content);
    }
}
