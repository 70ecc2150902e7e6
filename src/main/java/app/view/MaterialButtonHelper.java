/*
 * Builds and updates a button's background from stored style values. The background has three
 * parts: a filled shape layer, a transparent layer that draws a stroke in the surface color, and a
 * ripple, all offset by the four insets and installed with setInternalBackground.
 * updateBackgroundDrawable creates the layers and keeps the outer drawable in layerDrawable. The
 * getters find layers there by index, and setShapeAppearance and updateStroke change those layers
 * in place rather than rebuilding them. Before the first build, every getter returns null and
 * in-place updates change nothing.
 */
package app.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.google.android.gms.internal.ads.ur0;
import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

import jp.dalvolix.usagigoya.imagesearchviewer.R;

import ripple.RippleColors;
import ripple.RippleCompatDrawable;
import shape.ShapeAppearance;
import shape.Shapeable;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;
import tint.DrawableTinting;
import viewcompat.PaddingCompat;
import viewcompat.ViewCompat;

/** Helper class to back {@link MaterialButton}. */
public final class MaterialButtonHelper {

  /**
   * Selects the RippleDrawable layout. The build step and the getters must agree on this flag,
   * because layer indexes differ between the two layouts.
   */
  public static final boolean useRippleLayer = true;

  // True on API 22 and lower.
  public static final boolean isPreLollipop = Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;

  public final MaterialButton button;
  public ShapeAppearance shapeAppearance;

  public int insetTop;
  public int insetBottom;
  public int insetLeft;
  public int insetRight;
  public int elevation;
  public int cornerRadius;
  public int strokeWidth;
  public ColorStateList backgroundTint;
  public PorterDuff.Mode tintMode;
  public ColorStateList strokeColor;
  public ColorStateList rippleColor;

  /**
   * The ripple's shape layer. It is either the white mask of the RippleDrawable or the tinted
   * compat ripple in the plain layer list.
   */
  public Drawable rippleDrawable;

  public boolean useColorSurface = false;

  // When set, shape and padding changes leave the current background in place.
  public boolean skipDrawableUpdate = false;

  public boolean cornerRadiusSet = false;

  public boolean checkable;

  public boolean hasDefaultBackground = true;

  /**
   * The outer drawable. In the ripple layout it is a RippleDrawable: layer 0 is an InsetDrawable
   * around the {surface, fill} pair, and layer 1 is the mask. In the other layout it is a plain
   * list of {surface, fill, ripple}.
   */
  public LayerDrawable layerDrawable;

