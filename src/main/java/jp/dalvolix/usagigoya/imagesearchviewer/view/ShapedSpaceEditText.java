/*
 * Edit text that watches its own content, passes each new text through ShapedTextNormalizer and
 * caches the result. A listener is told only when the normalized form changes, so edits that
 * normalize to the same string stay silent.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import jp.dalvolix.usagigoya.imagesearchviewer.util.ShapedTextNormalizer;

public class ShapedSpaceEditText extends AppCompatEditText implements TextWatcher {

    private String shapedText;

    private OnShapedSpaceTextChangedListener listener;

    public ShapedSpaceEditText(Context context) {
        super(context);
        addTextChangedListener(this);
    }

    public ShapedSpaceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public ShapedSpaceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(this);
    }

    public void setOnShapedSpaceTextChangedListener(OnShapedSpaceTextChangedListener listener) {
        this.listener = listener;
    }

    public String getShapedSpaceText() {
        // Null until afterTextChanged first runs, since the cache starts empty.
        return shapedText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String raw = s.toString();
        String shaped = ShapedTextNormalizer.normalize(raw, true);

        // TextUtils.equals accepts null, so the first change notifies the listener whenever the
        // normalized text is non-null. The cache is updated even when no listener is set.
        if (!TextUtils.equals(shaped, shapedText)) {
            if (listener != null) {
                listener.onShapedTextChanged(shaped);
            }
        }
        shapedText = shaped;
    }

    public interface OnShapedSpaceTextChangedListener {
        void onShapedTextChanged(String shapedText);
    }
}
