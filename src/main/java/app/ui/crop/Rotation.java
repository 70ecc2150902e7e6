/*
 * Quarter-turn rotations with their degrees and whether they swap dimensions, which 90 and 270 do.
 */
package app.ui.crop;

import companions.CompanionHelper;

import com.google.android.gms.internal.ads.sr0;

import java.util.LinkedHashMap;

public enum Rotation {
    ROTATE_0(0, false),
    ROTATE_90(90, true),
    ROTATE_180(180, false),
    ROTATE_270(270, true);

    public static final CompanionHelper Companion;
    public static final LinkedHashMap byDegrees;
    public final int degrees;
    public final boolean swapsDimensions;

    Rotation(int degrees, boolean swapsDimensions) {
        this.degrees = degrees;
        this.swapsDimensions = swapsDimensions;
    }

    static {
        // Builds byDegrees, mapping degrees to constants in declaration order. The constants exist
        // before this static block runs, so values() is complete. Keys are boxed Integers, and the
        // capacity is raised to at least 16.
        Rotation[] swapsDimensions = values();
        int mapCapacity = sr0.M(swapsDimensions.length);
        if (mapCapacity < 16)
            mapCapacity = 16;
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Rotation rotation : swapsDimensions) {
            linkedHashMap.put(rotation.degrees, rotation);
        }
        byDegrees = linkedHashMap;
        Companion = new CompanionHelper();
    }
}
