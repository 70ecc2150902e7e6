package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.OnApplyWindowInsetsListener;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.databinding.NavigationViewBinding;
import jp.dalvolix.usagigoya.imagesearchviewer.util.BadgePreferences;
import jp.dalvolix.usagigoya.imagesearchviewer.util.FeatureFlags;

/**
 * Navigation drawer content that reports item clicks by view id, keeps one item selected,
 * refreshes badges from preferences and paints a scrim over the top window inset.
 */
public class NavigationView extends FrameLayout
        implements SharedPreferences.OnSharedPreferenceChangeListener, OnApplyWindowInsetsListener,
        View.OnClickListener {

    private static final String TAG = NavigationView.class.getSimpleName();

    private final Paint scrimPaint = new Paint();
    private int insetTop;

    private NavigationViewBinding binding;
    private OnNavigationItemSelectedListener itemSelectedListener;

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
        // Inflated with attachToRoot true, so the layout's views become children of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_navigation, this, true);

        // Detach this menu item from its parent layout.
        ((ViewGroup) binding.detachedItem.getParent()).removeView(binding.detachedItem);

        // Set OnClickListener.
        binding.firstItem.setOnClickListener(this);
        binding.searchByImageItem.setOnClickListener(this);
        binding.directoryItem.setOnClickListener(this);
        binding.historyItem.setOnClickListener(this);
        binding.flaggedItem.setOnClickListener(this);
        binding.detachedItem.setOnClickListener(this);

        // Drawing is off until a positive top inset arrives, so onDraw is skipped while there is
        // no scrim to paint.
        setWillNotDraw(true);
        ViewCompat.setOnApplyWindowInsetsListener(this, this);

        // Initialize paint
        scrimPaint.setColor(ContextCompat.c(getContext(), R.color.black_alpha_30));
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        itemSelectedListener = listener;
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
        canvas.drawRect(0, 0, getWidth(), insetTop, scrimPaint);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Badges are refreshed before the listener is registered, so preference changes made while
        // detached are still shown.
        updateBadges();
        BadgePreferences.registerListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered on detach to pair with the registration in onAttachedToWindow, so a
        // detached view gets no badge updates.
        BadgePreferences.unregisterListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // The top inset is recorded before padding is applied, so onDraw knows the scrim height.
        insetTop = insets.b();

        if (ViewCompat.z(v)) {
            setPadding(insets.a(), insets.b(), insets.c(), insets.d());
        }

        // Drawing is re-enabled only when there is a top inset to cover; a zero inset turns it
        // back off.
        setWillNotDraw(insetTop <= 0);
        ViewCompat.c(v);
        return insets.f();
    }

    @Override
    public void onClick(View v) {
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(v.getId());
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        updateBadges();
    }

    /**
     * Exactly the item whose id matches is selected and all others are cleared; an id matching
     * none clears every item.
     */
    public void setItemSelected(int viewId) {
        binding.firstItem.setSelected(binding.firstItem.getId() == viewId);
        binding.searchByImageItem.setSelected(binding.searchByImageItem.getId() == viewId);
        binding.directoryItem.setSelected(binding.directoryItem.getId() == viewId);
        binding.historyItem.setSelected(binding.historyItem.getId() == viewId);
        binding.flaggedItem.setSelected(binding.flaggedItem.getId() == viewId);
        binding.detachedItem.setSelected(binding.detachedItem.getId() == viewId);
    }

    private void updateBadges() {
        binding.searchByImageItem.setBadgeVisibility(BadgePreferences.getBadgeVisibility("key_badge_search_by_image"));
        binding.directoryItem.setBadgeVisibility(BadgePreferences.getBadgeVisibility("key_badge_directory"));
        binding.historyItem.setBadgeVisibility(BadgePreferences.getBadgeVisibility("key_badge_history"));
        binding.flaggedItem.setBadgeVisibility(FeatureFlags.getBadgeVisibility());
    }

    public interface OnNavigationItemSelectedListener {
        void onItemSelected(int id);
    }
}
