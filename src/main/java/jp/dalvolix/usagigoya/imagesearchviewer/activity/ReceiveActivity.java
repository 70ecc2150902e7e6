package jp.dalvolix.usagigoya.imagesearchviewer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 共有Activityクラス
 *  共有された内容でメインActivityを表示する。
 */
public class ReceiveActivity extends android.support.v7.a.d_2 {
    private static final String TAG = ReceiveActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        boolean invalid = false;
        if (TextUtils.equals(intent.getAction(), Intent.ACTION_SEND)) {
            String type = intent.getType();
            if (TextUtils.equals(type, "text/plain")) {
                // EXTRA_TEXT may be null here; it is passed to Screen.forSearch unchanged.
                String text = intent.getStringExtra(Intent.EXTRA_TEXT);
                MainActivity.start(this, Screen.forSearch(text, null));
            } else if (type != null && type.startsWith("image/")) {
                Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                if (imageUri != null) {
                    MainActivity.start(this, Screen.forSearch(null, imageUri.toString()));
                } else {
                    invalid = true;
                }
            } else {
                invalid = true;
            }
        } else {
            invalid = true;
        }

        if (invalid) {
            MainActivity.start(this, Screen.forSearch(null, null));
        }

        // Finishes in every branch; MainActivity.start also clears the task, so this activity does
        // not remain.
        finish();
    }
}
