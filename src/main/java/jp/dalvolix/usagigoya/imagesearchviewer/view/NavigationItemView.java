/*
 * Navigation row that inflates an icon-and-text layout and, when built from XML, fills it from the
 * NavigationItemView styleable: index 0 as the title and index 1 as the icon resource. The
 * code-only constructor passes null attributes, so nothing is set there. setText and
 * setBadgeVisibility change the title afterwards.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import app.binding.IconTextBinding;

public class NavigationItemView extends FrameLayout {
    private IconTextBinding binding;

    public NavigationItemView(Context context) {
        super(context);
        initView(null);
    }

    public NavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public NavigationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_navigation_item, this, true);
        if (attrs != null) {
            TypedArray wrappedArray = getContext().obtainStyledAttributes(attrs, R.styleable.NavigationItemView);

            String title = wrappedArray.getString(0);
            binding.title.setText(title);

            // A missing icon attribute yields 0, which hides the image with GONE so it takes no
            // layout space.
            int icon = wrappedArray.getResourceId(1, 0);
            if (icon != 0) {
                binding.image.setImageResource(icon);
            } else {
                binding.image.setVisibility(View.GONE);
            }

            // Recycled only after both values are read.
            wrappedArray.recycle();
        }
    }

    public void setText(CharSequence text) {
        binding.title.setText(text);
    }

    public void setBadgeVisibility(boolean visible) {
        // The badge sits in the right compound slot of the title; passing 0 clears it, and the
        // other three slots are always set to 0, removing any drawable there.
        binding.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, visible ? R.drawable.shape_badge_6dp : 0, 0);
    }
}