  public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearance) {
    this.button = button;
    this.shapeAppearance = shapeAppearance;
  }

  public final Shapeable getStrokeShapeDrawable() {
    // More than two layers means the plain list, where the ripple sits at index 2. In the
    // RippleDrawable layout it is the mask at index 1.
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 1) {
      if (layerDrawable.getNumberOfLayers() > 2) {
        return (Shapeable) layerDrawable.getDrawable(2);
      }
      return (Shapeable) layerDrawable.getDrawable(1);
    }
    return null;
  }

  /**
   * false returns the fill layer (index 1 of the inner pair); true returns the surface stroke
   * layer (index 0).
   */
  public final ShapedDrawable getShapeDrawable(boolean getSelected) {
    if (layerDrawable != null && layerDrawable.getNumberOfLayers() > 0) {
      if (useRippleLayer) {
        return (ShapedDrawable)
                ((LayerDrawable) ((InsetDrawable) layerDrawable.getDrawable(0)).getDrawable())
                        .getDrawable(!getSelected ? 1 : 0);
      }
      return (ShapedDrawable) layerDrawable.getDrawable(!getSelected ? 1 : 0);
    }
    return null;
  }

  public final void setShapeAppearance(ShapeAppearance shapeAppearance) {
    this.shapeAppearance = shapeAppearance;

    // Rebuilding replaces the background, which can change the button's padding. The four padding
    // values are therefore read first and restored afterwards.
    if (isPreLollipop && !skipDrawableUpdate) {
      WeakHashMap weakHashMap = ViewCompat.propertyAnimators;
      int paddingStart = PaddingCompat.getPaddingStart(button);
      int paddingTop = button.getPaddingTop();
      int paddingEnd = PaddingCompat.getPaddingEnd(button);
      int paddingBottom = button.getPaddingBottom();
      updateBackgroundDrawable();
      PaddingCompat.setPaddingRelative(button, paddingStart, paddingTop, paddingEnd, paddingBottom);
      return;
    }

    // In the other case, all three shape layers take the new appearance in place and keep their
    // tints and state.
    if (getShapeDrawable(false) != null) {
      getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
    }
    if (getShapeDrawable(true) != null) {
      getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
    }
    if (getStrokeShapeDrawable() != null) {
      getStrokeShapeDrawable().setShapeAppearanceModel(shapeAppearance);
    }
  }

  public final void updatePadding(int top, int bottom) {
    WeakHashMap weakHashMap = ViewCompat.propertyAnimators;
    int paddingStart = PaddingCompat.getPaddingStart(button);
    int paddingTop = button.getPaddingTop();
    int paddingEnd = PaddingCompat.getPaddingEnd(button);
    int paddingBottom = button.getPaddingBottom();

    // The old insets are kept so the padding moves only by the change. For example, top padding 10
    // with the inset changing from 6 to 4 gives 10 + 4 - 6 = 8.
    int oldTop = insetTop;
    int oldBottom = insetBottom;
    insetBottom = bottom;
    // The new insets are stored before the rebuild, because the rebuild reads them for the
    // InsetDrawable.
    insetTop = top;

    if (!skipDrawableUpdate) {
      updateBackgroundDrawable();
    }
    PaddingCompat.setPaddingRelative(
            button,
            paddingStart,
            paddingTop + top - oldTop,
            paddingEnd,
            paddingBottom + bottom - oldBottom);
  }

  public final void updateBackgroundDrawable() {
    Drawable insetDrawable;
    ShapedDrawable shapeDrawable = new ShapedDrawable(shapeAppearance);
    shapeDrawable.initializeElevationOverlay(button.getContext());
    DrawableTinting.setTintList(shapeDrawable, backgroundTint);
    // With no tint mode set, the drawable keeps its default mode.
    if (tintMode != null) {
      DrawableTinting.setTintMode(shapeDrawable, tintMode);
    }

    final float width = strokeWidth;
    ColorStateList strokeColors = strokeColor;
    shapeDrawable.state.strokeWidth = width;
    shapeDrawable.invalidateSelf();
    ShapedDrawableState state = shapeDrawable.state;
    // Colors are compared by reference. The state change is re-run only when a different object is
    // set, so the new color is resolved for the current drawable state.
    if (state.strokeColor != strokeColors) {
      state.strokeColor = strokeColors;
      shapeDrawable.onStateChange(shapeDrawable.getState());
    }

    // The surface layer is transparent and only draws a stroke in the surface color.
    ShapedDrawable surfaceDrawable = new ShapedDrawable(shapeAppearance);
    surfaceDrawable.setTint(Color.TRANSPARENT);
    final float width1 = strokeWidth;
    // With useColorSurface off, the stroke color is 0, which is fully transparent, so this layer
    // draws nothing visible.
    final int surfaceColor = useColorSurface ? ur0.p(button, R.attr.colorSurface) : 0;
    surfaceDrawable.state.strokeWidth = width1;
    surfaceDrawable.invalidateSelf();
    ColorStateList strokeColors1 = ColorStateList.valueOf(surfaceColor);
    ShapedDrawableState state1 = surfaceDrawable.state;
    if (state1.strokeColor != strokeColors1) {
      state1.strokeColor = strokeColors1;
      surfaceDrawable.onStateChange(surfaceDrawable.getState());
    }
    if (useRippleLayer) {
      rippleDrawable = new ShapedDrawable(shapeAppearance);
      // A RippleDrawable uses its mask only to clip, so the white color itself never shows.
      DrawableTinting.setTint(rippleDrawable, Color.WHITE);

      RippleDrawable ripple =
              new RippleDrawable(
                      RippleColors.sanitize(rippleColor),
                      new InsetDrawable(
                              new LayerDrawable(
                                      new Drawable[]{surfaceDrawable, shapeDrawable}), insetLeft,
                              insetTop, insetRight, insetBottom),
                      rippleDrawable);
      insetDrawable = ripple;
      // The RippleDrawable itself is stored, which is why getShapeDrawable must unwrap layer 0 to
      // reach the fill.
      layerDrawable = ripple;

    } else {
      rippleDrawable = new RippleCompatDrawable(shapeAppearance);
      DrawableTinting.setTintList(rippleDrawable, RippleColors.sanitize(rippleColor));
      layerDrawable =
              new LayerDrawable(new Drawable[]{surfaceDrawable, shapeDrawable, rippleDrawable});
      // In this layout the insets wrap the whole layer list, ripple included.
      insetDrawable =
              new InsetDrawable(
                      layerDrawable, insetLeft, insetTop, insetRight, insetBottom);
    }
    button.setInternalBackground(insetDrawable);
    // The fill is looked up after installation because the getter reads the new layerDrawable.
    // Elevation and the button's current drawable state are applied to the fill layer only.
    ShapedDrawable shapeDrawable2 = getShapeDrawable(false);
    if (shapeDrawable2 != null) {
      shapeDrawable2.setElevation(elevation);
      shapeDrawable2.setState(button.getDrawableState());
    }
  }

  public final void updateStroke() {
    int defaultColor = Color.TRANSPARENT;
    // Updates stroke width and colors in place without rebuilding. Nothing changes if no
    // background has been built yet.
    ShapedDrawable shapeDrawable = getShapeDrawable(false);
    ShapedDrawable surfaceDrawable = getShapeDrawable(true);
    if (shapeDrawable != null) {
      final float width = strokeWidth;
      ColorStateList strokeColors = this.strokeColor;
      shapeDrawable.state.strokeWidth = width;
      shapeDrawable.invalidateSelf();
      ShapedDrawableState state = shapeDrawable.state;
      if (state.strokeColor != strokeColors) {
        state.strokeColor = strokeColors;
        shapeDrawable.onStateChange(shapeDrawable.getState());
      }

      // The surface stroke uses the same width as the fill, and its color is recomputed from
      // useColorSurface on every call.
      if (surfaceDrawable != null) {
        final float width1 = strokeWidth;
        final int surfaceColor = useColorSurface ? ur0.p(button, R.attr.colorSurface) : defaultColor;
        surfaceDrawable.state.strokeWidth = width1;
        surfaceDrawable.invalidateSelf();
        ColorStateList strokeColors1 = ColorStateList.valueOf(surfaceColor);
        ShapedDrawableState state1 = surfaceDrawable.state;
        if (state1.strokeColor != strokeColors1) {
          state1.strokeColor = strokeColors1;
          surfaceDrawable.onStateChange(surfaceDrawable.getState());
        }
      }
    }
  }
}
