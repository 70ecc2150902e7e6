package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Set;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import app.binding.NavigationMenuBinding;
import app.image.MultiHandler;
import app.ui.crop.NavigationClickListener;
import kotlin.jvm.functions.Function1;

/**
 * Navigation drawer content that reports item clicks by view id, keeps one item selected,
 * shows the badges it is given and paints a scrim over the top window inset.
 */
public class NavigationView extends FrameLayout {

    /** Read by the insets handler before it touches a navigation view. */
    public static final int classInit = 0;

    private static final String TAG = NavigationView.class.getSimpleName();

    private final Paint scrimPaint = new Paint();
    public int topInset;

    private NavigationMenuBinding binding;
    /** Gets the id of each clicked item; the items' click listeners read it. */
    public y8.l_2 onItemClick;

    public NavigationView(Context context) {
        super(context);
        initViews();
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_navigation, this, true);
        binding = new NavigationMenuBinding(getChildAt(0));

        // Set OnClickListener.
        View[] items = {binding.navSearch, binding.navSearchByImage, binding.navDownloads, binding.navHistory, binding.navSettings, binding.navDebugs};
        for (int index = 0; index < items.length; index++) {
            items[index].setOnClickListener(new NavigationClickListener(this, index));
        }

        // Drawing is off until a positive top inset arrives, so onDraw is skipped while there is
        // no scrim to paint.
        setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(this, new MultiHandler(7, this));

        // Initialize paint
        scrimPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_alpha_30));
    }

    /** The listener gets the id of each clicked item. */
    public void setOnNavigationItemSelectListener(Function1 listener) {
        onItemClick = itemId -> listener.invoke(itemId);
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        onItemClick = listener::onItemSelected;
    }

    public void setSelection(final int viewId) {
        setItemSelected(viewId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draw translucent scrim on status bar area.
        super.onDraw(canvas);

        // Translating by the scroll offset keeps the scrim fixed at the top of the visible area
        // instead of scrolling with the content.
        int save = canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        canvas.drawRect(0, 0, getWidth(), topInset, scrimPaint);
        canvas.restoreToCount(save);
    }

    /**
     * Exactly the item whose id matches is selected and all others are cleared; an id matching
     * none clears every item.
     */
    public void setItemSelected(int viewId) {
        binding.navSearch.setSelected(binding.navSearch.getId() == viewId);
        binding.navSearchByImage.setSelected(binding.navSearchByImage.getId() == viewId);
        binding.navDownloads.setSelected(binding.navDownloads.getId() == viewId);
        binding.navHistory.setSelected(binding.navHistory.getId() == viewId);
        binding.navSettings.setSelected(binding.navSettings.getId() == viewId);
        binding.navDebugs.setSelected(binding.navDebugs.getId() == viewId);
    }

    /** Shows a badge on each item whose id is in ids; a null set shows none. */
    public void setBadgeIds(Set ids) {
        binding.navSearch.setBadgeVisibility(ids != null && ids.contains(binding.navSearch.getId()));
        binding.navSearchByImage.setBadgeVisibility(ids != null && ids.contains(binding.navSearchByImage.getId()));
        binding.navDownloads.setBadgeVisibility(ids != null && ids.contains(binding.navDownloads.getId()));
        binding.navHistory.setBadgeVisibility(ids != null && ids.contains(binding.navHistory.getId()));
        binding.navSettings.setBadgeVisibility(ids != null && ids.contains(binding.navSettings.getId()));
        binding.navDebugs.setBadgeVisibility(ids != null && ids.contains(binding.navDebugs.getId()));
    }

    public interface OnNavigationItemSelectedListener {
        void onItemSelected(int id);
    }
}
