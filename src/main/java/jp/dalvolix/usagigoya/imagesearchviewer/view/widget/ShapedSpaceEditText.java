/*
 * Edit text that watches its own changes and keeps the text as shaped by TextShaper. A listener is
 * called only when the shaped result differs from the one last stored.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import jp.dalvolix.usagigoya.imagesearchviewer.util.TextShaper;

public class ShapedSpaceEditText extends android.support.v7.widget.n implements TextWatcher {
    /**
     * Null until the first edit. Text set during construction comes before the watcher is
     * registered, so it is not recorded.
     */
    private String text;

    private OnShapedSpaceTextChangedListener listener;

    public void setOnShapedSpaceTextChangedListener(OnShapedSpaceTextChangedListener listener) {
        this.listener = listener;
    }

    public String getShapedSpaceText() {
        return text;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = TextShaper.shape(s.toString());
        // Edits that leave the shaped form unchanged do not notify the listener.
        if (!TextUtils.equals(text, this.text) && listener != null) {
            listener.onShapedSpaceTextChanged(text);
        }
        // Stored even when there is no listener, so later comparisons use the newest shaped value.
        this.text = text;
    }

    public ShapedSpaceEditText(Context context) {
        super(context);
        // All three constructors register the watcher, so shaping works however the view is
        // created.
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

    public interface OnShapedSpaceTextChangedListener {
        void onShapedSpaceTextChanged(String text);
    }
}
