/*
 * Toolbar-style row that inflates its content through data binding and wires a close button, an
 * action area and a title. setTitle first forces a single-line, action-bar-high, vertically
 * centered title, then on the next pre-draw checks whether the text fit. If it did not, it
 * switches to two lines with wrapped height and matching padding and cancels that draw so the new
 * settings are laid out first. The action area forwards clicks to actionClickListener, read at
 * click time, so the listener can be set or replaced after inflation.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import app.binding.GridItemBinding;
import jp.dalvolix.usagigoya.imagesearchviewer.util.AdPolicy;

public class FullscreenDialogToolbar extends LinearLayout {
    private int actionBarHeight;
    public GridItemBinding binding;
    /** Called when the action text is clicked. */
    public View.OnClickListener actionClickListener;

    public FullscreenDialogToolbar(Context context) {
        super(context);
        inflateLayout();
    }

    public FullscreenDialogToolbar(Context context, AttributeSet attr) {
        super(context, attr);
        inflateLayout();
    }

    public FullscreenDialogToolbar(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_fullscreen_dialog_toolbar, this, true);
        int attrs[] = new int[]{R.attr.actionBarSize};
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs);
        // Theme actionBarSize, or -1 if the theme does not define it; setTitle reapplies this
        // height each time.
        actionBarHeight = typedArray.getDimensionPixelSize(0, -1);
        typedArray.recycle();
        binding.actionContainer.setOnClickListener(view -> {
            if (actionClickListener != null) {
                actionClickListener.onClick(view);
            }
        });
    }

    public void setOnCloseClickListener(View.OnClickListener handler) {
        binding.closeButton.setOnClickListener(handler);
    }

    public void setTitle(final int titleResId) {
        binding.title.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                boolean singleLined = true;
                // Removed at once so the check runs once per setTitle call.
                binding.title.getViewTreeObserver().removeOnPreDrawListener(this);
                Layout layout = binding.title.getLayout();
                if (layout != null) {
                    int lineCount = layout.getLineCount();
                    if (lineCount != 0) {
                        int i = lineCount - 1;
                        // The text fits on one line if the last laid-out line reaches the end of
                        // the text and nothing is ellipsized; with no layout yet, or zero lines,
                        // it counts as fitting.
                        singleLined = layout.getLineEnd(i) >= binding.title.length() && layout.getEllipsisCount(i) <= 0;
                    }
                }
                if (!singleLined) {
                    binding.title.setLines(2);
                    binding.titleContainer.setGravity(Gravity.NO_GRAVITY);
                    // Top and bottom padding both take the title's current offset in its
                    // container, keeping the same space around two lines as around the centered
                    // single line.
                    int top = (int) binding.title.getY();
                    AdPolicy.setPaddingTop(binding.titleContainer, top);
                    AdPolicy.setPaddingBottom(binding.titleContainer, top);
                    ViewGroup.LayoutParams layoutParams = binding.titleContainer.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.titleContainer.setLayoutParams(layoutParams);
                    // Returning false cancels this frame so the view is laid out again with the
                    // two-line settings.
                    return false;
                }
                return true;
            }
        });
        // These run before the pre-draw check fires, so each call starts from the single-line
        // state even after an earlier title switched to two lines.
        binding.title.setLines(1);
        binding.titleContainer.setGravity(Gravity.CENTER_VERTICAL);
        AdPolicy.setPaddingTop(binding.titleContainer, 0);
        AdPolicy.setPaddingBottom(binding.titleContainer, 0);
        ViewGroup.LayoutParams layoutParams = binding.titleContainer.getLayoutParams();
        layoutParams.height = actionBarHeight;
        binding.titleContainer.setLayoutParams(layoutParams);
        binding.title.setText(titleResId);
    }
}
